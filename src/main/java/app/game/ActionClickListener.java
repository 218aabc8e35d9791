package app.game;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.createpack.CreateIxdaTixFragment;
import app.pack.create.CreatePackReducer;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.databinding.FragmentCreateIxdaTixBinding;

/**
 * One listener class serves three buttons. The selector fixes what target and extra must be, so a
 * mismatched pair fails with ClassCastException only when clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target, extra;

    public ActionClickListener(Object obj, int i9, Object obj2) {
        this.selector = i9;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i10;
        int i11 = this.selector;
        Object obj = this.extra;
        Object obj2 = this.target;
        // Selector 0 speaks a card, 1 adds a dare, and any other value adds a truth.
        switch (i11) {
            case 0:
                GameCardAdapter gameCardAdapter = (GameCardAdapter) obj2;
                GameCardInfo gameCardInfo = (GameCardInfo) obj;
                Intrinsics.checkNotNullParameter(gameCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameCardInfo, "$card");
                TextToSpeech textToSpeech = gameCardAdapter.tts;
                // tts stays null until the engine has initialised and accepted the language, so
                // until then this button does nothing.
                if (textToSpeech != null) {
                    // Queue mode 0 is QUEUE_FLUSH, so a new tap cuts off text that is still being
                    // spoken.
                    textToSpeech.speak(gameCardInfo.text, 0, null, null);
                    return;
                }
                return;
            case 1:
                CreateIxdaTixFragment createIxdaTixFragment = (CreateIxdaTixFragment) obj2;
                FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding = (FragmentCreateIxdaTixBinding) obj;
                int i12 = CreateIxdaTixFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(createIxdaTixFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentCreateIxdaTixBinding, "$this_with");
                createIxdaTixFragment.getViewModel().dispatch(CreatePackReducer.addDare);
                // The item count is read after addDare is dispatched and scrolled to. With no
                // adapter attached, this step is skipped.
                RecyclerView.Adapter adapter = fragmentCreateIxdaTixBinding.recycler.getAdapter();
                if (adapter != null) {
                    i10 = adapter.getItemCount();
                    fragmentCreateIxdaTixBinding.recycler.smoothScrollToPosition(i10);
                }
                return;
            default:
                // The truth screen reuses the questions binding type, so the same recycler field is
                // read.
                ixdatix.CreateIxdaTixFragment createIxdaTixFragment2 = (ixdatix.CreateIxdaTixFragment) obj2;
                FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding2 = (FragmentCreateIxdaTixBinding) obj;
                int i13 = ixdatix.CreateIxdaTixFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createIxdaTixFragment2, "this$0");
                Intrinsics.checkNotNullParameter(fragmentCreateIxdaTixBinding2, "$this_with");
                createIxdaTixFragment2.getViewModel().dispatch(CreatePackReducer.addTruth);
                RecyclerView.Adapter adapter2 = fragmentCreateIxdaTixBinding2.recycler.getAdapter();
                if (adapter2 != null) {
                    i10 = adapter2.getItemCount();
                    fragmentCreateIxdaTixBinding2.recycler.smoothScrollToPosition(i10);
                }
                return;
        }
    }
}
