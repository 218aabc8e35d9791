/*
 * Callback given to the rewarded ad for one pack: kind 0 shows an unlocked-pack toast, and any
 * other kind adds the pack through the fragment's view model.
 */
package morecards;

import android.content.Context;
import android.widget.Toast;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.pack.PackType;
import kotlin.jvm.internal.Lambda;

public final class UnlockPackCallback extends Lambda implements Function0 {
    public final int kind;
    public final StandardMoreCardsFragment fragment;
    public final PackType pack;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call the same method; the real choice by kind is made inside
        // handleAdResult.
        switch (this.kind) {
            case 0:
                handleAdResult();
                return unit;
            default:
                handleAdResult();
                return unit;
        }
    }

    public final void handleAdResult() {
        int kind = this.kind;
        StandardMoreCardsFragment standardMoreCardsFragment = this.fragment;
        PackType packType = this.pack;
        switch (kind) {
            case 0:
                Context context = standardMoreCardsFragment.getContext();
                // getContext is null once the fragment is detached, and then no toast is shown.
                if (context != null) {
                    // The message fills the pack_unlocked string with the pack's own title string.
                    Toast.makeText(context, context.getString(R.string.pack_unlocked, new Object[]{context.getString(packType.titleRes)}), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ((StandardMoreCardsViewModel) standardMoreCardsFragment.viewModel.getValue()).addPack(packType);
                return;
        }
    }

    public UnlockPackCallback(StandardMoreCardsFragment standardMoreCardsFragment, PackType packType, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = standardMoreCardsFragment;
        this.pack = packType;
    }
}
