// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListNode, the base of Segment (prev/next links, remove).
package app.coroutines.internal;

public abstract class ConcurrentLinkedListNode {
    public ConcurrentLinkedListNode(ConcurrentLinkedListNode prev) {
    }

    public ConcurrentLinkedListNode getNext() {
        return null;
    }

    public void remove() {
    }

    public abstract boolean isRemoved();
}
