/*
 * Click handler for a pack in the list; ControllerFactory creates one per kind and passes them to
 * the controller. Kind 0 depends on rewardedAdManager, which is injected in the fragment's
 * onAttach. The other kinds go to the fragment's view model.
 */
package morecards;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ads.RewardedAdManager;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.pack.PackType;
import kotlin.jvm.internal.Lambda;
/**
 * Pack click handler: kind 0 unlocks through a rewarded ad, 1 adds the pack directly, any other
 * kind starts AddPackToGame.
 */
public final class PackSelectionHandler extends Lambda implements Function1 {
    public final int kind;
    public final StandardMoreCardsFragment fragment;

    @Override
    public final Object invoke(Object pack) {
        // The argument is cast to PackType, so any other type throws here.
        selectPack((PackType) pack);
        return Unit.INSTANCE;
    }

    public final void selectPack(PackType packType) {
        int kind = this.kind;
        StandardMoreCardsFragment standardMoreCardsFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(packType, "pack");
                RewardedAdManager rewardedAdManager = standardMoreCardsFragment.rewardedAdManager;
                if (rewardedAdManager != null) {
                    // Two callbacks are given to showAd: UnlockPackCallback kind 0 shows a toast,
                    // and kind 1 adds the pack to the view model.
                    rewardedAdManager.showAd(standardMoreCardsFragment.requireActivity(), null, new UnlockPackCallback(standardMoreCardsFragment, packType, 0), new UnlockPackCallback(standardMoreCardsFragment, packType, 1));
                    return;
                } else {
                    // Reached when the handler runs before onAttach has injected the manager; this
                    // always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("rewardedAdManager");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(packType, "pack");
                ((StandardMoreCardsViewModel) standardMoreCardsFragment.viewModel.getValue()).addPack(packType);
                return;
            default:
                Intrinsics.checkNotNullParameter(packType, "pack");
                StandardMoreCardsViewModel standardMoreCardsViewModel = (StandardMoreCardsViewModel) standardMoreCardsFragment.viewModel.getValue();
                // AddPackToGame runs in viewModelScope, so it continues after the fragment's view
                // is gone and ends when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(standardMoreCardsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPackToGame(standardMoreCardsViewModel, packType, null));
                return;
        }
    }

    public PackSelectionHandler(StandardMoreCardsFragment standardMoreCardsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = standardMoreCardsFragment;
    }
}
