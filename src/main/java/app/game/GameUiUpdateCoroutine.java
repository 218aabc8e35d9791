package app.game;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;

import app.tasks.CompletableTask;
import androidx.fragment.app.FragmentActivity;

import app.ads.ReviewFlowCallback;
import app.colors.ColorResolver;
import app.colors.ColorsHolder;
import androidx.core.text.HtmlCompat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.library.CompositeDelegate;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tasks.ListenerQueue;
import kotlin.Unit;

import app.tasks.MainThreadExecutor;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.databinding.FragmentGameBinding;
import com.belmemex.truthordare.ui.game.GameFragment;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.gms.tasks.Task;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.google.android.play.core.review.ReviewManager;

import java.util.List;

/**
 * Redraws the game screen for one GameState: the Truth and Dare buttons, end-of-game handling, and
 * the three-card stack.
 */
public final class GameUiUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentGameBinding $binding;
    public Object state;
    public final GameFragment this$0;

    public GameUiUpdateCoroutine(GameFragment gameFragment, FragmentGameBinding fragmentGameBinding, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gameFragment;
        this.$binding = fragmentGameBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GameUiUpdateCoroutine gameUiUpdateCoroutine = new GameUiUpdateCoroutine(this.this$0, this.$binding, continuation);
        gameUiUpdateCoroutine.state = obj;
        return gameUiUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameUiUpdateCoroutine gameUiUpdateCoroutine = (GameUiUpdateCoroutine) create((GameState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gameUiUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GameState gameState = (GameState) this.state;
        int i9 = GameFragment.DEFAULT_CARD_INDEX;
        // Swiping by hand is allowed on every update; the finished branch below allows only automatic swipes.
        this.this$0.getCardStackLayoutManager().setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        Game game = gameState.game;
        String str2 = gameState.displayText;
        GameType gameType = gameState.selectedAnswer;
        // Without a loaded game, the screen stays as it is apart from r.f above.
        if (game != null) {
            FragmentGameBinding fragmentGameBinding = this.$binding;
            View materialButton = fragmentGameBinding.buttonTruth;
            Intrinsics.checkNotNullExpressionValue(materialButton, "buttonTruth");
            // An index below its list size means cards remain on that side. 0 is VISIBLE and 8 is
            // GONE, so truthIndex 10 with 10 truths hides Truth.
            materialButton.setVisibility(game.getTruthIndex() < game.getTruths().size() ? 0 : 8);
            View button = fragmentGameBinding.buttonDare;
            Intrinsics.checkNotNullExpressionValue(button, "buttonDare");
            button.setVisibility(game.getDareIndex() < game.getDares().size() ? 0 : 8);
            View view = fragmentGameBinding.viewButtonsSeparator;
            Intrinsics.checkNotNullExpressionValue(view, "viewButtonsSeparator");
            // The separator shows only when both buttons show.
            view.setVisibility(game.getTruthIndex() < game.getTruths().size() && game.getDareIndex() < game.getDares().size() ? 0 : 8);
            int i10 = 0;
            // Both sides are used up, so a review is requested and the finish panel replaces the
            // buttons. This branch runs again on every later state that is still exhausted.
            if (!(game.getTruthIndex() < game.getTruths().size()) && !(game.getDareIndex() < game.getDares().size())) {
                GameFragment gameFragment = this.this$0;
                FragmentActivity fragmentActivity = gameFragment.requireActivity();
                InAppReviewLambda inAppReviewLambda = new InAppReviewLambda(gameFragment, 1);
                Context applicationContext = fragmentActivity.getApplicationContext();
                // Falls back to the activity when there is no application context.
                Context context = applicationContext == null ? fragmentActivity : applicationContext;
                ReviewManager reviewManager = gameFragment.reviewManager;
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.addOnCompleteListener(new ReviewFlowCallback(reviewManager, fragmentActivity, inAppReviewLambda));
                gameFragment.getCardStackLayoutManager().setSwipeableMethod(SwipeableMethod.Automatic);
                View constraintLayout = fragmentGameBinding.truthOrDareContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "truthOrDareContainer");
                constraintLayout.setVisibility(8);
                View frameLayout = fragmentGameBinding.finishContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "finishContainer");
                frameLayout.setVisibility(0);
                fragmentGameBinding.buttonMoreCards.setVisibility(View.GONE);
            }
            boolean z9 = true;
            // Masks uiMode with 0x30 (UI_MODE_NIGHT_MASK) and compares against 0x20
            // (UI_MODE_NIGHT_YES) to detect night mode.
            if ((this.this$0.getResources().getConfiguration().uiMode & 48) != 32) {
                z9 = false;
            }
            GameCardInfo gameCardInfo;
            // Dare titles use the primary colour and truth titles the secondary one. In night mode
            // the matching on-colour attribute is used.
            if (gameType == GameType.DARE) {
                int i12 = z9 ? R.attr.colorOnPrimary : R.attr.colorPrimary;
                Context requireContext = this.this$0.requireContext();
                TypedValue typedValue = new TypedValue();
                requireContext.getTheme().resolveAttribute(i12, typedValue, true);
                int resourceId = typedValue.resourceId;
                Object lock = ColorsHolder.lock;
                gameCardInfo = new GameCardInfo(R.string.dare, new Integer(ColorResolver.getColor(requireContext, resourceId)), new SpannableString(str2));
            } else if (gameType == GameType.TRUTH) {
                if (z9) {
                    i10 = R.attr.colorOnSecondary;
                } else {
                    i10 = R.attr.colorSecondary;
                }
                Context requireContext2 = this.this$0.requireContext();
                TypedValue typedValue2 = new TypedValue();
                requireContext2.getTheme().resolveAttribute(i10, typedValue2, true);
                int resourceId2 = typedValue2.resourceId;
                Object lock2 = ColorsHolder.lock;
                gameCardInfo = new GameCardInfo(R.string.truth, new Integer(ColorResolver.getColor(requireContext2, resourceId2)), new SpannableString(str2));
            } else {
                Spanned spanned = HtmlCompat.fromHtml(this.this$0.getString(R.string.choose_to_start), 0);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                gameCardInfo = new GameCardInfo(spanned);
            }
            GameCardAdapter gameCardAdapterAccess$getCardAdapter = (GameCardAdapter) this.this$0.cardAdapter.getValue();
            // The current card is followed by two blank ones, so the stack always has three cards.
            // Blank cards hide their speak button and ratings.
            List listListOf = CollectionsKt.listOf(new GameCardInfo[]{gameCardInfo, new GameCardInfo(new SpannableString("")), new GameCardInfo(new SpannableString(""))});
            gameCardAdapterAccess$getCardAdapter.cards = listListOf;
            // The whole list is replaced, so a full change notification is sent.
            gameCardAdapterAccess$getCardAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
