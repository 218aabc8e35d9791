package morecards;

import android.content.Context;
import android.view.View;

import app.cards.standard.StandardCardsPack;
import app.pack.PackType;
import kotlin.jvm.internal.Lambda;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.ui.game.more.standard.StandardMoreCardsController;
import com.belmemex.truthordare.ui.game.more.user.UserMoreCardsController;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import runtime.PackAccess;

/**
 * Click on a locked card of the more-cards lists (the argument is the clicked View). Kind 3: a
 * standard pack, unlocked by an ad, or by rating when PackAccess opens its rating page. Kind 4:
 * another user's pack, offered for download.
 */
public final class LockedCardClickHandler extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public LockedCardClickHandler(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 3) {
            StandardMoreCardsController controller = (StandardMoreCardsController) second;
            PackType pack = ((StandardCardsPack) first).pack;
            Context context = ((View) view).getContext();
            (PackAccess.openRatingPage(pack, context) == null ? controller.onLockedClick : controller.unlockPack).invoke(pack);
        } else {
            ((UserMoreCardsController) first).onOtherUserCardClick.invoke((UserPackDisplay) second);
        }
        return Unit.INSTANCE;
    }
}
