// Stand-in for Material SwipeDismissBehavior as its own code sees it (swipeDirection and the dismiss
// listener are not public there).
package behavior;

public class SwipeDismissBehavior {
    public int swipeDirection;
    public app.compat.TypedHolder listener;

    public boolean canSwipeDismissView(android.view.View view) {
        return true;
    }
}
