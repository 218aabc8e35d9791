/*
 * Binds the game screen's eleven views under a ConstraintLayout root: a CardStackView, five
 * MaterialButtons, a FrameLayout, two LinearLayout containers, a MaterialToolbar and a plain
 * separator View. inflate builds R.layout.fragment_game and calls bind. bind looks the views up in
 * alphabetical order of their ID names and stops at the first one that is absent. The private
 * constructor is reached only from bind, so a binding either has every field non-null or is never
 * created.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmemex.truthordare.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGameBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * buttonAddMoreCards and buttonMoreCards are separate views with separate IDs
     * (button_add_more_cards and button_more_cards), and both must exist in the layout.
     */
    public final MaterialButton buttonAddMoreCards;

    public final MaterialButton buttonDare;

    public final MaterialButton buttonFinish;

    public final MaterialButton buttonMoreCards;

    public final MaterialButton buttonTruth;

    public final FrameLayout buttonsLayout;

    /**
     * Typed as the cardstackview library's CardStackView; the cast in bind fails if the layout
     * uses another class for card_stack.
     */
    public final CardStackView cardStack;

    public final LinearLayout finishContainer;

    public final MaterialToolbar toolbar;

    public final LinearLayout truthOrDareContainer;

    /**
     * Declared as a plain View, so any widget with ID view_buttons_separator satisfies bind.
     */
    public final View viewButtonsSeparator;

    /**
     * With a null parent, the root's XML layout attributes that need a parent are not applied.
     */
    public static FragmentGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentGameBinding(ConstraintLayout rootView, MaterialButton buttonAddMoreCards,
            MaterialButton buttonDare, MaterialButton buttonFinish, MaterialButton buttonMoreCards,
            MaterialButton buttonTruth, FrameLayout buttonsLayout, CardStackView cardStack,
            LinearLayout finishContainer, MaterialToolbar toolbar, LinearLayout truthOrDareContainer,
            View viewButtonsSeparator) {
        this.rootView = rootView;
        this.buttonAddMoreCards = buttonAddMoreCards;
        this.buttonDare = buttonDare;
        this.buttonFinish = buttonFinish;
        this.buttonMoreCards = buttonMoreCards;
        this.buttonTruth = buttonTruth;
        this.buttonsLayout = buttonsLayout;
        this.cardStack = cardStack;
        this.finishContainer = finishContainer;
        this.toolbar = toolbar;
        this.truthOrDareContainer = truthOrDareContainer;
        this.viewButtonsSeparator = viewButtonsSeparator;
    }

    public static FragmentGameBinding bind(View view) {
        int id;
        // Lookup order decides which ID is reported. With card_stack and toolbar both absent, the
        // six button and layout lookups succeed, the seventh (card_stack) fails and is named, and
        // toolbar is never tried.
        missing_id: {
            id = R.id.button_add_more_cards;
            MaterialButton buttonAddMoreCards = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_add_more_cards);
            if (buttonAddMoreCards == null)  break missing_id;
            id = R.id.button_dare;
            MaterialButton buttonDare = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_dare);
            if (buttonDare == null)  break missing_id;
            id = R.id.button_finish;
            MaterialButton buttonFinish = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_finish);
            if (buttonFinish == null)  break missing_id;
            id = R.id.button_more_cards;
            MaterialButton buttonMoreCards = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_more_cards);
            if (buttonMoreCards == null)  break missing_id;
            id = R.id.button_truth;
            MaterialButton buttonTruth = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_truth);
            if (buttonTruth == null)  break missing_id;
            id = R.id.buttons_layout;
            FrameLayout buttonsLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buttons_layout);
            if (buttonsLayout == null)  break missing_id;
            id = R.id.card_stack;
            CardStackView cardStack = (CardStackView) ViewBindings.findChildViewById(view, R.id.card_stack);
            if (cardStack == null)  break missing_id;
            id = R.id.finish_container;
            LinearLayout finishContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.finish_container);
            if (finishContainer == null)  break missing_id;
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null)  break missing_id;
            id = R.id.truth_or_dare_container;
            LinearLayout truthOrDareContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.truth_or_dare_container);
            if (truthOrDareContainer == null)  break missing_id;
            id = R.id.view_buttons_separator;
            // Unlike the other lookups, this one has no cast, because the field accepts any View.
            View viewButtonsSeparator = ViewBindings.findChildViewById(view, R.id.view_buttons_separator);
            if (viewButtonsSeparator == null)  break missing_id;
            // Reached only when all eleven views were found. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentGameBinding((ConstraintLayout) view, buttonAddMoreCards, buttonDare, buttonFinish, buttonMoreCards, buttonTruth, buttonsLayout, cardStack, finishContainer, toolbar, truthOrDareContainer, viewButtonsSeparator);
        }
        // getResourceName gives the package:id/name form of whichever ID failed, and that name
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
