/*
 * Inflates the choose-profile layout and looks up its EpoxyRecyclerView and MaterialToolbar by ID,
 * holding them with the CoordinatorLayout root in one object whose fields never change. Both
 * inflate overloads lead into bind. The private constructor is called only from bind, so every
 * instance has all three references non-null.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belmemex.truthordare.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseProfileBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final EpoxyRecyclerView recycler;

    public final MaterialToolbar toolbar;

    public static FragmentChooseProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so the returned View is the layout's own root rather than
        // the parent, which is what bind needs. Passing attachToParent as true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_choose_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private FragmentChooseProfileBinding(CoordinatorLayout rootView, EpoxyRecyclerView recycler,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    public static FragmentChooseProfileBinding bind(View view) {
        int id;
        // id records the lookup in progress. If the recycler is found but the toolbar is missing,
        // id holds R.id.toolbar and the message reads like "Missing required view with ID:
        // <package>:id/toolbar".
        missing_id: {
            id = R.id.recycler;
            EpoxyRecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
            if (recycler == null)  break missing_id;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)  break missing_id;
            // The cast assumes the layout root is a CoordinatorLayout; binding any other view type
            // throws ClassCastException here.
            return new FragmentChooseProfileBinding((CoordinatorLayout) view, recycler, toolbar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
