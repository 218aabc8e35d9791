// Stand-in for Material SwipeDismissBehavior as its own code sees it (w = canSwipeDismissView, e = swipe direction, b = the dismiss listener).
package behavior;

public class SwipeDismissBehavior {
    public int e;
    public app.compat.TypedHolder b;

    public boolean w(android.view.View view) {
        return true;
    }
}
