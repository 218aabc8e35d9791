// Stand-in for core CallbackWithHandler runnable that reports a failed font request.
package androidx.activity;

public final class i_2 implements Runnable {
    private final androidx.core.content.res.ResourcesCompat.FontCallback callback;
    private final int reason;

    public i_2(Object owner, androidx.core.content.res.ResourcesCompat.FontCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}
