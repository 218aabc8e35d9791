// Stand-in for core ViewCompat (its static per-view map).
package app.view;

public final class ViewStates {
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();
}
