package app.pack.user;

import com.belmemex.truthordare.data.pack.user.UserPacks;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.Serializer;
import app.coroutine.Sink;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

/**
 * Stores UserPacks as JSON through the shared UserPacksSerializer.
 */
public final class UserPacksStorage implements Serializer {

  public static final UserPacksStorage instance = new UserPacksStorage();

  /**
   * The value used when nothing has been stored yet.
   */
  @Override
  public final Object defaultValue() {
    return new UserPacks();
  }

  /**
   * Reads the stored packs as JSON from the given stream.
   */
  @Override
  public final Object readFrom(final FileInputStream fileInput) throws IOException {
    // Malformed JSON, or keys not in the descriptor, make Json.Default throw instead of returning
    // defaultValue().
    return (UserPacks) Json.Default
            .decodeFromString(UserPacks.Companion.serializer(), StringsKt.decodeToString(ByteStreamsKt.readBytes(fileInput)));
  }

  /**
   * Writes the packs as JSON to the given output.
   */
  @Override
  public final void writeTo(final Object o, final Sink output) throws IOException {
    final UserPacks user_packs = (UserPacks) o;
    output.write(
            StringsKt.encodeToByteArray(Json.Default.encodeToString(UserPacks.Companion.serializer(), user_packs)));
  }
}
