/*
 * Hands out the shared OtherUserPackSerializer.INSTANCE rather than building a new serializer each
 * call.
 */
package app.pack.serial;

public final class OtherUserPackSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return OtherUserPackSerializer.INSTANCE;
    }
}
