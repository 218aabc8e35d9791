// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor.
package taskexecutor;

public interface TaskExecutor {
}
