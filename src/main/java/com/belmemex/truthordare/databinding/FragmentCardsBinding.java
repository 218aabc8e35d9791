/*
 * View binding for the cards screen: a FrameLayout root with a play extended FAB, a tab layout, a
 * toolbar and a ViewPager2, all of them required. bind looks them up by ID in that order and
 * reports the first missing one.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.belmemex.truthordare.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentCardsBinding implements ViewBinding {
    public final ExtendedFloatingActionButton fabPlay;
    private final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    private FragmentCardsBinding(FrameLayout rootView, ExtendedFloatingActionButton fabPlay, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fabPlay = fabPlay;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static FragmentCardsBinding bind(View view) {
        // Updated before each lookup, so a layout that lacks only the toolbar throws with the
        // toolbar ID after fab_play and tab_layout were already found.
        int missingId = R.id.fab_play;
        ExtendedFloatingActionButton fabPlay = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab_play);
        if (fabPlay != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                    if (viewPager != null) {
                        // Built only when all four children exist; the root is cast to
                        // FrameLayout.
                        return new FragmentCardsBinding((FrameLayout) view, fabPlay, tabLayout, toolbar, viewPager);
                    }
                }
            }
        }
        // The message names whichever lookup last ran and returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentCardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated detached and attached by hand on request, so parent must then be non-null.
     */
    public static FragmentCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_cards, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
