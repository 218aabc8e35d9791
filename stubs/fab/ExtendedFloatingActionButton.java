// Stand-in for Material ExtendedFloatingActionButton as its size specs see it (its private
// originalHeight and extended paddings).
package fab;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(android.content.Context context) {
        super(context);
    }
}
