package app.pack.serial;

public final class OtherUserPackSerializers {
    /**
     * Always returns the one shared instance rather than a new serializer.
     */
    public final v9.b_2 serializer() {
        return OtherUserPackSerializer.INSTANCE;
    }
}
