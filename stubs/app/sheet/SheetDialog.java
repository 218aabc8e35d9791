// Stand-in for Material BottomSheetDialog (its edge-to-edge callback, behavior and container).
package app.sheet;

public class SheetDialog {
    public InsetsCallback insetsCallback;
    public BottomSheetBehavior behavior;
    public android.widget.FrameLayout container;

    public android.view.Window getWindow() {
        return null;
    }
}
