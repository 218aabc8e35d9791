package app.game;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.R;

/**
 * Value type for one card. Equality and hash cover title, titleColor and text together.
 */
public final class GameCardInfo {
    public final int title;
    public final Integer titleColor;
    public final Spanned text;

    public GameCardInfo(Spanned spanned) {
        // Text-only cards get R.string.empty and no colour, which the adapter treats as a blank or
        // prompt card.
        this(R.string.empty, null, spanned);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCardInfo)) {
            return false;
        }
        GameCardInfo gameCardInfo = (GameCardInfo) obj;
        if (this.title != gameCardInfo.title || !Intrinsics.areEqual(this.titleColor, gameCardInfo.titleColor) || !Intrinsics.areEqual(this.text, gameCardInfo.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash, and a null colour counts as 0. For title 5 with no colour:
        // (155 + 0) * 31 = 4805, plus text.hashCode().
        int i9 = this.title * 31;
        Integer num = this.titleColor;
        int hashCode = num == null ? 0 : num.hashCode();
        return this.text.hashCode() + ((i9 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        int i9 = this.title;
        Integer num = this.titleColor;
        Spanned spanned = this.text;
        return "GameCardInfo(title=" + i9 + ", titleColor=" + num + ", text=" + ((Object) spanned) + ")";
    }

    public GameCardInfo(int i9, Integer num, Spanned spanned) {
        this.title = i9;
        this.titleColor = num;
        this.text = spanned;
    }
}
