/*
 * Copies a collection into an array, treating size only as a first guess: the iterator decides the
 * final length, and the array grows or is trimmed as needed. The first form returns one shared
 * empty array when nothing is found; the second fills the caller's array when it is large enough.
 */
package app.util.collections

import java.lang.reflect.Array as ReflectArray
import java.util.Arrays

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    var it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var r = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            // more elements than the reported size: grow by about half
            var len = i * 3 + 1 ushr 1
            if (len <= i) {
                len = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            r = Arrays.copyOf(r, len)
        } else if (!it.hasNext()) {
            // There were fewer elements than size reported, so the array is trimmed to the i
            // elements actually read.
            return Arrays.copyOf(r, i)
        }
    }
}

public fun Collection<*>.toArray(a: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }

    val it = iterator()
    if (!it.hasNext()) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    @Suppress("UNCHECKED_CAST")
    var r = if (size <= a.size) a else ReflectArray.newInstance(a.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        r[i++] = it.next()
        if (i >= r.size) {
            if (!it.hasNext()) return r
            // more elements than the reported size: grow by about half
            var len = i * 3 + 1 ushr 1
            if (len <= i) {
                len = 2147483645
                if (i >= 2147483645) throw OutOfMemoryError()
            }
            r = Arrays.copyOf(r, len)
        } else if (!it.hasNext()) {
            // The caller's array had room to spare, so a null is written right after the last
            // element.
            if (r === a) {
                a[i] = null
                return a
            }
            return Arrays.copyOf(r, i)
        }
    }
}
