package app.navigation

import android.content.Context
import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState

/**
 * Returns a function over [index] whose behaviour depends on [mode]:
 * 0 builds the profile label, 1 selects the image and any other mode
 * reports a missing collection element.
 */
class ProfileIndexFunction(private val index: Int, private val mode: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (mode) {
            // The label number is one-based: index 0 is formatted as 1.
            0 -> (value as Context).getString(R.string.profile, index + 1)
            1 -> (value as CreatePackState).copy(imageId = index)
            else -> {
                (value as Number).toInt()
                // Any other mode always throws, after first casting the value to Number.
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
            }
        }
    }
}
