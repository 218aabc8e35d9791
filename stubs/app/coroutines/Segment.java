// Stand-in for kotlinx.coroutines.internal.ConcurrentLinkedListNode, the base of Segment (prev/next links, remove).
package app.coroutines;

public abstract class Segment {
    public Segment(Segment prev) {
    }

    public Segment getNext() {
        return null;
    }

    public void remove() {
    }

    public abstract boolean isRemoved();
}
