/*
 * Turns a tap into one of three actions, chosen by the selector given at construction: speak a
 * card aloud, add a dare, or add a truth. The target and extra objects are cast to different types
 * for each selector, so callers must pair them correctly. Speaking hands the card's text to the
 * adapter's TextToSpeech. Adding dispatches an action to the creation screen's view model and then
 * scrolls that screen's list toward its end.
 */
package app.game;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.createpack.CreateIxdaTixFragment;
import app.pack.create.CreatePackReducer;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per listener instance. It decides both the action taken and the types that target and
     * extra are cast to.
     */
    public final int selector;
    /**
     * For selector 0, target is a GameCardAdapter and extra a GameCardInfo. For other selectors
     * they are the fragment and its binding. A mismatched pair fails with ClassCastException on
     * click.
     */
    public final Object target, extra;

    public ActionClickListener(Object target, int selector, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int itemCount;
        int selector = this.selector;
        Object extra = this.extra;
        Object target = this.target;
        // Selector 0 speaks a card, 1 adds a dare, and any other value adds a truth.
        switch (selector) {
            case 0:
                GameCardAdapter gameCardAdapter = (GameCardAdapter) target;
                GameCardInfo gameCardInfo = (GameCardInfo) extra;
                // Both values are checked for null before use, so a listener built with a null
                // target or extra fails on its first click.
                Intrinsics.checkNotNullParameter(gameCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameCardInfo, "$card");
                // The engine is read from the adapter at click time, not at bind time. A value set
                // or cleared by TtsInitListener after binding therefore takes effect, and a null
                // engine makes the tap do nothing.
                TextToSpeech textToSpeech = gameCardAdapter.tts;
                if (textToSpeech != null) {
                    // QUEUE_FLUSH drops any speech still playing, so tapping a second card
                    // interrupts the first instead of queueing behind it.
                    textToSpeech.speak(gameCardInfo.text, TextToSpeech.QUEUE_FLUSH, null, null);
                    return;
                }
                return;
            case 1:
                CreateIxdaTixFragment createIxdaTixFragment = (CreateIxdaTixFragment) target;
                FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding = (FragmentCreateIxdaTixBinding) extra;
                Intrinsics.checkNotNullParameter(createIxdaTixFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentCreateIxdaTixBinding, "$this_with");
                createIxdaTixFragment.getViewModel().dispatch(CreatePackReducer.addDare);
                // The item count is read after addDare is dispatched and scrolled to. With no
                // adapter attached, this step is skipped.
                RecyclerView.Adapter adapter = fragmentCreateIxdaTixBinding.recycler.getAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                    // The scroll target is the item count, which points at the end of the list.
                    fragmentCreateIxdaTixBinding.recycler.smoothScrollToPosition(itemCount);
                }
                return;
            default:
                // The truth screen reuses the questions binding type, so the same recycler field is
                // read.
                ixdatix.CreateIxdaTixFragment createIxdaTixFragment2 = (ixdatix.CreateIxdaTixFragment) target;
                FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding2 = (FragmentCreateIxdaTixBinding) extra;
                Intrinsics.checkNotNullParameter(createIxdaTixFragment2, "this$0");
                Intrinsics.checkNotNullParameter(fragmentCreateIxdaTixBinding2, "$this_with");
                createIxdaTixFragment2.getViewModel().dispatch(CreatePackReducer.addTruth);
                RecyclerView.Adapter adapter2 = fragmentCreateIxdaTixBinding2.recycler.getAdapter();
                if (adapter2 != null) {
                    itemCount = adapter2.getItemCount();
                    fragmentCreateIxdaTixBinding2.recycler.smoothScrollToPosition(itemCount);
                }
                return;
        }
    }
}
