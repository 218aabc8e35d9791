/*
 * Carries clicks from StandardCardsController back to StandardCardsFragment. invoke casts its
 * argument to PackType and passes it to handlePack. handlePack either asks the fragment's
 * RewardedAdManager to show an ad with two PackUnlockAction callbacks, or starts the rating unlock
 * in the view model's scope. Both paths read state that exists only while the fragment is
 * attached: the injected manager, the activity and the view model.
 */
package app.cards.standard;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import app.ads.RewardedAdManager;
import app.cards.CardsUnlockAfterRatingSuspend;
import app.pack.PackType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
/**
 * Pack callback handed to StandardCardsController. Kind 0 unlocks a pack through a rewarded ad.
 * Any other kind launches CardsUnlockAfterRatingSuspend for that pack.
 */
public final class PackClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction; ControllerProvider creates one listener with 0 and one with 1.
     */
    public final int kind;
    public final StandardCardsFragment fragment;

    public PackClickListener(StandardCardsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void handlePack(PackType packType) {
        int kind = this.kind;
        StandardCardsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(packType, "pack");
                RewardedAdManager rewardedAdManager = fragment.rewardedAdManager;
                // rewardedAdManager is injected in onAttach, so a click before attachment ends in
                // an UninitializedPropertyAccessException; the throw that follows is never
                // reached.
                if (rewardedAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedAdManager");
                    throw null;
                }
                // PackUnlockAction kind 0 shows the unlocked toast and kind 1 selects the pack;
                // which of the two the manager calls, and when, is decided inside showAd.
                rewardedAdManager.showAd(fragment.requireActivity(), null, new PackUnlockAction(fragment, packType, 0), new PackUnlockAction(fragment, packType, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(packType, "pack");
                CardsViewModel viewModel = (CardsViewModel) fragment.viewModel.getValue();
                // viewModelScope lives until the view model is cleared, so the unlock keeps
                // running even if this fragment's view is destroyed while it is under way.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsUnlockAfterRatingSuspend(viewModel, packType, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object pack) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handlePack((PackType) pack);
                return unit;
            default:
                handlePack((PackType) pack);
                return unit;
        }
    }
}
