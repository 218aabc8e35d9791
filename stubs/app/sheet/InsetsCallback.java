// Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback.
package app.sheet;

public class InsetsCallback {
    public InsetsCallback(android.view.View container, app.view.InsetsState insets) {
    }

    public void attach(android.view.Window window) {
    }
}
