/*
 * Holds one card's content: a string resource id for the title, an optional title color, and
 * styled text. Equality and hashing use all three fields, and a null color counts as equal to
 * another null color.
 */
package app.game;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.R;

public final class GameCardInfo {
    public final int title;
    public final Integer titleColor;
    public final Spanned text;

    /**
     * Text-only cards use R.string.empty as the title and no color. The adapter uses that title to
     * hide the ratings row.
     */
    public GameCardInfo(Spanned text) {
        this(R.string.empty, null, text);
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
        // Combined as ((title * 31) + colorHash) * 31 + textHash, where a null color contributes
        // 0.
        int titleHash = this.title * 31;
        Integer titleColor = this.titleColor;
        int colorHash = titleColor == null ? 0 : titleColor.hashCode();
        return this.text.hashCode() + ((titleHash + colorHash) * 31);
    }

    @Override
    public final String toString() {
        int title = this.title;
        Integer titleColor = this.titleColor;
        Spanned text = this.text;
        return "GameCardInfo(title=" + title + ", titleColor=" + titleColor + ", text=" + ((Object) text) + ")";
    }

    public GameCardInfo(int title, Integer titleColor, Spanned text) {
        this.title = title;
        this.titleColor = titleColor;
        this.text = text;
    }
}
