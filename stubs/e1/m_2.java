// Stand-in for androidx.navigation.fragment FragmentNavigator.
package e1;

public class m_2 {
}
