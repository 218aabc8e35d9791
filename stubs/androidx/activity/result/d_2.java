// Stand-in for the ViewPager2 FragmentStateAdapter lifecycle callback (j = fragment, k = container, l = adapter).
package androidx.activity.result;

public class d_2 {
    public Object j;
    public Object k;
    public Object l;
}
