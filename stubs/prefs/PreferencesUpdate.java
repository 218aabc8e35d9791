// Stand-in for the datastore-preferences update lambda that writes the given preferences.
package prefs;

public final class PreferencesUpdate implements kotlin.jvm.functions.Function2 {
    private final Preferences preferences;

    public PreferencesUpdate(Preferences preferences, kotlin.coroutines.Continuation completion) {
        this.preferences = preferences;
    }

    @Override
    public Object invoke(Object current, Object completion) {
        return preferences;
    }
}
