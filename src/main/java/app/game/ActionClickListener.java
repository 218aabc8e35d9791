package app.game;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.createpack.CreateIxdaTixFragment;
import app.createpackdares.CreatePackDaresFragment;
import app.pack.create.CreatePackReducer;
import app.recycler.RecyclerViewAdapter;
import app.support.KotlinIntrinsics;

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
        // Selector 0 speaks a card, 1 adds a truth, and any other value adds a dare.
        switch (i11) {
            case 0:
                GameCardAdapter gameCardAdapter = (GameCardAdapter) obj2;
                GameCardInfo gameCardInfo = (GameCardInfo) obj;
                KotlinIntrinsics.checkNotNullParameter("this$0", gameCardAdapter);
                KotlinIntrinsics.checkNotNullParameter("$card", gameCardInfo);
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
                KotlinIntrinsics.checkNotNullParameter("this$0", createIxdaTixFragment);
                KotlinIntrinsics.checkNotNullParameter("$this_with", fragmentCreateIxdaTixBinding);
                createIxdaTixFragment.getViewModel().dispatch(CreatePackReducer.addTruth);
                // The item count is read after addTruth is dispatched and handed to j0. With no
                // adapter attached, this step is skipped.
                RecyclerViewAdapter adapter = fragmentCreateIxdaTixBinding.recycler.getAdapter();
                if (adapter != null) {
                    i10 = adapter.getItemCount();
                    fragmentCreateIxdaTixBinding.recycler.j0(i10);
                }
                return;
            default:
                // The dare screen reuses the questions binding type, so the same recycler field is
                // read.
                CreatePackDaresFragment createIxdaTixFragment2 = (CreatePackDaresFragment) obj2;
                FragmentCreateIxdaTixBinding fragmentCreateIxdaTixBinding2 = (FragmentCreateIxdaTixBinding) obj;
                int i13 = CreatePackDaresFragment.defaultFlags;
                KotlinIntrinsics.checkNotNullParameter("this$0", createIxdaTixFragment2);
                KotlinIntrinsics.checkNotNullParameter("$this_with", fragmentCreateIxdaTixBinding2);
                createIxdaTixFragment2.getViewModel().dispatch(CreatePackReducer.addDare);
                RecyclerViewAdapter adapter2 = fragmentCreateIxdaTixBinding2.recycler.getAdapter();
                if (adapter2 != null) {
                    i10 = adapter2.getItemCount();
                    fragmentCreateIxdaTixBinding2.recycler.j0(i10);
                }
                return;
        }
    }
}
