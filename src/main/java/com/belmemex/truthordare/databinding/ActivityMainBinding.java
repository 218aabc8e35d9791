/*
 * View binding for the main activity layout, whose root is itself a FragmentContainerView serving
 * as the navigation host.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

public final class ActivityMainBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    /**
     * Same object as rootView, because the layout's root is the host container.
     */
    public final FragmentContainerView navHost;

    private ActivityMainBinding(FragmentContainerView rootView, FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    public static ActivityMainBinding bind(View view) {
        if (view != null) {
            FragmentContainerView root = (FragmentContainerView) view;
            return new ActivityMainBinding(root, root);
        }
        // Only a null view reaches this line; a non-null view of another type fails earlier, in
        // the cast.
        throw new NullPointerException("rootView");
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
