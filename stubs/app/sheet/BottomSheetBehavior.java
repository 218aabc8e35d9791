// Stand-in for Material BottomSheetBehavior as its own code sees it (W = the sheet callbacks).
package app.sheet;

public class BottomSheetBehavior {
    public final java.util.ArrayList<Object> W = new java.util.ArrayList<>();
}
