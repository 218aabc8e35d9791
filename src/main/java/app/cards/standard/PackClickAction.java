/*
 * Per-pack callback for one StandardCardsPack, with one of two behaviours chosen by the
 * constructor used. Kind 0 handles a click on a pack's view: it calls PackAccess.openRatingPage
 * and routes the pack to the controller's unlockPack or onLockedClick callback depending on the
 * result. Kind 1 handles a toggle and forwards the checked flag together with the pack to the
 * controller's onSwitch.
 */
package app.cards.standard;

import android.content.Context;
import android.view.View;

import com.belmemex.truthordare.ui.cards.standard.StandardCardsController;

import app.pack.PackType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.PackAccess;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PackClickAction extends Lambda implements Function1 {
    public final int kind;
    public final StandardCardsController controller;
    public final StandardCardsPack packState;

    public PackClickAction(StandardCardsController controller, StandardCardsPack packState) {
        super(1);
        // The (controller, packState) argument order gives kind 1; the other constructor, with the
        // order reversed, gives kind 0.
        this.kind = 1;
        this.packState = packState;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        StandardCardsPack packState = this.packState;
        StandardCardsController controller = this.controller;
        switch (kind) {
            case 0:
                View view = (View) argument;
                Intrinsics.checkNotNullParameter(view, "it");
                PackType packType = packState.pack;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Unit ratingPageOpened = PackAccess.openRatingPage(packType, context);
                (ratingPageOpened == null ? controller.onLockedClick : controller.unlockPack).invoke(packType);
                return unit;
            default:
                // A null argument fails here with a NullPointerException on unboxing.
                boolean checked = ((Boolean) argument).booleanValue();
                controller.onSwitch.invoke(Boolean.valueOf(checked), packState.pack);
                return unit;
        }
    }

    public PackClickAction(StandardCardsPack packState, StandardCardsController controller) {
        super(1);
        this.kind = 0;
        this.packState = packState;
        this.controller = controller;
    }
}
