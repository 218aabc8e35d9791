// Stand-in for Firebase's data-collection setting (on by default).
package settings;

public final class CollectionSettings {
    public boolean enabled = true;
}
