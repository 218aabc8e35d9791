/*
 * Navigation action from the cards screen to the download-pack dialog. It carries one
 * UserPackDisplay under the "pack_displayable" key. Equality and hashing depend only on that
 * argument, so two instances holding equal packs are treated as the same direction.
 */
package app.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belmemex.truthordare.R
import com.belmemex.truthordare.data.pack.user.UserPackDisplay
import java.io.Serializable

public class CardsToDownloadPackDirections(

    private val packDisplayable: UserPackDisplay

) : NavDirections {

    public override val actionId: Int = R.id.action_cardsFragment_to_downloadPackDialog

    /**
     * A new Bundle is built every time this property is read.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance. Parcelable wins if both
            // interfaces apply. If neither applies, the exception is thrown when arguments is
            // read, not at construction.
            if (Parcelable::class.java.isAssignableFrom(UserPackDisplay::class.java)) {
                result.putParcelable("pack_displayable", this.packDisplayable as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(UserPackDisplay::class.java)) {
                result.putSerializable("pack_displayable", this.packDisplayable as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UserPackDisplay::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CardsToDownloadPackDirections) return false
        if (this.packDisplayable != other.packDisplayable) return false
        return true
    }

    /**
     * This matches equals, which also compares only packDisplayable.
     */
    public override fun hashCode(): Int {
        return packDisplayable.hashCode()
    }

    public override fun toString(): String =
        "ActionCardsFragmentToDownloadPackDialog(" +
                "packDisplayable=" + packDisplayable +
                ")"
}
