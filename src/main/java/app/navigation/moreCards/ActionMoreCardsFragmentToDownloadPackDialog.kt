/*
 * Describes one navigation action with a fixed action id that carries a single UserPackDisplay.
 * The argument Bundle is rebuilt on every read of arguments and stores the pack under the key
 * "pack_displayable".
 */
package app.navigation.moreCards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belmemex.truthordare.R
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import java.io.Serializable

data class ActionMoreCardsFragmentToDownloadPackDialog(
        val packDisplayable: UserPackDisplay
) : NavDirections {
    override val actionId: Int = R.id.action_moreCardsFragment_to_downloadPackDialog

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            // Both checks test the declared class, so Parcelable wins if UserPackDisplay
            // implements both. Implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(UserPackDisplay::class.java)) {
                result.putParcelable("pack_displayable", this.packDisplayable as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserPackDisplay::class.java)) {
                result.putSerializable("pack_displayable", this.packDisplayable as Serializable)
            } else {
                throw UnsupportedOperationException(UserPackDisplay::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
