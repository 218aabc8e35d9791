// Stand-in for Material TextInputLayout PasswordToggleEndIconDelegate (its EditText; refreshIconState).
package endicons;

public class PasswordToggleIconDelegate {
    public android.widget.EditText editText;

    public void refreshIconState() {
    }
}
