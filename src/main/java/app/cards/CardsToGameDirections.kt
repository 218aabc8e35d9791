/*
 * Navigation action from the cards screen to the game screen. It puts one GameArgs into the
 * arguments Bundle under the "game_args" key. Equality, hashing and toString all depend only on
 * that argument.
 */
package app.cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.game.GameArgs
import java.io.Serializable

public class CardsToGameDirections(

    private val gameArgs: GameArgs

) : NavDirections {

    public override val actionId: Int = R.id.action_cardsFragment_to_gameFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, based on the GameArgs class. A class
            // implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(GameArgs::class.java)) {
                result.putParcelable("game_args", this.gameArgs as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(GameArgs::class.java)) {
                result.putSerializable("game_args", this.gameArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    GameArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CardsToGameDirections) return false
        // Two directions are equal exactly when their GameArgs are equal.
        if (this.gameArgs != other.gameArgs) return false
        return true
    }

    public override fun hashCode(): Int {
        return gameArgs.hashCode()
    }

    public override fun toString(): String = "ActionCardsFragmentToGameFragment(" +
            "gameArgs=" + gameArgs +
            ")"
}
