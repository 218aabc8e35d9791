// Stand-in for Firebase Dynamic Links' IDynamicLinksCallbacks stub (the binder the service answers through).
package dynamiclinks;

public class DynamicLinkCallbacks extends android.os.Binder {
    public final app.tasks.TaskCompletionSource source;

    public DynamicLinkCallbacks(app.tasks.TaskCompletionSource source) {
        this.source = source;
    }
}
