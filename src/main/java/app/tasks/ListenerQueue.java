package app.tasks;

import java.util.ArrayDeque;


import callbacks.QueuedEventListener;
import callbacks.QueuedItem;

/** A queue of listeners that are dispatched one at a time. */
public final class ListenerQueue {

  /** Synchronizes access to {@link #listeners} and {@link #running}. */
  public final Object lock;

  /** The queue of listeners. Null until a listener is added. */
  public ArrayDeque listeners;

  /** True while listeners are being dispatched. */
  public boolean running;

  public ListenerQueue(int kind) {
    if (kind != 1) {
      lock = new Object();
      return;
    }
    lock = new Object();
  }

  public final void addListener(QueuedEventListener listener) {
    synchronized (lock) {
      if (listeners == null) {
        listeners = new ArrayDeque();
      }
      listeners.add(listener);
    }
  }

  /**
   * Only one thread drains at a time. A call made while draining returns at once, and its
   * listeners are picked up because the drainer polls until the queue is empty. Each added entry
   * is removed and run once.
   */
  public final void dispatch(final Task task) {
    // Immediately return if we're locked or have no listeners.
    synchronized (lock) {
      // If nothing was ever added, the call returns without setting running.
      if (listeners == null || running) {
        return;
      }

      // Mark us as dispatching.
      running = true;
    }

    // Run listeners until none remain.
    while (true) {
      DispatchTarget listener;
      synchronized (lock) {
        // Poll a listener off the queue.
        listener = (DispatchTarget) listeners.poll();

        // If there are none left, mark ourselves as not running anymore and return.
        if (listener == null) {
          running = false;
          break;
        }
      }
      // Call the listener without holding the lock.
      ((TaskDispatcher) listener).dispatch(task);
    }
  }

  /**
   * Follows the same single-drainer protocol as dispatch, but passes the task. Entries drained
   * here must be QueuedEventListener items.
   */
  public final void drainWith(final CompletableTask task) {
    // Immediately return if we're locked or have no listeners.
    synchronized (lock) {
      if (listeners == null || running) {
        return;
      }

      // Mark us as dispatching.
      running = true;
    }

    // Run listeners until none remain.
    while (true) {
      QueuedItem listener;
      synchronized (lock) {
        // Poll a listener off the queue.
        listener = (QueuedItem) listeners.poll();

        // If there are none left, mark ourselves as not running anymore and return.
        if (listener == null) {
          running = false;
          break;
        }
      }
      // Call the listener without holding the lock.
      ((QueuedEventListener) listener).handle(task);
    }
  }

  /**
   * Shares the deque with the other addListener overload.
   */
  public final void addListener(TaskDispatcher dispatcher) {
    synchronized (lock) {
      if (listeners == null) {
        listeners = new ArrayDeque();
      }
      listeners.add(dispatcher);
    }
  }
}
