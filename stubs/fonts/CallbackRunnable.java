// Stand-in for core CallbackWithHandler runnable that hands the typeface to the callback.
package fonts;

public final class CallbackRunnable implements Runnable {
    private final androidx.core.content.res.ResourcesCompat.FontCallback callback;
    private final android.graphics.Typeface typeface;

    public CallbackRunnable(Object owner, androidx.core.content.res.ResourcesCompat.FontCallback callback, android.graphics.Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
