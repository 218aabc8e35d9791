package app.events;

import com.google.firebase.inject.Provider;

import adsinternal.RewardListener;
import holders.BooleanHolder;
import kotlin.jvm.functions.Function0;

/**
 * Two listeners in one: the rewarded ad's earned-reward listener (marks the reward as earned, then
 * reports it), and a listener that hands an event to two listeners in turn.
 */
public final class ChainedListener implements RewardListener, EventListener {
    public final Object first;
    public final Object second;

    public ChainedListener(BooleanHolder rewardState, Function0<?> onEarned) {
        this.first = rewardState;
        this.second = onEarned;
    }

    public ChainedListener(EventListener first, EventListener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onUserEarnedReward() {
        ((BooleanHolder) first).value = true;
        if (second != null) {
            ((Function0<?>) second).invoke();
        }
    }

    @Override
    public void onEvent(Provider eventAction) {
        if (first != null) {
            ((EventListener) first).onEvent(eventAction);
        }
        ((EventListener) second).onEvent(eventAction);
    }
}
