package packunlock;

import com.belmemex.truthordare.R;

import app.pack.PackType;
import unlock.UnlockInfo;

/**
 * The unlock hint of a locked standard pack: the opinion pack is unlocked by rating the app, every
 * other pack by watching an ad.
 */
public final class PackUnlockInfos {
    private PackUnlockInfos() {
    }

    public static UnlockInfo of(PackType pack) {
        if (pack == PackType.OPINION) {
            return new UnlockInfo(R.drawable.ic_unlock_rate, R.string.unlock_rate_app);
        }
        return new UnlockInfo(R.drawable.ic_unlock_ad, R.string.unlock_watch_ad);
    }
}
