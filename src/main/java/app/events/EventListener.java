/*
 * Callback contract for a single event delivered as a Firebase Provider, which the implementer
 * resolves.
 */
package app.events;

public interface EventListener {
    void onEvent(com.google.firebase.inject.Provider eventAction);
}
