// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: the calling thread's event loop.
package app.concurrent;

public final class LoopRegistry {
    private static final ThreadLocal<ThreadLoop> LOOPS = new ThreadLocal<>();

    private LoopRegistry() {
    }

    public static ThreadLoop currentLoop() {
        ThreadLoop loop = LOOPS.get();
        if (loop == null) {
            loop = new ThreadLoop();
            LOOPS.set(loop);
        }
        return loop;
    }
}
