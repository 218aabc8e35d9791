// Stand-in for a play-services-tasks queue entry (zzq).
package callbacks;

public interface QueuedItem {
}
