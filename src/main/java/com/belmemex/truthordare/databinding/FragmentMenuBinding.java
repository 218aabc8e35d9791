/*
 * Holds typed references to the menu screen's views. inflate turns fragment_menu into views and
 * hands the root to bind, which finds each of the eight children by id. bind either builds the
 * binding or throws, naming the first id it could not find. The root must be a ScrollView, since
 * bind casts it; callers read the public fields and attach getRoot() to their screen.
 */
package com.belmemex.truthordare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmemex.truthordare.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/**
 * Binding for fragment_menu: a ScrollView holding the four menu buttons and four chips.
 */
public final class FragmentMenuBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, whose return type is narrowed to ScrollView
     * so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton buttonCreatePack;

    @NonNull
    public final MaterialButton buttonHowToPlay;

    @NonNull
    public final MaterialButton buttonLoad;

    @NonNull
    public final MaterialButton buttonPlay;

    @NonNull
    public final Chip chipDayNight;

    @NonNull
    public final Chip chipMoreGames;

    @NonNull
    public final Chip chipRate;

    @NonNull
    public final Chip chipShare;

    /**
     * Private, so a binding can come only from bind, after every view has been found; that is what
     * lets each field be final and non-null.
     */
    private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull MaterialButton buttonCreatePack, @NonNull MaterialButton buttonHowToPlay, @NonNull MaterialButton buttonLoad, @NonNull MaterialButton buttonPlay, @NonNull Chip chipDayNight, @NonNull Chip chipMoreGames, @NonNull Chip chipRate, @NonNull Chip chipShare) {
        this.rootView = rootView;
        this.buttonCreatePack = buttonCreatePack;
        this.buttonHowToPlay = buttonHowToPlay;
        this.buttonLoad = buttonLoad;
        this.buttonPlay = buttonPlay;
        this.chipDayNight = chipDayNight;
        this.chipMoreGames = chipMoreGames;
        this.chipRate = chipRate;
        this.chipShare = chipShare;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
     * against.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself, so the returned root is
     * the inflated view rather than parent; parent still supplies layout parameters. parent must
     * be non-null whenever attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in field-name order and stops at the first one missing: if both chip_rate
     * and chip_share were absent, only chip_rate would be named in the exception.
     */
    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so the first missing one is reported.
        int id;
        // Every break leaves this block and falls through to the throw below; only the return at
        // its end avoids it.
        missingId: {
            id = R.id.button_create_pack;
            MaterialButton buttonCreatePack = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreatePack == null) {
                break missingId;
            }

            id = R.id.button_how_to_play;
            MaterialButton buttonHowToPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonHowToPlay == null) {
                break missingId;
            }

            id = R.id.button_load;
            MaterialButton buttonLoad = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoad == null) {
                break missingId;
            }

            id = R.id.button_play;
            MaterialButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.chip_day_night;
            Chip chipDayNight = ViewBindings.findChildViewById(rootView, id);
            if (chipDayNight == null) {
                break missingId;
            }

            id = R.id.chip_more_games;
            Chip chipMoreGames = ViewBindings.findChildViewById(rootView, id);
            if (chipMoreGames == null) {
                break missingId;
            }

            id = R.id.chip_rate;
            Chip chipRate = ViewBindings.findChildViewById(rootView, id);
            if (chipRate == null) {
                break missingId;
            }

            id = R.id.chip_share;
            Chip chipShare = ViewBindings.findChildViewById(rootView, id);
            if (chipShare == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new FragmentMenuBinding((ScrollView) rootView, buttonCreatePack, buttonHowToPlay, buttonLoad, buttonPlay, chipDayNight, chipMoreGames, chipRate, chipShare);
        }
        // getResourceName gives the full package:type/entry name of the last id tried, which is
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
