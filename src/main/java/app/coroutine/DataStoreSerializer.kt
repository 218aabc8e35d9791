/*
 * Adapts the app's untyped Serializer to DataStore, casting values to T and wrapping output in a
 * Sink whose close only flushes.
 */
package app.coroutine

import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/** Hands DataStore the app's serializer for one file. */
class DataStoreSerializer<T>(private val serializer: Serializer) : androidx.datastore.core.Serializer<T> {
    @Suppress("UNCHECKED_CAST")
    override val defaultValue: T
        get() = serializer.defaultValue() as T

    /**
     * Input that is not a FileInputStream fails this cast with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun readFrom(input: InputStream): T = serializer.readFrom(input as FileInputStream) as T

    override suspend fun writeTo(t: T, output: OutputStream) = serializer.writeTo(t, Sink(output))
}
