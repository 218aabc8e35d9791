package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;

/**
 * The root view is itself the nav host, so rootView and navHost always refer to the same view.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    private ActivityMainBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.navHost = fragmentContainerView2;
    }

    /**
     * A null view throws NullPointerException, and a root that is not a FragmentContainerView
     * throws ClassCastException.
     */
    public static ActivityMainBinding bind(View view) {
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivityMainBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand. attachToParent with a null parent throws
        // NullPointerException.
        View viewInflate = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
