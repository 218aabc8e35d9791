/*
 * Acts as a no-argument function whose result depends on the selector. Selector 0 builds the
 * GameCardAdapter, wiring its rating callback to the game view model's choseOpinion and passing
 * the fragment's current tts. Any other selector launches CardsUnlockAfterRatingSuspend for the
 * OPINION pack in the cards view model's scope. GameUiUpdateCoroutine passes 1 for the review-flow
 * completion.
 */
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

public final class InAppReviewLambda extends Lambda implements Function0 {
    public final int selector;
    public final GameFragment fragment;

    public InAppReviewLambda(GameFragment gameFragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = gameFragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        GameFragment gameFragment = this.fragment;
        switch (selector) {
            case 0:
                // The tts passed here may still be null. TtsInitListener sets the adapter's engine
                // once initialisation succeeds.
                return new GameCardAdapter(new ChoseOpinionReference(1, gameFragment.getGameViewModel(), GameViewModel.class, "choseOpinion",
                        "choseOpinion(Lcom/belmemex/truthordare/data/analytics/QuestionOpinion;)V"), gameFragment.tts);
            default:
                try {
                    CardsViewModel cardsViewModel = (CardsViewModel) gameFragment.cardsViewModel.getValue();
                    PackType packType = PackType.OPINION;
                    // launch returns without waiting for the coroutine, so the catch covers only
                    // an IllegalStateException thrown while getting the view model or starting the
                    // job.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(cardsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardsUnlockAfterRatingSuspend(cardsViewModel, packType, null));
                } catch (IllegalStateException e) {
                    // The failure is only logged, and Unit is still returned.
                    Log.e("InAppReview", "unlock failed");
                }
                return Unit.INSTANCE;
        }
    }
}
