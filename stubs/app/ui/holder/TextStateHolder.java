// Stand-in for the owner of Material's CollapsingTextHelper (textState = the helper).
package app.ui.holder;

public class TextStateHolder {
    public Object textState;
}
