// Stand-in for a play-services-tasks queue entry run with the finished task (zzq.zzd).
package callbacks;

public interface QueuedEventListener extends QueuedItem {
    void handle(androidx.emoji2.text.t_2 task);
}
