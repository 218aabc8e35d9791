// Stand-in for a Firebase event subscriber (unidentified).
package app.events;

public interface EventSink {
}
