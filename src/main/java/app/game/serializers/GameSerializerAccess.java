package app.game.serializers;

public final class GameSerializerAccess {

    /**
     * Always returns the one shared GameSerializer instance.
     */
    public final v9.b_2 serializer() {
        return GameSerializer.INSTANCE;
    }

}
