package morecards;

import app.cards.standard.StandardCardsPack;
import app.usercards.UserCardsPack;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsController;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click on an unlocked card of the more-cards lists. Kind 4: a standard pack; kind 5: one of the
 * player's own packs; kind 6: a downloaded pack of another user.
 */
public final class UnlockedCardClickHandler extends Lambda implements Function0 {
    public final Object controller;
    public final int kind;
    public final Object item;

    public UnlockedCardClickHandler(Object controller, int kind, Object item) {
        super(0);
        this.controller = controller;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((StandardMoreCardsController) controller).onUnlockedClick.invoke(((StandardCardsPack) item).pack);
                break;
            case 5:
                ((UserMoreCardsController) controller).onCardClick.invoke(((UserCardsPack) item).pack);
                break;
            default:
                ((UserMoreCardsController) controller).onUnlockedOtherUserCardClick.invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
