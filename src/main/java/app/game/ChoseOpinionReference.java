/*
 * Acts as a one-argument function bound to a GameViewModel. Invoked with a QuestionOpinion, it
 * launches SubmitRatingCoroutine in that view model's scope and returns Unit at once, without
 * waiting for the coroutine. The adapter holds it as onOpinionChosen.
 */
package app.game;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.analytics.QuestionOpinion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.belmemex.truthordare.ui.game.GameViewModel;

public final class ChoseOpinionReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object opinion) {
        QuestionOpinion questionOpinion = (QuestionOpinion) opinion;
        Intrinsics.checkNotNullParameter(questionOpinion, "p0");
        // The receiver is the object passed to the constructor. Any receiver other than a
        // GameViewModel fails here with ClassCastException.
        GameViewModel gameViewModel = (GameViewModel) this.receiver;
        BuildersKt.launch(ViewModelKt.getViewModelScope(gameViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitRatingCoroutine(gameViewModel, questionOpinion, null));
        return Unit.INSTANCE;
    }

    public ChoseOpinionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
