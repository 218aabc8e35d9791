/*
 * Two no-argument callbacks that the fragment hands to RewardedAdManager.showAd for one pack, both
 * carried out by perform. Kind 0 tells the user the pack is unlocked with a short toast; kind 1
 * marks the pack selected in CardsViewModel.
 */
package app.cards.standard;

import android.content.Context;
import android.widget.Toast;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import app.pack.PackType;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PackUnlockAction extends Lambda implements Function0 {
    public final int kind;
    public final StandardCardsFragment fragment;
    public final PackType pack;

    public PackUnlockAction(StandardCardsFragment fragment, PackType packType, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.pack = packType;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        int kind = this.kind;
        PackType packType = this.pack;
        StandardCardsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // getContext returns null when the fragment has no base context (unless the
                // get-context fix is disabled), and then the toast is skipped instead of failing.
                Context context = fragment.getContext();
                if (context != null) {
                    // pack_unlocked is formatted with the pack's title, itself resolved from
                    // titleRes.
                    Toast.makeText(context, context.getString(R.string.pack_unlocked, context.getString(packType.titleRes)), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ((CardsViewModel) fragment.viewModel.getValue()).selectPack(packType);
                return;
        }
    }
}
