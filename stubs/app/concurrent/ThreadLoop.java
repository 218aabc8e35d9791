// Stand-in for kotlinx.coroutines.EventLoop: the blocked thread's queue of coroutine tasks in runBlocking.
package app.concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadLoop extends CoroutineDispatcher {
    private final Thread owner = Thread.currentThread();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int useCount;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        LockSupport.unpark(owner);
    }

    /** Runs one queued task; returns 0 when more are queued, else how long to park (until woken). */
    public long processNextEvent() {
        Runnable task = queue.poll();
        if (task != null) task.run();
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount++;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount--;
    }
}
