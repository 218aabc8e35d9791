// Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback.
package app.sheet;

public class InsetsCallback {
    /**
     * Does nothing here, unlike Material's callback.
     */
    public InsetsCallback(android.view.View container, androidx.core.view.WindowInsetsCompat insets) {
    }

    public void attach(android.view.Window window) {
    }
}
