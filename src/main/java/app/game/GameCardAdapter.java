/*
 * Shows GameCardInfo entries as swipeable cards, each with a title, body text, like and dislike
 * buttons, and a speak button. Each bind installs fresh listeners. ActionClickListener speaks
 * through tts, and RatingClickListener reports through onOpinionChosen. Callers replace cards as a
 * whole and then notify the adapter.
 */
package app.game;

import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import com.belmemex.truthordare.R;
import com.belmemex.truthordare.databinding.ItemGameCardBinding;

import java.util.List;

public final class GameCardAdapter extends RecyclerView.Adapter<CardViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until a list is assigned. Callers must call a
     * notify method after replacing it.
     */
    public List<GameCardInfo> cards = EmptyList.INSTANCE;
    public final Function1 onOpinionChosen;
    /**
     * Mutable and possibly null. TtsInitListener assigns it once the engine's language is set. A
     * null value hides the speak button on later binds.
     */
    public TextToSpeech tts;

    public GameCardAdapter(ChoseOpinionReference choseOpinionReference, TextToSpeech textToSpeech) {
        this.onOpinionChosen = choseOpinionReference;
        this.tts = textToSpeech;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(CardViewHolder cardViewHolder, int position) {
        // getOrNull returns null for a position outside the list, and the holder is then left as
        // it was instead of throwing.
        GameCardInfo gameCardInfo = (GameCardInfo) CollectionsKt.getOrNull(this.cards, position);
        if (gameCardInfo != null) {
            int title = gameCardInfo.title;
            ItemGameCardBinding itemGameCardBinding = cardViewHolder.binding;
            // Cards built from text alone carry R.string.empty as their title, and their ratings
            // row is hidden. Other cards show it again, as a recycled holder may have hidden it.
            if (title == R.string.empty) {
                itemGameCardBinding.ratingsContainer.setAlpha(0.0f);
            } else {
                itemGameCardBinding.ratingsContainer.setAlpha(1.0f);
            }
            // RatingClickListener disables both buttons on a tap, and holders are recycled, so
            // every bind re-enables them for the new card.
            itemGameCardBinding.buttonDislike.setEnabled(true);
            itemGameCardBinding.buttonLike.setEnabled(true);
            View view = itemGameCardBinding.buttonTts;
            TextToSpeech textToSpeech = this.tts;
            CharSequence charSequence = gameCardInfo.text;
            // The speak button is shown only when an engine exists and the text is non-empty. The
            // two padding cards, whose text is "", always get alpha 0.
            boolean canSpeak = false;
            if (textToSpeech != null && charSequence.length() != 0) {
                canSpeak = true;
            }
            float alpha = 0.0f;
            if (canSpeak) {
                alpha = 1.0f;
            }
            view.setAlpha(alpha);
            // New listeners are made on every bind so that each one captures this card and this
            // holder's binding, not those of a card bound earlier to the same holder.
            itemGameCardBinding.buttonTts.setOnClickListener(new ActionClickListener(this, 0, gameCardInfo));
            itemGameCardBinding.buttonDislike.setOnClickListener(new RatingClickListener(this, itemGameCardBinding, 0));
            itemGameCardBinding.buttonLike.setOnClickListener(new RatingClickListener(this, itemGameCardBinding, 1));
            itemGameCardBinding.textViewTruthOrDare.setText(title);
            Number number = gameCardInfo.titleColor;
            if (number != null) {
                itemGameCardBinding.textViewTruthOrDare.setTextColor(number.intValue());
            }
            itemGameCardBinding.textViewDisplay.setText(charSequence);
        }
    }

    @Override
    public final CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemGameCardBinding inflate = ItemGameCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CardViewHolder(inflate);
    }
}
