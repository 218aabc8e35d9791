// Stand-in for a play-services-tasks queue entry run with the finished task (zzq.zzd).
package callbacks;

public interface QueuedEventListener extends QueuedItem {
    void handle(app.tasks.CompletableTask task);
}
