/*
 * Inflates R.layout.fragment_create_pack_questions, whose name differs from this class's, and
 * binds its ExtendedFloatingActionButton and EpoxyRecyclerView under a FrameLayout root. Callers
 * go through inflate or bind. bind checks fab_add before recycler and fails on the first one that
 * is absent, so an instance is never built with a null view.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateIxdaTixBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ExtendedFloatingActionButton fabAdd;

    public final EpoxyRecyclerView recycler;

    public static FragmentCreateIxdaTixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreateIxdaTixBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView by hand lets parent supply the root's layout
        // parameters while bind still receives the inflated root itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_pack_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentCreateIxdaTixBinding(FrameLayout rootView,
            ExtendedFloatingActionButton fabAdd, EpoxyRecyclerView recycler) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.recycler = recycler;
    }

    public static FragmentCreateIxdaTixBinding bind(View view) {
        int id;
        // Each lookup searches the children of view through ViewBindings.findChildViewById, and id
        // is assigned before the lookup. On failure, getResourceName therefore reports the ID that
        // was absent; for example, if fab_add is missing, recycler is never tried.
        missing_id: {
            id = R.id.fab_add;
            ExtendedFloatingActionButton fabAdd = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_add);
            if (fabAdd == null)  break missing_id;
            id = R.id.recycler;
            EpoxyRecyclerView recycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
            if (recycler == null)  break missing_id;
            // Reached only after both views were found. The cast throws ClassCastException if view
            // is not a FrameLayout.
            return new FragmentCreateIxdaTixBinding((FrameLayout) view, fabAdd, recycler);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
