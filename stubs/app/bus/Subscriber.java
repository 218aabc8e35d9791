// Stand-in for com.google.firebase.events.Subscriber.
package app.bus;

public interface Subscriber {
}
