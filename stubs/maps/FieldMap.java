// Stand-in for androidx.collection.ArrayMap as versionedparcelable's method/class caches.
package maps;

public class FieldMap extends androidx.collection.ArrayMap {
}
