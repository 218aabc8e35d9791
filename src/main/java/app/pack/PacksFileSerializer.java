/*
 * Converts Packs to and from bytes for file storage. readFrom reads the whole stream, decodes it
 * to a string and parses it with the default Json, while writeTo encodes the value and writes the
 * bytes to a Sink. defaultValue supplies a Packs built with no arguments.
 */
package app.pack;

import com.belmemex.truthordare.data.pack.Packs;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.Serializer;
import app.coroutine.Sink;
import kotlinx.serialization.json.Json;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

/**
 * Stores Packs as JSON text with the Packs serializer.
 */
public final class PacksFileSerializer implements Serializer {

    public static final PacksFileSerializer INSTANCE;

    @Override
    public final Object defaultValue() {
        return new Packs();
    }

    @Override
    public final Object readFrom(FileInputStream stream) throws IOException {
        // The entire stream is read into memory before parsing; malformed JSON makes
        // decodeFromString throw.
        return (Packs) Json.Default.decodeFromString(Packs.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(stream)));
    }

    @Override
    public final void writeTo(Object value, Sink sink) throws IOException {
        // A value that is not a Packs fails this cast with ClassCastException.
        Packs packs = (Packs) value;
        sink.write(StringsKt.encodeToByteArray(Json.Default.encodeToString(Packs.Companion.serializer(), packs)));
    }

    static {
        INSTANCE = new PacksFileSerializer();
    }
}
