// Stand-in for AppCompat Toolbar as its own code sees it (its menu view and menu host helper).
package appcompat;

public class Toolbar {
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHostHelper = new MenuHost();

    /** ActionMenuView and its ActionMenuPresenter. */
    public static final class MenuView {
        public app.ui.support.ActionMenuPresenterInternals presenter;
    }

    /** MenuHostHelper and its registered menu providers. */
    public static final class MenuHost {
        public final java.util.ArrayList<androidx.fragment.app.FragmentMenuProvider> menuProviders = new java.util.ArrayList<>();
    }
}
