/*
 * Lists the question packs, each tied to four Android resource IDs: a truths string array, a dares
 * string array, a title string and an icon drawable. The constructor takes truths, dares, title
 * and icon in that order, which differs from the order the fields are declared in. New constants
 * must therefore follow the constructor's parameter order. Reordering constants changes their
 * ordinals and the order that values() returns.
 */
package app.pack;

import com.belmemex.truthordare.R;

public enum PackType {

    DEFAULT (R.array.default_truths, R.array.default_dares, R.string.default_title, R.drawable.ic_default),
    PARTY (R.array.party_truths, R.array.party_dares, R.string.party_title, R.drawable.ic_party),
    COUPLE (R.array.couple_truths, R.array.couple_dares, R.string.couple_title, R.drawable.ic_couple),
    FUNNY (R.array.funny_truths, R.array.funny_dares, R.string.funny_title, R.drawable.ic_funny),
    SHAME (R.array.shame_truths, R.array.shame_dares, R.string.shame_title, R.drawable.ic_shame),
    ROMANTIC (R.array.romantic_truths, R.array.romantic_dares, R.string.romantic_title, R.drawable.ic_romantic),
    EXTREME (R.array.extreme_truths, R.array.extreme_dares, R.string.extreme_title, R.drawable.ic_extreme),
    SECRETS (R.array.secrets_truths, R.array.secrets_dares, R.string.secrets_title, R.drawable.ic_secrets),
    CHILDHOOD (R.array.childhood_truths, R.array.childhood_dares, R.string.childhood_title, R.drawable.ic_childhood),
    TIME (R.array.time_truths, R.array.time_dares, R.string.time_title, R.drawable.ic_time),
    OPINION (R.array.opinion_truths, R.array.opinion_dares, R.string.opinion_title, R.drawable.ic_opinion),
    SOCIAL (R.array.social_truths, R.array.social_dares, R.string.social_title, R.drawable.ic_social);

    public final int titleRes;
    public final int truthsRes;
    public final int daresRes;
    public final int iconRes;

    /**
     * Each value is assigned by name, so the order of the field declarations has no effect.
     */
    PackType(int truthsRes, int daresRes, int titleRes, int iconRes) {
        this.truthsRes = truthsRes;
        this.daresRes = daresRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
