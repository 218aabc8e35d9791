/*
 * Immutable, parcelable snapshot of the game screen: the loaded game, the text shown on the card,
 * and whether the answer is truth or dare. Only displayText is required to be non-null. game and
 * selectedAnswer may be null, and equals, hashCode and writeToParcel each handle those nulls.
 * Reading back is done by the shared ParcelableCreator, which must follow the same field order as
 * writeToParcel.
 */
package app.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmemex.truthordare.data.game.Game;
import kotlin.jvm.internal.Intrinsics;

public final class GameState implements Parcelable {
    public static final Parcelable.Creator<GameState> CREATOR = new app.data.ParcelableCreator(22);

    public final Game game;
    public final String displayText;
    public final GameType selectedAnswer;

    public GameState(Game game, String displayText, GameType selectedAnswer) {
        Intrinsics.checkNotNullParameter(displayText, "displayText");
        this.game = game;
        this.displayText = displayText;
        this.selectedAnswer = selectedAnswer;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) other;
        if (!Intrinsics.areEqual(this.game, gameState.game)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayText, gameState.displayText)) {
            return false;
        }
        if (this.selectedAnswer != gameState.selectedAnswer) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int gameHash;
        Game game = this.game;
        if (game == null) {
            gameHash = 0;
        } else {
            gameHash = game.hashCode();
        }
        int answerHash;
        // Combines game, displayText and selectedAnswer in that order with a multiplier of 31. For
        // example, with both nullable fields null the result is displayText.hashCode() * 31.
        int result = ((gameHash * 31) + this.displayText.hashCode()) * 31;
        GameType gameType = this.selectedAnswer;
        if (gameType == null) {
            answerHash = 0;
        } else {
            answerHash = gameType.hashCode();
        }
        return result + answerHash;
    }

    public final String toString() {
        return "GameState(game=" + this.game + ", displayText=" + this.displayText + ", selectedAnswer=" + this.selectedAnswer + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        Game game = this.game;
        if (game == null) {
            // A 0 or 1 flag comes before each nullable field so the reader knows whether a value
            // follows.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            game.writeToParcel(dest, flags);
        }
        dest.writeString(this.displayText);
        GameType selectedAnswer = this.selectedAnswer;
        if (selectedAnswer == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum is written by its name rather than its ordinal, so the creator must rebuild
            // it from that name.
            dest.writeString(selectedAnswer.name());
        }
    }
}
