// Stand-in for AppCompat MenuBuilder.
package app.menu;

public class MenuModel {
    public MenuModel getRoot() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
