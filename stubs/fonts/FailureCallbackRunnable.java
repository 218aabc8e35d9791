// Stand-in for core CallbackWithHandler runnable that reports a failed font request.
package fonts;

public final class FailureCallbackRunnable implements Runnable {
    private final androidx.core.content.res.ResourcesCompat.FontCallback callback;
    private final int reason;

    public FailureCallbackRunnable(Object owner, androidx.core.content.res.ResourcesCompat.FontCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}
