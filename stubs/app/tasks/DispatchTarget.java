// Stand-in for play-services-tasks zzq (a listener entry of a task's queue).
package app.tasks;

public interface DispatchTarget {
    void dispatch(Task task);
}
