/*
 * Returns the shared GamesSerializer instance used for Games values.
 */
package app.game.serializers;

public final class GamesSerializerAccess {

    public final kotlinx.serialization.KSerializer serializer() {
        return GamesSerializer.INSTANCE;
    }

}
