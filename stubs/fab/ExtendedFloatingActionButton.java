// Stand-in for Material ExtendedFloatingActionButton as its size specs see it (P = extended size, H/I = paddings).
package fab;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int P;
    public int H;
    public int I;

    public ExtendedFloatingActionButton(android.content.Context context) {
        super(context);
    }
}
