// Stand-in for play-services-tasks TaskExecutors.MAIN_THREAD (an executor posting to the main looper).
package com.airbnb.epoxy;

public final class e0_2 implements java.util.concurrent.Executor {
    private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public e0_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
