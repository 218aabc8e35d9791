// Stand-in for Material TextInputLayout ClearTextEndIconDelegate (its EditText; refreshIconState).
package endicons;

public class ClearTextIconDelegate {
    public android.widget.EditText editText;

    public void refreshIconState() {
    }
}
