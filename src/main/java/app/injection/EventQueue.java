/*
 * Implements both Subscriber and Publisher around a public ArrayDeque, which the constructor
 * creates empty.
 */
package app.injection;

import app.bus.Publisher;
import app.bus.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class EventQueue implements Subscriber, Publisher {
    public ArrayDeque queue;

    public EventQueue() {
        new HashMap<>();
        this.queue = new ArrayDeque();
    }
}
