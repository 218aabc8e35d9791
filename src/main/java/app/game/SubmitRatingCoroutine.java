/*
 * Coroutine that records the player's opinion of the card currently shown. It takes the question
 * text from the view model's current state, turns slashes into spaces, and writes a rating value
 * to the Realtime Database path questions/<device language>/<question>/<opinion key>, for example
 * questions/en/…/<key>. An exception raised during the write is logged under the RatingException
 * tag and swallowed rather than failing the coroutine.
 */
package app.game;

import com.google.firebase.database.FirebaseDatabase;
import android.util.Log;

import kotlin.coroutines.Continuation;
import com.belmemex.truthordare.ui.game.GameViewModel;
import kotlin.jvm.functions.Function2;
import database.DatabaseValues;
import kotlinx.coroutines.CoroutineScope;
import repository.CardRepository;
import app.analytics.QuestionOpinion;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Locale;

public final class SubmitRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel viewModel;
    public final QuestionOpinion opinion;

    public SubmitRatingCoroutine(GameViewModel viewModel, QuestionOpinion opinion, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.opinion = opinion;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // The scope argument is not kept, because the work needs only the view model and the
        // opinion.
        return new SubmitRatingCoroutine(viewModel, opinion, completion);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SubmitRatingCoroutine) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GameViewModel viewModel = this.viewModel;
        CardRepository cardRepository = viewModel.cardRepository;
        // The text is read when the coroutine runs, not when it was launched, so it rates
        // whichever state is current at that moment. A null state value would throw on the next
        // line.
        GameState stateValue = (GameState) viewModel.state.getValue();
        String question = stateValue.displayText;
        QuestionOpinion opinion = this.opinion;
        cardRepository.getClass();
        Intrinsics.checkNotNullParameter(opinion, "opinion");
        Intrinsics.checkNotNullParameter(question, "question");
        // Slashes would split the question into several path segments
        String replacedQuestion = question.replace('/', ' ');
        Intrinsics.checkNotNullExpressionValue(replacedQuestion, "replace(...)");
        cardRepository.api.getClass();
        try {
            // setValue starts the write and returns a Task without waiting, so the catch covers
            // only errors raised while building the reference or starting the write.
            FirebaseDatabase.getInstance().getReference().child("questions/" + Locale.getDefault().getLanguage() + "/" + replacedQuestion + "/" + opinion.key).setValue(DatabaseValues.ratingValue());
        } catch (Exception e) {
            Log.e("RatingException", e.toString());
        }
        return Unit.INSTANCE;
    }
}
