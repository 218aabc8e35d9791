package app.game;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import app.cards.CardsUnlockAfterRatingSuspend;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.pack.PackType;
import kotlin.Unit;
import com.belmemex.truthordare.ui.cards.CardsViewModel;
import com.belmemex.truthordare.ui.game.GameFragment;
import com.belmemex.truthordare.ui.game.GameViewModel;

/**
 * Selector 0 builds the card adapter. Any other value serves as the review-flow callback and
 * unlocks the OPINION pack.
 */
public final class InAppReviewLambda extends Lambda implements Function0 {
    public final int selector;
    public final GameFragment this$0;

    public InAppReviewLambda(GameFragment gameFragment, int i9) {
        super(0);
        this.selector = i9;
        this.this$0 = gameFragment;
    }

    @Override
    public final Object invoke() {
        int i9 = this.selector;
        GameFragment gameFragment = this.this$0;
        switch (i9) {
            case 0:
                // Captures gameFragment.tts as it is right now, possibly null. TtsInitListener
                // sets it on the adapter later.
                return new GameCardAdapter(new ChoseOpinionReference(1, gameFragment.getGameViewModel(), GameViewModel.class, "choseOpinion",
                        "choseOpinion(Lcom/belmemex/truthordare/data/analytics/QuestionOpinion;)V"), gameFragment.tts);
            default:
                // An IllegalStateException while fetching the view model or launching is logged
                // and dropped, and Unit is still returned.
                try {
                    CardsViewModel cardsViewModelUnlockPack = (CardsViewModel) gameFragment.cardsViewModel.getValue();
                    PackType packType = PackType.OPINION;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(cardsViewModelUnlockPack), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsUnlockAfterRatingSuspend(cardsViewModelUnlockPack, packType, null));
                } catch (IllegalStateException e4) {
                    Log.e("InAppReview", "unlock failed");
                }
                return Unit.INSTANCE;
        }
    }
}
