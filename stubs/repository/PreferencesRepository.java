// Stand-in for a DataStore<Preferences> holder (unidentified).
package repository;

public class PreferencesRepository {
    public Object dataStore;
}
