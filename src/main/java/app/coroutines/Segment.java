/*
 * A node of a concurrent linked list whose removal is decided by one packed int. All updates go
 * through the shared atomic field updater, so the cleaned count and the pointer count change
 * together in a single atomic step. A segment counts as removed once the whole packed value equals
 * getMaxSlots, meaning all slots are cleaned and no pointers remain, and it also has a next node.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.coroutines.internal.ConcurrentLinkedListNode;
import app.coroutines.internal.Removable;
import kotlin.coroutines.CoroutineContext;

/**
 * Linked list segment that keeps its cleaned slot count and its pointer
 * count in one packed field; pointers live in the upper 16 bits.
 */
public abstract class Segment extends ConcurrentLinkedListNode implements Removable {

    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public final long segmentId;

    private volatile int cleanedAndPointers;

    public Segment(long segmentId, Segment prev, int pointers) {
        super(prev);
        this.segmentId = segmentId;
        // Starting pointers are shifted into the upper half; for example, 2 pointers give 131072
        // with zero cleaned slots.
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        // The getNext() != null check keeps the tail segment from counting as removed, even when
        // it is fully cleaned.
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getMaxSlots() && getNext() != null;
    }

    public abstract int getMaxSlots();

    public abstract void cleanSlot(int index, CoroutineContext local);

    public final boolean decrementPointers() {
        // Subtracting 65536 drops one pointer without touching the cleaned count. The method
        // returns true when this was the last pointer, all slots are already cleaned, and the
        // segment is not the tail.
        int cleanedAndPointers = CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536);
        return cleanedAndPointers == getMaxSlots() && getNext() != null;
    }

    public final void incrementPointers() {
        // Adds one to the low 16 bits, the cleaned count. When that makes the packed value equal
        // getMaxSlots with no pointers left, the segment unlinks itself through remove.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        // The compare-and-set is retried whenever another thread changed the packed value between
        // the read and the swap.
        while (true) {
            int current = CLEANED_AND_POINTERS_UPDATER.get(this);
            if (current == getMaxSlots() && getNext() != null) {
                // A segment that already counts as removed refuses new pointers, so callers get
                // false.
                return false;
            }
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, current, current + 65536)) {
                return true;
            }
        }
    }
}
