// Stand-in for Material ExtendedFloatingActionButton.Size.
package fab;

public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    /**
     * Material names this getLayoutParams.
     */
    android.view.ViewGroup.LayoutParams layoutParams();
}
