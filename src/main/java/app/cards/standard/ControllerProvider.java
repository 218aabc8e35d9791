/*
 * Supplies one of two values that StandardCardsFragment creates lazily, picked by kind. Kind 0
 * builds the StandardCardsController wired to the fragment's pack callbacks; any other kind
 * returns the parent fragment, which the fragment's constructor uses as the owner for looking up
 * CardsViewModel.
 */
package app.cards.standard;

import com.belmemex.truthordare.ui.cards.standard.StandardCardsController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerProvider extends Lambda implements Function0 {
    public final int kind;
    public final StandardCardsFragment fragment;

    public ControllerProvider(StandardCardsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StandardCardsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return new StandardCardsController(new PackClickListener(fragment, 0), new PackClickListener(fragment, 1), new PackEventHandler(0, fragment));
            default:
                // requireParentFragment throws IllegalStateException when this fragment is not
                // nested in another fragment.
                return fragment.requireParentFragment();
        }
    }
}
