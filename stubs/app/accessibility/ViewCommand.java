// Stand-in for core AccessibilityViewCommand (perform on a view).
package app.accessibility;

public interface ViewCommand {
    boolean onSwipeDismiss(android.view.View view);
}
