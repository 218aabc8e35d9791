// Stand-in for androidx.emoji2 EmojiEditTextHelper (its helper implementation).
package emoji;

public class EmojiEditTextHelper {
    public final Object helper;

    public EmojiEditTextHelper(android.widget.EditText editText) {
        this.helper = new textinput.EmojiHelperImpl();
    }
}
