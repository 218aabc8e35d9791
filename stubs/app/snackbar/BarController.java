// Stand-in for Material BaseTransientBottomBar (dismiss with an event).
package app.snackbar;

public class BarController {
    public void dismiss(int event) {
    }
}
