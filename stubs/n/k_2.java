// Stand-in for androidx.collection.SimpleArrayMap.
package n;

public class k_2 extends androidx.collection.SimpleArrayMap {
}
