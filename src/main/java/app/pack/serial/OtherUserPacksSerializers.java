/*
 * Hands out the shared OtherUserPacksSerializer.INSTANCE rather than building a new serializer
 * each call.
 */
package app.pack.serial;

public final class OtherUserPacksSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return OtherUserPacksSerializer.INSTANCE;
    }
}
