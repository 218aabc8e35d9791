package app.preferences;

import android.content.SharedPreferences;

import app.ui.support.TaggedHolder;

/**
 * The day/night setting: the SharedPreferences it is kept in (key LIGHTNING_MODE) and its current
 * value as a state flow, both held by the TaggedHolder built on the preferences.
 */
public final class LightningModeStore {
    public final Object holder;

    public LightningModeStore(SharedPreferences preferences) {
        this.holder = new TaggedHolder(preferences);
    }
}
