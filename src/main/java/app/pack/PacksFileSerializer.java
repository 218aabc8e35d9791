package app.pack;

import com.belmemex.truthordare.data.pack.Packs;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.Serializer;
import app.coroutine.Sink;
import app.formats.Formats;
import app.runtime.KotlinIntrinsics;
import app.text.Bytes;

/**
 * Stores Packs as bytes using Formats.binary with the Packs serializer.
 */
public final class PacksFileSerializer implements Serializer {

    public static final PacksFileSerializer INSTANCE;

    @Override
    public final Object defaultValue() {
        return new Packs(null, 1, null);
    }

    @Override
    public final Object readFrom(FileInputStream stream) {
        // The whole stream is read into memory before decoding, and any decoding exception reaches
        // the caller.
        return (Packs) Formats.binary.decodeFromByteArray(Packs.Companion.serializer(), Bytes.fromBytes(KotlinIntrinsics.readBytes(stream)));
    }

    @Override
    public final void writeTo(Object obj, Sink sink) throws IOException {
        Packs packs = (Packs) obj;
        // The same format and serializer as readFrom, so written bytes read back as the same
        // Packs. All bytes are written in one call.
        sink.write(Bytes.toBytes(Formats.binary.encodeToByteArray(Packs.Companion.serializer(), packs)));
    }

    static {
        PacksFileSerializer packsFileSerializer = new PacksFileSerializer();
        INSTANCE = packsFileSerializer;
    }
}
