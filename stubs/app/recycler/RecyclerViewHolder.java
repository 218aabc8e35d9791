// Stand-in name for androidx.recyclerview.widget.RecyclerView.ViewHolder, as the decompiled callers spell it.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    protected RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
