// Stand-in for the removable-node contract of kotlinx.coroutines.internal.ConcurrentLinkedListNode (isRemoved).
package app.coroutines.internal;

public interface Removable {
    boolean isRemoved();
}
