// Stand-in for datastore-preferences Preferences.
package prefs;

public class Preferences {
}
