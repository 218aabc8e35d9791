/*
 * Navigation directions from the profile chooser to the game screen, carrying one GameArgs under
 * the key "game_args". Equality, hashing and the text form all derive from that argument alone, so
 * two actions with equal args compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.game.GameArgs
import java.io.Serializable

class ChooseProfileToGameAction(val gameArgs: GameArgs): NavDirections {
    override val actionId: Int
        get() = R.id.action_chooseProfileFragment_to_gameFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A fresh Bundle is built on every read. Parcelable is tried before Serializable, so a
            // type that implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(GameArgs::class.java)) {
                result.putParcelable("game_args", gameArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GameArgs::class.java)) {
                result.putSerializable("game_args", gameArgs as Serializable)
            } else {
                // Reached only when GameArgs implements neither interface; the failure comes when
                // arguments is read, not when the action is built.
                throw UnsupportedOperationException(GameArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseProfileToGameAction) return false
        return gameArgs == other.gameArgs
    }

    override fun hashCode(): Int = gameArgs.hashCode()

    override fun toString(): String {
        return "ActionChooseProfileFragmentToGameFragment(gameArgs=$gameArgs)"
    }
}
