/*
 * Binds the pack-creation screen: an AppBarLayout, a TabLayout, a MaterialToolbar, a ViewPager2,
 * previous and next MaterialButtons and a FrameLayout for the navigation buttons, all under a
 * ConstraintLayout root. inflate builds the view tree from R.layout.fragment_create_pack and hands
 * it to bind. bind resolves the seven views in a fixed order and builds the object through the
 * private constructor. Because bind aborts at the first missing view, every public field of a
 * returned binding is non-null, and the references are final.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.belmemex.truthordare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePackBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialButton buttonNext;

    public final MaterialButton buttonPrevious;

    public final FrameLayout containerNavigationButtons;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * With no parent, the root's XML layout attributes that need a parent to interpret are not
     * turned into layout parameters.
     */
    public static FragmentCreatePackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCreatePackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_pack, parent, false);
        // addView is called on parent directly, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root with its concrete ConstraintLayout type instead of the plain View that the
     * ViewBinding interface declares.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentCreatePackBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            MaterialButton buttonNext, MaterialButton buttonPrevious,
            FrameLayout containerNavigationButtons, TabLayout tabLayout, MaterialToolbar toolbar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.containerNavigationButtons = containerNavigationButtons;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static FragmentCreatePackBinding bind(View view) {
        int id;
        // The labelled block replaces seven nested ifs: each break skips the return and goes to
        // the throw below, with id still naming the failed lookup. For example, if only view_pager
        // is absent, six lookups succeed and the message names view_pager.
        missing_id: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
            if (appBarLayout == null)  break missing_id;
            id = R.id.button_next;
            MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_next);
            if (buttonNext == null)  break missing_id;
            id = R.id.button_previous;
            MaterialButton buttonPrevious = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_previous);
            if (buttonPrevious == null)  break missing_id;
            id = R.id.container_navigation_buttons;
            FrameLayout containerNavigationButtons = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_navigation_buttons);
            if (containerNavigationButtons == null)  break missing_id;
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
            if (tabLayout == null)  break missing_id;
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)  break missing_id;
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
            if (viewPager == null)  break missing_id;
            // Reached only after all seven lookups succeeded. The root cast throws
            // ClassCastException if view is not a ConstraintLayout.
            return new FragmentCreatePackBinding((ConstraintLayout) view, appBarLayout, buttonNext, buttonPrevious, containerNavigationButtons, tabLayout, toolbar, viewPager);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        // Callers see a NullPointerException carrying that name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
