/*
 * Lazy supplier used by StandardMoreCardsFragment: kind 0 builds the list controller, and any
 * other kind returns the parent fragment.
 */
package morecards;

import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerFactory extends Lambda implements Function0 {
    public final int kind;
    public final StandardMoreCardsFragment fragment;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StandardMoreCardsFragment standardMoreCardsFragment = this.fragment;
        switch (kind) {
            case 0:
                // The three handlers take kinds 0, 1 and 2, which are rewarded-ad unlock, direct
                // add and AddPackToGame.
                return new StandardMoreCardsController(new PackSelectionHandler(standardMoreCardsFragment, 0), new PackSelectionHandler(standardMoreCardsFragment, 1), new PackSelectionHandler(standardMoreCardsFragment, 2));
            default:
                // The fragment constructor uses this branch with kind 1, so the view model's store
                // owner is the parent fragment.
                return standardMoreCardsFragment.requireParentFragment();
        }
    }

    public ControllerFactory(StandardMoreCardsFragment standardMoreCardsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = standardMoreCardsFragment;
    }
}
