/*
 * Stores a Games value as JSON text in UTF-8 bytes through the Serializer interface, and offers a
 * Games from its no-arg constructor as the default value.
 */
package app.game.serializers;

import com.belmemex.truthordare.data.game.Games;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import app.coroutine.Serializer;
import app.coroutine.Sink;

public final class GamesFileSerializer implements Serializer {

    public static final GamesFileSerializer INSTANCE;

    @Override
    public Object defaultValue() {
        return new Games();
    }

    @Override
    public Object readFrom(FileInputStream inputStream) throws IOException {
        // Reads the whole stream into memory before parsing, and malformed text makes the Json
        // decoder throw.
        return (Games) Json.Default.decodeFromString(Games.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(inputStream)));
    }

    @Override
    public void writeTo(Object value, Sink bufferedSink) throws IOException {
        String json = Json.Default.encodeToString(Games.Companion.serializer(), (Games)value);
        // Writes the whole JSON text in a single call.
        bufferedSink.write(StringsKt.encodeToByteArray(json));
    }

    static {
        INSTANCE = new GamesFileSerializer();
    }

}
