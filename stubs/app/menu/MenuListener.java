// Stand-in for AppCompat MenuBuilder.Callback.
package app.menu;

public interface MenuListener {
    boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
