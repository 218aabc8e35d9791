package app.game;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.belmemex.truthordare.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation from the game screen to the more-cards screen, passing gameId as "game_id".
 */
public final class ActionToMoreCards implements NavDirections {
    public final String gameId;
    public final int actionId;

    public ActionToMoreCards(String gameId) {
        this.gameId = gameId;
        actionId = R.id.action_gameFragment_to_moreCardsFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // actionId is the same for every instance, so equality and hash depend on gameId alone.
        if (!(obj instanceof ActionToMoreCards)) return false;
        ActionToMoreCards other = (ActionToMoreCards) obj;
        return Intrinsics.areEqual(gameId, other.gameId);
    }

    @Override
    public int hashCode() {
        return gameId.hashCode();
    }

    @Override
    public String toString() {
        return app.util.StandInHelpers.concat(new StringBuilder("ActionGameFragmentToMoreCardsFragment(gameId="), gameId, ")");
    }
}
