package support

import android.text.Editable
import android.text.TextWatcher
import app.createpack.title.CreatePackTitleFragment
import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Text watcher, by kind. Kind 1: the pack title field; the title is kept as typed and its error is
 * cleared until the title is checked again.
 */
class TextChangedListener(
    private val kind: Int,
    private val target: Any,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val title = s?.toString().orEmpty()
        (target as CreatePackTitleFragment).getViewModel().dispatch { state: CreatePackState ->
            state.copy(title = title, titleError = null)
        }
    }
}
