/*
 * Holds the menu screen's immutable state: the lightning mode, the list of games and whether a
 * game can be continued. Changes go through copy, which builds a new instance. equals and hashCode
 * cover all three fields, and writeToParcel flattens them into an Android Parcel.
 */
package app.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.game.Game;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import settings.LightningMode;


public final class MenuState implements Parcelable {
    public static final Parcelable.Creator<MenuState> CREATOR = new app.data.ParcelableCreator(25);
    public final LightningMode lightningMode;
    public final List games;
    public final boolean canContinue;

    public MenuState(LightningMode mode, List games, boolean canContinue) {
        Intrinsics.checkNotNullParameter(mode, "lightningMode");
        Intrinsics.checkNotNullParameter(games, "games");
        this.lightningMode = mode;
        this.games = games;
        this.canContinue = canContinue;
    }

    // Bits 1, 2 and 4 of index keep the current lightning mode, games and canContinue.
    public static MenuState copy(MenuState state, LightningMode lightningMode, List games, boolean canContinue, int index) {
        // For example, index 5 sets bits 1 and 4, so the mode and canContinue come from state and
        // only the passed games list is used.
        if ((index & 1) != 0) {
            lightningMode = state.lightningMode;
        }

        if ((index & 2) != 0) {
            games = state.games;
        }

        if (((index) & 4) != 0) {
            canContinue = state.canContinue;
        }

        Intrinsics.checkNotNullParameter(lightningMode, "lightningMode");
        Intrinsics.checkNotNullParameter(games, "games");
        return new MenuState(lightningMode, games, canContinue);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof MenuState)) {
                return false;
            } else {
                MenuState state = (MenuState) object;

                // Modes compare by identity, which works because they are enum constants. The
                // games lists compare by content through areEqual.
                if (this.lightningMode != state.lightningMode) {
                    return false;
                } else if (!Intrinsics.areEqual(this.games, state.games)) {
                    return false;
                } else {
                    return this.canContinue == state.canContinue;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.lightningMode.hashCode() * 31 + this.games.hashCode();

        // 1231 and 1237 are the hash codes Boolean uses for true and false, which keeps hashCode
        // consistent with equals.
        return hash * 31 + (this.canContinue ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MenuState(lightningMode=" + this.lightningMode + ", games=" + this.games + ", canContinue=" + this.canContinue + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in this order: mode name, game count, each game, then canContinue as 1 or 0.
        // Reading must follow the same order. An element that is not a Game throws
        // ClassCastException partway through the write.
        out.writeString(this.lightningMode.name());
        List games = this.games;
        out.writeInt(games.size());

        for (Object game : games) {
            ((Game) game).writeToParcel(out, flags);
        }

        out.writeInt(this.canContinue ? 1 : 0);
    }
}
