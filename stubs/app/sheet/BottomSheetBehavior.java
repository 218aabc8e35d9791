// Stand-in for Material BottomSheetBehavior as its own code sees it (its sheet callbacks).
package app.sheet;

public class BottomSheetBehavior {
    public final java.util.ArrayList<Object> callbacks = new java.util.ArrayList<>();
}
