package app.game.serializers;

public final class GamesSerializerAccess {

    /**
     * Always returns the one shared GamesSerializer instance.
     */
    public final v9.b_2 serializer() {
        return GamesSerializer.INSTANCE;
    }

}
