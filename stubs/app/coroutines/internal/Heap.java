// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeap as its nodes see it.
package app.coroutines.internal;

public interface Heap {
}
