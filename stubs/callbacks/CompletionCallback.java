// Stand-in for a play-services-tasks await callback (zzad).
package callbacks;

public interface CompletionCallback {
}
