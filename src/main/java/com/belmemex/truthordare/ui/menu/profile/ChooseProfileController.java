/*
 * Turns a list of saved games into Epoxy profile rows, each showing the game's creation date and
 * carrying a click callback. setProfiles stores the list and asks Epoxy to rebuild. buildModels
 * then walks the list in order and adds one ProfileModel per game, keyed by the game's id.
 * onProfileClick is kept for use by the callbacks built here.
 */
package com.belmemex.truthordare.ui.menu.profile;

import com.airbnb.epoxy.EpoxyController;
import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.util.ui.model.ProfileModel;

import kotlin.jvm.functions.Function1;
import app.navigation.ProfileIndexFunction;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.callbacks.ProfileClickCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
public final class ChooseProfileController extends EpoxyController {
    public final Function1 onProfileClick;
    /**
     * Default-style date format in the default locale, created once per controller and reused for
     * every row.
     */
    private final DateFormat dateFormatter = DateFormat.getDateInstance();
    /**
     * Null until setProfiles is first called; while null, buildModels adds no rows.
     */
    private List<Game> profiles = null;

    public ChooseProfileController(final Function1 onProfileClick) {
        super();
        Intrinsics.checkNotNullParameter(onProfileClick, "onProfileClick");
        this.onProfileClick = onProfileClick;
    }

    public void buildModels() {
        int index = 0;
        if (profiles == null) {
            return;
        }
        for (Game profile : profiles) {
            int nextIndex = index + 1;
            // index turns negative only after passing Integer.MAX_VALUE; this throws rather than pass
            // a negative index on.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            // Position in list order: with three games the rows get 0, 1 and 2.
            ProfileIndexFunction indexFunction = new ProfileIndexFunction(index, 0);
            long creationTime = profile.getCreationTime();
            // getCreationTime is read as epoch milliseconds, which is what Date expects.
            String dateString = dateFormatter.format(new Date(creationTime));
            Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
            ProfileClickCallback clickCallback = new ProfileClickCallback(this, 7, profile);
            new ProfileModel(indexFunction, dateString, clickCallback)
                    .id(profile.getId())
                    .addTo(this);
            index = nextIndex;
        }
    }

    public final List<Game> getProfiles() {
        return profiles;
    }

    public final void setProfiles(final List<Game> profiles) {
        this.profiles = profiles;
        // Every call triggers a rebuild, even when the same list is set again.
        requestModelBuild();
    }
}
