// Stand-in for AppCompat ActionMenuPresenter as its own code sees it (its callback and menu).
package app.ui.support;

public class ActionMenuPresenterInternals {
    public androidx.appcompat.view.menu.MenuPresenter.Callback callback;
    public androidx.appcompat.view.menu.MenuBuilder menu;

    public boolean isOverflowShowing() {
        return false;
    }
}
