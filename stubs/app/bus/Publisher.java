// Stand-in for com.google.firebase.events.Publisher.
package app.bus;

public interface Publisher {
}
