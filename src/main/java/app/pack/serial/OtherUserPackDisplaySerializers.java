/*
 * Hands out the shared OtherUserPackDisplaySerializer.INSTANCE rather than building a serializer
 * per call.
 */
package app.pack.serial;

public final class OtherUserPackDisplaySerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return OtherUserPackDisplaySerializer.INSTANCE;
    }
}
