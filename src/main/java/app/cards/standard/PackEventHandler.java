/*
 * Each branch casts owner and both arguments to the types its kind expects, so a mismatched
 * pairing fails with ClassCastException only when the callback fires, not when the handler is
 * built. Pack toggles become PackSelectionUpdater dispatches on CardsViewModel. Question edits
 * become ReplaceQuestionUpdater dispatches on a create-pack view model. The remaining kind is
 * called once per element of an emit context and checks each element against the collector's
 * context.
 */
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

    public PackEventHandler(int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 1 casts owner to CreateIxdaTixFragment. Any other kind that reaches here casts it
     * to the truths page's CreateIxdaTixFragment. PackQuestion takes the question text before the id.
     */
    public final void addQuestion(String id, String question) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(question, "question");
                CreateIxdaTixFragment createIxdaTixFragment = (CreateIxdaTixFragment) owner;
                StateViewModel viewModel = createIxdaTixFragment.getViewModel();
                // The second argument to ReplaceQuestionUpdater is 0 here and 1 in the default
                // branch.
                PackQuestion packQuestion = new PackQuestion(question, id);
                viewModel.dispatch(new ReplaceQuestionUpdater(packQuestion, 0));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(question, "question");
                ixdatix.CreateIxdaTixFragment customIxdaTixFragment = (ixdatix.CreateIxdaTixFragment) owner;
                StateViewModel viewModel = customIxdaTixFragment.getViewModel();
                PackQuestion packQuestion = new PackQuestion(question, id);
                viewModel.dispatch(new ReplaceQuestionUpdater(packQuestion, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                // A null first argument fails with a NullPointerException on unboxing, before the
                // pack is checked.
                boolean checked = ((Boolean) first).booleanValue();
                PackType packType = (PackType) second;
                Intrinsics.checkNotNullParameter(packType, "pack");
                // Both branches dispatch the same update apart from the state: true gives SELECTED
                // and false gives UNSELECTED, with the same 1 passed either way.
                if (checked) {
                    ((CardsViewModel) ((StandardCardsFragment) owner).viewModel.getValue()).dispatch(new PackSelectionUpdater(packType, 1, SelectionState.SELECTED));
                } else {
                    ((CardsViewModel) ((StandardCardsFragment) owner).viewModel.getValue()).dispatch(new PackSelectionUpdater(packType, 1, SelectionState.UNSELECTED));
                }
                return unit;
            }
            // Kinds 1 and 2 both go through addQuestion, which picks the owner's type by kind.
            case 1:
                addQuestion((String) first, (String) second);
                return unit;
            case 2:
                addQuestion((String) first, (String) second);
                return unit;
            default:
                // Counts context elements; the emitting job must descend from the collecting job.
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key<?> key = element.getKey();
                // The collector's context is looked up by the same key, so collectElement is null
                // when the collecting coroutine has no element of that kind.
                CoroutineContext.Element collectElement = ((SafeCollector) owner).collectContext.get(key);
                // Jobs are matched by ancestry rather than identity, because emit may run in a
                // scope coroutine nested under the collector's job.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emitterJob = (Job) element;
                    // Walks up from the emitting job through ScopeCoroutine parents until it
                    // reaches collectJob, a job that is not a ScopeCoroutine, or a missing parent.
                    // Example: a ScopeCoroutine whose parent handle points to collectJob lands on
                    // collectJob after one step, and the check passes. A job from a separate
                    // launch is not a ScopeCoroutine, so the loop stops at once and the mismatch
                    // throws.
                    while (true) {
                        Job parent = null;
                        if (emitterJob == null) {
                            emitterJob = null;
                            break;
                        }
                        if (emitterJob == collectJob || !(emitterJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        ChildHandle childHandle = ((JobSupport) emitterJob).getParentHandle$kotlinx_coroutines_core();
                        if (childHandle != null) {
                            parent = childHandle.getParent();
                        }
                        emitterJob = parent;
                    }
                    if (emitterJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job adds one to the count only when the collector has one; if neither side
                    // has a Job, the walk ends with null equal to null and count comes back
                    // unchanged.
                    return collectJob != null ? count + 1 : count;
                }
                // For any other element, a difference yields Integer.MIN_VALUE; for example, count
                // 2 with the same dispatcher on both sides returns 3.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
        }
    }
}
