/*
 * Immutable chain of coroutine context elements: element is the newest entry, and left holds the
 * older ones, ending in a non-combined context. fold visits entries oldest-first, while get
 * searches newest-first. Equality ignores order by comparing sizes and membership.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Walks the chain in a loop, newest entry first, and returns the first match. If nothing
     * matches, the lookup is delegated to the final non-combined left.
     */
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    public override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext, ContextFolds.PLUS)

    /**
     * For the chain A, B, C with C newest: removing C returns left (A, B). Removing A makes left
     * shrink to B, which gives CombinedContext(C, B). A missing key returns this unchanged.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Starts at 2, counting element and the final non-combined left. CombinedContext(C,
     * CombinedContext(B, A)) gives 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Because the check is same size plus membership, chains A,B and B,A compare equal.
     */
    public override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Recursively this sums every element's hash. Addition ignores order, which keeps it
     * consistent with equals.
     */
    public override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Joins entries oldest-first with ", ", so a chain of A then B prints "[A, B]".
     */
    public override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
