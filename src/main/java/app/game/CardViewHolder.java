/*
 * Keeps the inflated game-card binding so the adapter can reach its views, and registers the
 * binding's root as the item view.
 */
package app.game;

import androidx.recyclerview.widget.RecyclerView;

import com.belmemex.truthordare.databinding.ItemGameCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ItemGameCardBinding binding;

    public CardViewHolder(ItemGameCardBinding itemGameCardBinding) {
        super(itemGameCardBinding.getRoot());
        this.binding = itemGameCardBinding;
    }
}
