/*
 * Two-argument callback that turns a pack switch toggle into a PackSelectionReducer dispatched to
 * the fragment's view model. invoke unpacks the Boolean and the title, then onSelectionChanged
 * picks SELECTED or UNSELECTED from the flag and the trailing int from the variant.
 * CardsInitializer creates one instance per variant and passes both into the controller.
 */
package app.usercards;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.cards.PackSelectionReducer;
import app.cards.SelectionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
public final class PackSelectionListener extends Lambda implements Function2 {
    // 0: the user's own packs, otherwise: other users' packs
    public final int variant;
    public final UserCardsFragment fragment;

    public PackSelectionListener(UserCardsFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * The reducer's last argument is inverted relative to variant: variant 0 sends 1 and any other
     * variant sends 0. For example, variant 1 with selected false dispatches (UNSELECTED, title,
     * 0), and variant 0 with selected true dispatches (SELECTED, title, 1).
     */
    public final void onSelectionChanged(String title, boolean selected) {
        int variant = this.variant;
        UserCardsFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // A null title throws here, before anything reaches the view model.
                Intrinsics.checkNotNullParameter(title, "title");
                if (selected) {
                    fragment.getViewModel().dispatch(new PackSelectionReducer(SelectionState.SELECTED, title, 1));
                } else {
                    fragment.getViewModel().dispatch(new PackSelectionReducer(SelectionState.UNSELECTED, title, 1));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(title, "title");
                if (selected) {
                    fragment.getViewModel().dispatch(new PackSelectionReducer(SelectionState.SELECTED, title, 0));
                } else {
                    fragment.getViewModel().dispatch(new PackSelectionReducer(SelectionState.UNSELECTED, title, 0));
                }
                return;
        }
    }

    /**
     * Here checked is the new Boolean switch state and title is the pack title. A non-String title
     * fails the cast. Both branches delegate identically; onSelectionChanged does the per-variant
     * split.
     */
    @Override
    public final Object invoke(final Object checked, final Object title) {
        final Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                boolean selected = ((Boolean) checked).booleanValue();
                onSelectionChanged((String) title, selected);
                return unit;
            default:
                boolean selected2 = ((Boolean) checked).booleanValue();
                onSelectionChanged((String) title, selected2);
                return unit;
        }
    }
}
