// Stand-in for Material's ClearTextEndIconDelegate (iconView = the end icon view).
package app.endicon;

public class FadingIconDelegate {
    public android.view.View iconView;
}
