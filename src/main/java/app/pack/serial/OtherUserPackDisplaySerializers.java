package app.pack.serial;

public final class OtherUserPackDisplaySerializers {
    public final v9.b_2 serializer() {
        // Always returns the one shared instance rather than a new serializer.
        return OtherUserPackDisplaySerializer.INSTANCE;
    }
}
