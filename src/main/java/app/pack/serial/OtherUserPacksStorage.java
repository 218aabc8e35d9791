/*
 * Persists OtherUserPacks as UTF-8 JSON text through the Serializer interface, and builds Firebase
 * Realtime Database references whose paths start with the device language. readFrom and writeTo
 * share the serializer from OtherUserPacks.Companion, and defaultValue supplies a no-argument
 * OtherUserPacks.
 */
package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import app.coroutine.Serializer;
import app.coroutine.Sink;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class OtherUserPacksStorage implements Serializer {
    public static final OtherUserPacksStorage instance;

    public static final DatabaseReference load(OtherUserPacksStorage storage, String path) {
        // Calling getClass throws NullPointerException when storage is null.
        storage.getClass();

        return FirebaseDatabase.getInstance().getReference(localizedPath(path));
    }

    @Override
    public Object defaultValue() {
        return new OtherUserPacks();
    }

    /**
     * Reads the whole stream into memory before decoding; text that is not valid JSON for the type
     * makes decodeFromString throw.
     */
    @Override
    public Object readFrom(FileInputStream stream) throws IOException {
        // The same serializer as writeTo, so whatever writeTo writes, readFrom can read back.
        return (OtherUserPacks) Json.Default.decodeFromString(OtherUserPacks.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(stream)));
    }

    @Override
    public void writeTo(Object value, Sink writer) throws IOException {
        OtherUserPacks packs = (OtherUserPacks) value;

        writer.write(StringsKt.encodeToByteArray(Json.Default.encodeToString(OtherUserPacks.Companion.serializer(), packs)));
    }

    public static String localizedPath(String path) {
        Locale locale = Locale.getDefault();

        // The locale is read on every call. For language "en" and path "packs" the result is
        // "en/packs".
        return locale.getLanguage() + "/" + path;
    }

    /** The database reference at the localized path (the Kotlin callers' name for load). */
    public DatabaseReference reference(String path) {
        return load(this, path);
    }

    /** The localized path, as a key of a multi-path update. */
    public String childKey(String path) {
        return localizedPath(path);
    }

    static {
        instance = new OtherUserPacksStorage();
    }
}
