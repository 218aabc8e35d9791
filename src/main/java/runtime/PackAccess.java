package runtime;

import android.content.Context;

import app.pack.PackType;
import kotlin.Unit;
import util.AppUtils;

/**
 * Packs that are not unlocked by an ad: the opinion pack is unlocked by rating the app.
 */
public final class PackAccess {
    private PackAccess() {
    }

    /**
     * For a pack unlocked by rating, opens the app's store page and returns Unit; for a pack
     * unlocked by an ad, returns null and does nothing.
     */
    public static Unit openRatingPage(PackType pack, Context context) {
        if (pack != PackType.OPINION) {
            return null;
        }
        AppUtils.openLink(context, "market://details?id=com.example.truthordare", "https://play.google.com/store/apps/details?id=com.example.truthordare");
        return Unit.INSTANCE;
    }
}
