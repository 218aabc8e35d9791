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

/**
 * One Function1 class serving two callbacks, chosen by kind. Kind 0 handles a pack card click and
 * receives the clicked View. Kind 1 handles the switch toggle and receives a Boolean.
 */
public final class PackClickAction extends Lambda implements Function1 {
    public final int kind;
    public final StandardCardsController controller;
    public final StandardCardsPack packState;

    /**
     * This constructor sets kind 1. Only the argument order, controller first, tells it apart from
     * the kind 0 constructor below.
     */
    public PackClickAction(StandardCardsController standardCardsController, StandardCardsPack standardCardsPack) {
        super(1);
        this.kind = 1;
        this.packState = standardCardsPack;
        this.controller = standardCardsController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        StandardCardsPack standardCardsPack = this.packState;
        StandardCardsController standardCardsController = this.controller;
        switch (i) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PackType packType = standardCardsPack.pack;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The lock state is worked out at click time from the view's context, not stored
                // in the pack state.
                Unit ratingPageOpened = PackAccess.openRatingPage(packType, context);
                PackType packType2 = standardCardsPack.pack;
                (ratingPageOpened == null ? standardCardsController.onLockedClick : standardCardsController.unlockPack).invoke(packType2);
                return unit;
            default:
                // A null obj fails here with a NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                standardCardsController.onSwitch.invoke(Boolean.valueOf(booleanValue), standardCardsPack.pack);
                return unit;
        }
    }

    public PackClickAction(StandardCardsPack standardCardsPack, StandardCardsController standardCardsController) {
        super(1);
        this.kind = 0;
        this.packState = standardCardsPack;
        this.controller = standardCardsController;
    }
}
