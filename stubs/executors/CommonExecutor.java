// Stand-in for play-services-tasks zzu (the direct executor of TaskExecutors).
package executors;

public final class CommonExecutor implements java.util.concurrent.Executor {
    public CommonExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
