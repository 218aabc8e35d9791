/*
 * Returns the shared GameSerializer instance for encoding and decoding Game values.
 */
package app.game.serializers;

public final class GameSerializerAccess {

    public final kotlinx.serialization.KSerializer serializer() {
        return GameSerializer.INSTANCE;
    }

}
