/*
 * Navigation action from the menu to the game screen that carries one GameArgs value; equals,
 * hashCode and toString all depend on that value alone.
 */
package app.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.game.GameArgs
import java.io.Serializable

public class MenuToGameDirections(
    public val gameArgs: GameArgs
) : NavDirections {
    override val actionId: Int get() = R.id.action_menuFragment_to_gameFragment

    /**
     * Each read builds a new Bundle holding gameArgs under the key "game_args".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
        // implementing neither throws here when arguments is read, not when the object is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(GameArgs::class.java)) {
            result.putParcelable("game_args", this.gameArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameArgs::class.java)) {
            result.putSerializable("game_args", this.gameArgs as Serializable)
        } else {
            throw UnsupportedOperationException(GameArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MenuToGameDirections) return false
        if (gameArgs != other.gameArgs) return false
        return true
    }

    override fun hashCode(): Int {
        return gameArgs.hashCode()
    }

    /**
     * Prints the action's name rather than this class's name.
     */
    override fun toString(): String {
        return "ActionMenuFragmentToGameFragment(gameArgs=" + gameArgs + ")"
    }
}
