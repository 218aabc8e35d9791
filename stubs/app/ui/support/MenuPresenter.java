// Stand-in for AppCompat ActionMenuPresenter (its callback and menu).
package app.ui.support;

public class MenuPresenter {
    public app.menu.MenuCallback callback;
    public app.menu.MenuModel menu;

    public boolean isOverflowShowing() {
        return false;
    }
}
