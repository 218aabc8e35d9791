// Stand-in for androidx.collection.ArrayMap.
package collection;

public class CompactMap extends androidx.collection.ArrayMap {
}
