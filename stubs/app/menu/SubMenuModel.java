// Stand-in for AppCompat SubMenuBuilder.
package app.menu;

public class SubMenuModel extends MenuModel {
    public android.view.MenuItem menuItem;
}
