/*
 * Gives the game screen typed access to one card view. inflate builds item_game_card, and bind
 * finds its seven child views by id. A binding is produced only if all seven are present;
 * otherwise bind throws with the first missing id. The content and rating rows are bound as
 * LinearLayouts, and the root is cast to FrameLayout.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_game_card: one card of the game's stack, with its title, text, speak button
 * and rating row.
 */
public final class ItemGameCardBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton buttonDislike;

    @NonNull
    public final MaterialButton buttonLike;

    @NonNull
    public final MaterialButton buttonTts;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout ratingsContainer;

    @NonNull
    public final TextView textViewDisplay;

    @NonNull
    public final TextView textViewTruthOrDare;

    /**
     * Reached only from bind after all seven lookups succeed, so none of these final fields is
     * null.
     */
    private ItemGameCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonDislike, @NonNull MaterialButton buttonLike, @NonNull MaterialButton buttonTts, @NonNull LinearLayout contentContainer, @NonNull LinearLayout ratingsContainer, @NonNull TextView textViewDisplay, @NonNull TextView textViewTruthOrDare) {
        this.rootView = rootView;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonTts = buttonTts;
        this.contentContainer = contentContainer;
        this.ratingsContainer = ratingsContainer;
        this.textViewDisplay = textViewDisplay;
        this.textViewTruthOrDare = textViewTruthOrDare;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root's layout_ attributes then have no container to be resolved
     * against.
     */
    @NonNull
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. When asked, the view is added to parent afterwards, so
     * the binding's root is the card itself. A null parent with attachToParent true makes addView
     * throw NullPointerException.
     */
    @NonNull
    public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCardBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // Lookups run button_dislike, button_like, button_tts, content_container,
        // ratings_container, text_view_display, text_view_truth_or_dare; with both text views
        // missing, only text_view_display is reported.
        missingId: {
            id = R.id.button_dislike;
            MaterialButton buttonDislike = ViewBindings.findChildViewById(rootView, id);
            if (buttonDislike == null) {
                break missingId;
            }

            id = R.id.button_like;
            MaterialButton buttonLike = ViewBindings.findChildViewById(rootView, id);
            if (buttonLike == null) {
                break missingId;
            }

            id = R.id.button_tts;
            MaterialButton buttonTts = ViewBindings.findChildViewById(rootView, id);
            if (buttonTts == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ratings_container;
            LinearLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingsContainer == null) {
                break missingId;
            }

            id = R.id.text_view_display;
            TextView textViewDisplay = ViewBindings.findChildViewById(rootView, id);
            if (textViewDisplay == null) {
                break missingId;
            }

            id = R.id.text_view_truth_or_dare;
            TextView textViewTruthOrDare = ViewBindings.findChildViewById(rootView, id);
            if (textViewTruthOrDare == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new ItemGameCardBinding((FrameLayout) rootView, buttonDislike, buttonLike, buttonTts, contentContainer, ratingsContainer, textViewDisplay, textViewTruthOrDare);
        }
        // id still holds the lookup that broke out of the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
