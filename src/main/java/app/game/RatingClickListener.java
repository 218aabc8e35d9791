package app.game;

import android.view.View;

import app.analytics.QuestionOpinion;
import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.databinding.ItemGameCardBinding;

/**
 * Selector 0 reports DISLIKE and any other value reports LIKE.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final int selector;
    public final GameCardAdapter adapter;
    public final ItemGameCardBinding binding;

    public RatingClickListener(GameCardAdapter gameCardAdapter, ItemGameCardBinding itemGameCardBinding, int selector) {
        this.selector = selector;
        this.adapter = gameCardAdapter;
        this.binding = itemGameCardBinding;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        ItemGameCardBinding itemGameCardBinding = this.binding;
        GameCardAdapter gameCardAdapter = this.adapter;
        // Both buttons are disabled at the first tap, so a card gets one opinion; the adapter
        // enables them again when it binds the next card.
        itemGameCardBinding.buttonDislike.setEnabled(false);
        itemGameCardBinding.buttonLike.setEnabled(false);
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(gameCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemGameCardBinding, "$this_with");
                gameCardAdapter.onOpinionChosen.invoke(QuestionOpinion.DISLIKE);
                // The ratings row fades to alpha 0 after the opinion is reported.
                itemGameCardBinding.ratingsContainer.animate().alpha(0.0f);
                return;
            default:
                Intrinsics.checkNotNullParameter(gameCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemGameCardBinding, "$this_with");
                gameCardAdapter.onOpinionChosen.invoke(QuestionOpinion.LIKE);
                itemGameCardBinding.ratingsContainer.animate().alpha(0.0f);
                return;
        }
    }
}
