package callbacks;

import androidx.navigation.fragment.NavHostFragment;

import com.belmemex.truthordare.databinding.FragmentCreatePackBinding;
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment;
import com.belmemex.truthordare.ui.pack.create.PackQuestion;
import com.belmemex.truthordare.ui.pack.create.question.EditPackQuestionController;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One-argument lambda over two captured values, by kind. Kind 5: the wizard's back press (one page
 * back, or leave from the first page). Kind 6: a question row's text change, reported to the
 * controller with the question's id.
 */
public final class CapturingLambda extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturingLambda(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 5: {
                FragmentCreatePackBinding binding = (FragmentCreatePackBinding) first;
                int current = binding.viewPager.getCurrentItem();
                if (current > 0) {
                    binding.viewPager.setCurrentItem(current - 1);
                } else {
                    NavHostFragment.findNavController((CreatePackFragment) second).navigateUp();
                }
                return Unit.INSTANCE;
            }
            default: {
                EditPackQuestionController controller = (EditPackQuestionController) first;
                controller.onTextChanged.invoke(((PackQuestion) second).getId(), (String) argument);
                return Unit.INSTANCE;
            }
        }
    }
}
