package app.ads;

import com.belmemex.truthordare.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Kind 2: the activity's "start the ads SDK" action, run once consent allows ads. */
public final class InitMobileAdsAction implements Function0 {
    public final int kind;
    public final Object captured;

    public InitMobileAdsAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        ((MainActivity) captured).initMobileAds();
        return Unit.INSTANCE;
    }
}
