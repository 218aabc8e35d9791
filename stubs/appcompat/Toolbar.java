// Stand-in for AppCompat Toolbar as its own code sees it (i_3 = the menu view, whose B is its presenter; O = the menu host helper, whose k lists the menu providers).
package appcompat;

public class Toolbar {
    public final MenuView i_3 = new MenuView();
    public final MenuHost O = new MenuHost();

    /** ActionMenuView: B is its ActionMenuPresenter. */
    public static final class MenuView {
        public app.ui.support.MenuPresenter B;
    }

    /** MenuHostHelper: k holds the registered menu providers. */
    public static final class MenuHost {
        public final java.util.ArrayList<androidx.fragment.app.h0_2> k = new java.util.ArrayList<>();
    }
}
