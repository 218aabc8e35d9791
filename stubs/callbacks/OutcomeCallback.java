// Stand-in for a play-services-tasks await callback (zzae).
package callbacks;

public interface OutcomeCallback {
}
