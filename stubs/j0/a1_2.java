// Stand-in for core ViewCompat's static per-view map.
package j0;

public final class a1_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
}
