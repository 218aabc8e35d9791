package app.cards.standard;

import com.belmemex.truthordare.ui.cards.CardsViewModel;
import com.belmemex.truthordare.ui.pack.create.PackQuestion;

import base.StateViewModel;
import app.cards.SelectionState;
import app.createpack.CreateIxdaTixFragment;
import app.pack.PackType;
import app.pack.create.ReplaceQuestionUpdater;
import app.util.PackSelectionUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.coroutines.JobSupport;
import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 for unrelated callbacks, chosen by kind. 0 toggles pack selection on
 * StandardCardsFragment. 1 and 2 replace a question in the create or custom pack screen. Any other kind
 * is the context check for a SafeCollector. owner must match the kind, or the cast fails.
 */
public final class PackEventHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;

    public PackEventHandler(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Kind 1 casts owner to CreateIxdaTixFragment. Any other kind that reaches here casts it
     * to CustomIxdaTixFragment. PackQuestion takes the question text before the id.
     */
    public final void addQuestion(String str, String str2) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(str2, "question");
                CreateIxdaTixFragment createIxdaTixFragment = (CreateIxdaTixFragment) obj;
                int defaultInt = CreateIxdaTixFragment.defaultFlags;
                StateViewModel viewModel = createIxdaTixFragment.getViewModel();
                PackQuestion question = new PackQuestion(str2, str);
                // The second updater argument is 0 here and 1 in the custom branch. Swapping them
                // changes which variant runs.
                viewModel.dispatch(new ReplaceQuestionUpdater(question, 0));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(str2, "question");
                ixdatix.CreateIxdaTixFragment customIxdaTixFragment = (ixdatix.CreateIxdaTixFragment) obj;
                int defaultInt = ixdatix.CreateIxdaTixFragment.INITIAL_INDEX;
                StateViewModel viewModel = customIxdaTixFragment.getViewModel();
                PackQuestion question = new PackQuestion(str2, str);
                viewModel.dispatch(new ReplaceQuestionUpdater(question, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj3 = this.owner;
        switch (i) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PackType packType = (PackType) obj2;
                Intrinsics.checkNotNullParameter(packType, "pack");
                // A checked switch maps to SELECTED and an unchecked one to UNSELECTED. Both pass
                // 1 as the updater's second argument.
                if (booleanValue) {
                    ((CardsViewModel) ((StandardCardsFragment) obj3).viewModel.getValue()).dispatch(new PackSelectionUpdater(packType, 1, SelectionState.SELECTED));
                } else {
                    ((CardsViewModel) ((StandardCardsFragment) obj3).viewModel.getValue()).dispatch(new PackSelectionUpdater(packType, 1, SelectionState.UNSELECTED));
                }
                return unit;
            }
            case 1:
                addQuestion((String) obj, (String) obj2);
                return unit;
            case 2:
                addQuestion((String) obj, (String) obj2);
                return unit;
            default:
                // Counts context elements; the emitting job must descend from the collecting job.
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Each element of the emitting context is looked up by its key in the collector's
                // context. The accumulator counts the elements that match.
                CoroutineContext.Key<?> key = element.getKey();
                CoroutineContext.Element element2 = ((SafeCollector) obj3).collectContext.get(key);
                if (key == Job.Key) {
                    Job job = (Job) element2;
                    Job job2 = (Job) element;
                    // Walk upward from the emitting job, through ScopeCoroutine parents only. Stop
                    // at the collector's job, at a job that is not a ScopeCoroutine, or at null
                    // when a scope has no parent handle.
                    while (true) {
                        Job job3 = null;
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle childHandle = ((JobSupport) job2).getParentHandle$kotlinx_coroutines_core();
                        if (childHandle != null) {
                            job3 = childHandle.getParent();
                        }
                        job2 = job3;
                    }
                    // Example: emitting from a coroutine launched inside the collector gives a
                    // plain child job. The walk stops on it, it differs from the collector's job,
                    // and this throws.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both jobs are null, the check passes but the element is not counted.
                    return job != null ? intValue + 1 : intValue;
                }
                // Every other element must be the very same instance. A mismatch returns
                // Integer.MIN_VALUE, so a count that adds 1 per element stays negative (MIN_VALUE
                // + 5 is still below zero).
                return element != element2 ? Integer.MIN_VALUE : intValue + 1;
        }
    }
}
