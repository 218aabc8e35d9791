// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeapNode.
package app.coroutines.internal;

public abstract class HeapNode implements Comparable {
    public int index;

    public abstract Heap getHeap();

    public abstract void setHeap(Heap heap);
}
