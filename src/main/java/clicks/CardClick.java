package clicks;

import com.belmemex.truthordare.ui.cards.user.UserCardsController;

import app.usercards.UserCardsPack;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The switch of one of the user's own packs (kind 2): reports the new state with the pack's title.
 */
public final class CardClick extends Lambda implements Function1 {
    public final UserCardsController controller;
    public final int kind;
    public final UserCardsPack card;

    public CardClick(UserCardsController controller, int kind, UserCardsPack card) {
        super(1);
        this.controller = controller;
        this.kind = kind;
        this.card = card;
    }

    @Override
    public Object invoke(Object checked) {
        controller.onSwitch.invoke(checked, card.pack.getDisplay().getTitle());
        return Unit.INSTANCE;
    }
}
