// Stand-in for androidx.emoji2 EmojiEditTextHelper.HelperInternal.
package textinput;

public class EmojiHelperImpl {
    public void setEnabled(boolean enabled) {
    }

    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.InputConnection connection, android.view.inputmethod.EditorInfo info) {
        return connection;
    }

    public android.text.method.KeyListener getKeyListener(android.text.method.KeyListener listener) {
        return listener;
    }
}
