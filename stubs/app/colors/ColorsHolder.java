// Stand-in name for androidx.core.content.ContextCompat's static lock, as the decompiled callers spell it.
package app.colors;

public final class ColorsHolder {
    public static final Object lock = new Object();

    private ColorsHolder() {
    }
}
