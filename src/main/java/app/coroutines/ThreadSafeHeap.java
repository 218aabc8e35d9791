/*
 * A binary min-heap of HeapNode, ordered by compareTo and kept in an array that grows as needed.
 * Each node records its own index and owning heap, so it can be removed in place. insert appends a
 * node and sifts it up, and removeAt moves the last node into the gap and sifts it up or down.
 * Both rely on swap to keep each node's index matching its slot. The element count lives in a
 * volatile field accessed through SIZE_UPDATER, while peek and removeIfQueued lock on the heap
 * object.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutines.internal.Heap;
import app.coroutines.internal.HeapNode;
import kotlin.jvm.internal.Intrinsics;
public class ThreadSafeHeap {

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size");

    /**
     * Null until the first insert; the array then starts with capacity 4 and doubles when full.
     */
    public HeapNode[] heap;

    private volatile int _size;

    public final void insert(HeapNode node) {
        // The node is linked to this heap first, so removeIfQueued can later tell that it is
        // queued.
        node.setHeap((Heap) this);
        HeapNode[] heap = this.heap;
        if (heap == null) {
            this.heap = heap = new HeapNode[4];
        } else if (SIZE_UPDATER.get(this) >= heap.length) {
            Object[] result = Arrays.copyOf(heap, SIZE_UPDATER.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
            this.heap = heap = (HeapNode[]) result;
        }
        int i = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, i + 1);
        heap[i] = node;
        // The node's index must match its slot before siftUp, because swap updates indices from
        // there on.
        node.index = i;
        siftUp(i);
    }

    public final HeapNode peek() {
        synchronized (this) {
            HeapNode[] heap = this.heap;
            // Slot 0 holds the smallest node. It is null before the first insert, or after the
            // last node is removed, because removeAt clears the slot it vacates.
            return heap != null ? heap[0] : null;
        }
    }

    public final void removeIfQueued(HeapNode node) {
        synchronized (this) {
            // A node with no heap was never inserted or has already been removed, so its stale
            // index of -1 is never used.
            if (node.getHeap() != null) {
                this.removeAt(node.index);
            }
        }
    }

    public final HeapNode removeAt(int index) {
        int child;
        HeapNode[] nodes = this.heap;
        Intrinsics.checkNotNull(nodes);
        // The size is decremented first, so it now names the last occupied slot, which ends up
        // holding the node being removed.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        sift:
        if (index < SIZE_UPDATER.get(this)) {
            this.swap(index, SIZE_UPDATER.get(this));
            // This is the parent of the slot; for example, index 5 gives parent 2.
            int j = (index - 1) / 2;
            if (index > 0) {
                HeapNode value = nodes[index];
                Intrinsics.checkNotNull(value);
                HeapNode parent = nodes[j];
                Intrinsics.checkNotNull(parent);
                // A moved node smaller than its parent only needs to go up, so downward sifting is
                // skipped.
                if (value.compareTo(parent) < 0) {
                    this.swap(index, j);
                    this.siftUp(j);
                    break sift;
                }
            }
            // The children of slot i are 2i+1 and 2i+2; for example, slot 1 has children 3 and 4.
            // Only children below the new size are considered.
            while ((child = 2 * index + 1) < SIZE_UPDATER.get(this)) {
                HeapNode[] heap = this.heap;
                Intrinsics.checkNotNull(heap);
                if (child + 1 < SIZE_UPDATER.get(this)) {
                    HeapNode value = heap[child + 1];
                    Intrinsics.checkNotNull(value);
                    HeapNode childNode = heap[child];
                    Intrinsics.checkNotNull(childNode);
                    // Picks the smaller child, so the node that moves up is no greater than its
                    // sibling.
                    if (value.compareTo(childNode) < 0) {
                        ++child;
                    }
                }
                HeapNode value = heap[index];
                Intrinsics.checkNotNull(value);
                HeapNode childNode = heap[child];
                Intrinsics.checkNotNull(childNode);
                // Stops once the node is no greater than its smaller child.
                if (value.compareTo(childNode) <= 0) break;
                this.swap(index, child);
                index = child;
            }
        }
        // After the swaps the removed node sits in the old last slot; it is detached, its index is
        // set to -1 and the slot is cleared.
        HeapNode result = nodes[SIZE_UPDATER.get(this)];
        Intrinsics.checkNotNull(result);
        result.setHeap(null);
        result.index = -1;
        nodes[SIZE_UPDATER.get(this)] = null;
        return result;
    }

    public final void siftUp(int index) {
        while (true) {
            if (index <= 0) {
                return;
            }
            HeapNode[] nodes = this.heap;
            Intrinsics.checkNotNull(nodes);
            int j = (index - 1) / 2;
            Comparable parent = nodes[j];
            Intrinsics.checkNotNull(parent);
            HeapNode node = nodes[index];
            Intrinsics.checkNotNull(node);
            // Stops at the root or once the parent is no greater than the node.
            if (parent.compareTo(node) <= 0) return;
            swap(index, j);
            index = j;
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] nodes = this.heap;
        Intrinsics.checkNotNull(nodes);
        HeapNode object = nodes[j];
        Intrinsics.checkNotNull(object);
        HeapNode other = nodes[i];
        Intrinsics.checkNotNull(other);
        nodes[i] = object;
        nodes[j] = other;
        // Both index fields are updated, so each node keeps matching its new slot.
        object.index = i;
        other.index = j;
    }
}
