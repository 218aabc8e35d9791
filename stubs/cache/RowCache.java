// Stand-in for androidx.constraintlayout.core.Cache.
package cache;

public class RowCache {
}
