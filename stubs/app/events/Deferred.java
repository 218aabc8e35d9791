// Stand-in for com.google.firebase.inject.Deferred (addListener = whenAvailable).
package app.events;

public interface Deferred {
    void addListener(EventListener listener);
}
