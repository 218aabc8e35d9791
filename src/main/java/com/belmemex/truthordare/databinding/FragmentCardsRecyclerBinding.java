/*
 * View binding for a layout whose root is itself an Epoxy RecyclerView, so the root and recycler
 * fields refer to the same view and no child lookup is needed.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;

public final class FragmentCardsRecyclerBinding implements ViewBinding {
    private final EpoxyRecyclerView rootView;
    public final EpoxyRecyclerView recycler;

    private FragmentCardsRecyclerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    public static FragmentCardsRecyclerBinding bind(View view) {
        if (view != null) {
            EpoxyRecyclerView recycler = (EpoxyRecyclerView) view;
            return new FragmentCardsRecyclerBinding(recycler, recycler);
        }
        // Only a null view reaches this line; a root that is not an EpoxyRecyclerView fails in the
        // cast instead.
        throw new NullPointerException("rootView");
    }

    public static FragmentCardsRecyclerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated detached and added to parent when asked; bind then wraps the root.
     */
    public static FragmentCardsRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_cards_recycler, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public EpoxyRecyclerView getRoot() {
        return this.rootView;
    }
}
