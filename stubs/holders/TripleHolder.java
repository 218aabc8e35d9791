// Stand-in for one three-field class in three roles: ViewPager2 FragmentStateAdapter's lifecycle
// callback (first = fragment, second = container, third = adapter), ConstraintLayout PriorityGoalRow's
// variable accessor (first = variable, third = row) and an activity-result registry key.
package holders;

public class TripleHolder {
    public Object first;
    public Object second;
    public Object third;
}
