/*
 * Holds the game screen's navigation argument and rebuilds it from a Bundle. fromBundle requires
 * the "game_args" key, reads its value as Parcelable or Serializable, and rejects absent or null
 * values with IllegalArgumentException. Equality, hashing and text form follow the wrapped
 * GameArgs.
 */
package app.game;

import android.os.Bundle;
import android.os.Parcelable;

import com.belmemex.truthordare.ui.game.GameArgs;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import java.io.Serializable;

public final class GameFragmentArgs implements NavArgs {
    public final GameArgs gameArgs;

    public GameFragmentArgs(GameArgs gameArgs) {
        this.gameArgs = gameArgs;
    }

    public static final GameFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses this class's loader so that a parcelled GameArgs can be resolved when the bundle is
        // unpacked.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("game_args")) {
            GameArgs gameArgs;
            // The check is on the class, not on the value: if GameArgs were neither Parcelable nor
            // Serializable, every call would throw UnsupportedOperationException, even with the
            // key present.
            if (Parcelable.class.isAssignableFrom(GameArgs.class) || Serializable.class.isAssignableFrom(GameArgs.class)) {
                gameArgs = (GameArgs) bundle.get("game_args");
            } else {
                throw new UnsupportedOperationException(GameArgs.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null is rejected separately from a missing key, each
            // with its own message.
            if (gameArgs != null) {
                return new GameFragmentArgs(gameArgs);
            }
            throw new IllegalArgumentException("Argument \"game_args\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"game_args\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameFragmentArgs)) {
            return false;
        }
        GameFragmentArgs gameFragmentArgs = (GameFragmentArgs) other;
        if (!Intrinsics.areEqual(this.gameArgs, gameFragmentArgs.gameArgs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.gameArgs.hashCode();
    }

    public final String toString() {
        return "GameFragmentArgs(gameArgs=" + this.gameArgs + ")";
    }
}
