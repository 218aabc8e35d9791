// Stand-in for Material BaseTransientBottomBar (dismiss with an event).
package app.snackbar;

public class BarController {
    /** The bar's callback in the snackbar manager (app.snackbar.SnackbarManager), whose timeout a drag pauses. */
    public Object id;

    public void dismiss(int event) {
    }
}
