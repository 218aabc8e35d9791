// Stand-in for core OnApplyWindowInsetsListener.
package app.view;

public interface InsetsListener {
    InsetsState onApplyInsets(android.view.View view, InsetsState insets);
}
