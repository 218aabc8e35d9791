// Stand-in for androidx.viewpager2 ViewPager2 accessibility provider (its pager).
package app.pager;

public class PageAccessibility {
    public androidx.viewpager2.widget.ViewPager2 viewPager;
}
