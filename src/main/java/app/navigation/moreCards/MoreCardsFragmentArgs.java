/*
 * Holds the one required navigation argument, game_id, for the more-cards screen and rebuilds it
 * from either a Bundle or a SavedStateHandle. Both factories apply the same rules: a missing key
 * and a null value each throw IllegalArgumentException, so every instance they build carries a
 * non-null id. Equality, hashing and toString depend only on gameId.
 */
package app.navigation.moreCards;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;
public final class MoreCardsFragmentArgs implements NavArgs {

    public final String gameId;

    public MoreCardsFragmentArgs(final String gameId) {
        super();

        this.gameId = gameId;
    }

    public static final MoreCardsFragmentArgs fromBundle(final Bundle bundle) {
        // Sets this class's loader on the bundle before any read, so its contents unpack with the
        // app's classes.
        bundle.setClassLoader(MoreCardsFragmentArgs.class.getClassLoader());

        // A key that is present but mapped to null passes this check and fails further down with
        // the non-null message instead.
        if (!bundle.containsKey("game_id")) {
            throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
        }

        final String gameId = bundle.getString("game_id");
        if (gameId != null) {
            return new MoreCardsFragmentArgs(gameId);
        }

        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
    }

    /** The same argument read from a view model's SavedStateHandle (the navigation arguments). */
    public static final MoreCardsFragmentArgs fromSavedStateHandle(final SavedStateHandle savedStateHandle) {
        if (!savedStateHandle.contains("game_id")) {
            throw new IllegalArgumentException("Required argument \"game_id\" is missing and does not have an android:defaultValue");
        }
        // The value is read unchecked and assigned to String; a value of another type would fail
        // with ClassCastException rather than IllegalArgumentException.
        final String gameId = savedStateHandle.get("game_id");
        if (gameId != null) {
            return new MoreCardsFragmentArgs(gameId);
        }
        throw new IllegalArgumentException("Argument \"game_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MoreCardsFragmentArgs)) {
            return false;
        }

        final MoreCardsFragmentArgs other = (MoreCardsFragmentArgs) o;
        if (!Intrinsics.areEqual(this.gameId, other.gameId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only gameId, matching equals. Two args with the same id compare equal and hash
        // alike.
        return this.gameId.hashCode();
    }

    @Override
    public final String toString() {
        // For id "abc" this produces MoreCardsFragmentArgs(gameId=abc).
        final StringBuilder builder = new StringBuilder("MoreCardsFragmentArgs(gameId=");
        builder.append(this.gameId);
        builder.append(')');

        return builder.toString();
    }
}
