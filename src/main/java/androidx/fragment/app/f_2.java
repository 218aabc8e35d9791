package androidx.fragment.app;

import adsinternal.RewardListener;
import holders.BooleanHolder;
import kotlin.jvm.functions.Function0;

/** The rewarded ad's earned-reward listener: marks the reward as earned, then reports it. */
public final class f_2 implements RewardListener {
    public final BooleanHolder rewardState;
    public final Function0<?> onEarned;

    public f_2(BooleanHolder rewardState, Function0<?> onEarned) {
        this.rewardState = rewardState;
        this.onEarned = onEarned;
    }

    @Override
    public void onUserEarnedReward() {
        rewardState.value = true;
        if (onEarned != null) {
            onEarned.invoke();
        }
    }
}
