package actions;

import com.belmemex.truthordare.ui.pack.create.PackQuestion;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * No-argument lambda over two captured values, by kind. Kind 8: a question row's delete icon,
 * reported to the controller with the question's id.
 */
public final class CapturingZeroArgLambda extends Lambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturingZeroArgLambda(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        EditPackQuestionController controller = (EditPackQuestionController) first;
        controller.onDeleteForeverClicked.invoke(((PackQuestion) second).getId());
        return Unit.INSTANCE;
    }
}
