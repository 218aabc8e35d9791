/*
 * Redraws the game screen for each GameState emitted by the view model. It shows or hides the
 * truth and dare buttons according to how far each deck has been played. When both decks are used
 * up, it switches to the finish layout and requests an in-app review. It then builds the card for
 * the selected answer and replaces the adapter's whole list with that card plus two empty cards.
 * Each update runs synchronously inside invokeSuspend, through create and invoke.
 */
package app.game;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ads.ReviewFlowCallback;
import androidx.core.text.HtmlCompat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.databinding.FragmentGameBinding;
import com.belmemex.truthordare.ui.game.GameFragment;
import com.google.android.gms.tasks.Task;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.google.android.play.core.review.ReviewManager;

import java.util.List;

public final class GameUiUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentGameBinding binding;
    /**
     * Holds the GameState passed to create, and invokeSuspend casts it back.
     */
    public Object state;
    public final GameFragment fragment;

    public GameUiUpdateCoroutine(GameFragment gameFragment, FragmentGameBinding fragmentGameBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameFragment;
        this.binding = fragmentGameBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GameUiUpdateCoroutine gameUiUpdateCoroutine = new GameUiUpdateCoroutine(this.fragment, this.binding, continuation);
        gameUiUpdateCoroutine.state = value;
        return gameUiUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a GameState fails here with ClassCastException.
        GameUiUpdateCoroutine gameUiUpdateCoroutine = (GameUiUpdateCoroutine) create((GameState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        gameUiUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GameState gameState = (GameState) this.state;
        // Swiping by hand is allowed on every update; the finished branch below allows only automatic swipes.
        this.fragment.getCardStackLayoutManager().setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        Game game = gameState.game;
        String displayText = gameState.displayText;
        GameType gameType = gameState.selectedAnswer;
        // Without a loaded game, the screen stays as it is apart from the swipe setting above.
        if (game != null) {
            FragmentGameBinding fragmentGameBinding = this.binding;
            View materialButton = fragmentGameBinding.buttonTruth;
            Intrinsics.checkNotNullExpressionValue(materialButton, "buttonTruth");
            // Shown while the truth index is below the number of truths. For example, with index 3
            // and 3 truths, the button is GONE.
            materialButton.setVisibility(game.getTruthIndex() < game.getTruths().size() ? View.VISIBLE : View.GONE);
            View button = fragmentGameBinding.buttonDare;
            Intrinsics.checkNotNullExpressionValue(button, "buttonDare");
            button.setVisibility(game.getDareIndex() < game.getDares().size() ? View.VISIBLE : View.GONE);
            View view = fragmentGameBinding.viewButtonsSeparator;
            Intrinsics.checkNotNullExpressionValue(view, "viewButtonsSeparator");
            // Visible only when both buttons are visible.
            view.setVisibility(game.getTruthIndex() < game.getTruths().size() && game.getDareIndex() < game.getDares().size() ? View.VISIBLE : View.GONE);
            // Stays 0 except in the TRUTH branch, which assigns it before use.
            int truthColorAttr = 0;
            // Runs when both indexes have reached their deck sizes. Its results are a review
            // request, automatic-only swiping, and a visible finish container.
            if (!(game.getTruthIndex() < game.getTruths().size()) && !(game.getDareIndex() < game.getDares().size())) {
                GameFragment gameFragment = this.fragment;
                FragmentActivity fragmentActivity = gameFragment.requireActivity();
                InAppReviewLambda inAppReviewLambda = new InAppReviewLambda(gameFragment, 1);
                ReviewManager reviewManager = gameFragment.reviewManager;
                // The request runs asynchronously. ReviewFlowCallback receives the completed task,
                // together with the activity and InAppReviewLambda selector 1.
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.addOnCompleteListener(new ReviewFlowCallback(reviewManager, fragmentActivity, inAppReviewLambda));
                gameFragment.getCardStackLayoutManager().setSwipeableMethod(SwipeableMethod.Automatic);
                View constraintLayout = fragmentGameBinding.truthOrDareContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "truthOrDareContainer");
                constraintLayout.setVisibility(View.GONE);
                View frameLayout = fragmentGameBinding.finishContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "finishContainer");
                frameLayout.setVisibility(View.VISIBLE);
                fragmentGameBinding.buttonMoreCards.setVisibility(View.GONE);
            }
            boolean nightMode = true;
            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits, so other bits in
            // uiMode do not affect the test.
            if ((this.fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                nightMode = false;
            }
            GameCardInfo gameCardInfo;
            if (gameType == GameType.DARE) {
                // In night mode, dares use colorOnPrimary, and otherwise colorPrimary. The
                // attribute is resolved with references followed, and its resource id is then read
                // as a color.
                int dareColorAttr = nightMode ? R.attr.colorOnPrimary : R.attr.colorPrimary;
                Context requireContext = this.fragment.requireContext();
                TypedValue typedValue = new TypedValue();
                requireContext.getTheme().resolveAttribute(dareColorAttr, typedValue, true);
                int resourceId = typedValue.resourceId;
                gameCardInfo = new GameCardInfo(R.string.dare, new Integer(ContextCompat.getColor(requireContext, resourceId)), new SpannableString(displayText));
            } else if (gameType == GameType.TRUTH) {
                if (nightMode) {
                    truthColorAttr = R.attr.colorOnSecondary;
                } else {
                    truthColorAttr = R.attr.colorSecondary;
                }
                Context requireContext2 = this.fragment.requireContext();
                TypedValue typedValue2 = new TypedValue();
                requireContext2.getTheme().resolveAttribute(truthColorAttr, typedValue2, true);
                int resourceId2 = typedValue2.resourceId;
                gameCardInfo = new GameCardInfo(R.string.truth, new Integer(ContextCompat.getColor(requireContext2, resourceId2)), new SpannableString(displayText));
            } else {
                // With no answer selected, the prompt comes from an HTML string resource and goes
                // through the text-only constructor, so its ratings row is hidden.
                Spanned spanned = HtmlCompat.fromHtml(this.fragment.getString(R.string.choose_to_start), HtmlCompat.FROM_HTML_MODE_LEGACY);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                gameCardInfo = new GameCardInfo(spanned);
            }
            GameCardAdapter cardAdapter = (GameCardAdapter) this.fragment.cardAdapter.getValue();
            // The list always has three entries: the current card, then two cards with empty text.
            // The empty cards hide their ratings row and speak button.
            List cards = CollectionsKt.listOf(new GameCardInfo[]{gameCardInfo, new GameCardInfo(new SpannableString("")), new GameCardInfo(new SpannableString(""))});
            cardAdapter.cards = cards;
            // The whole data set is marked changed, so every visible holder is rebound with the
            // new list.
            cardAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
