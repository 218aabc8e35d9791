package app.pack2;

import com.belmemex.truthordare.data.pack.user.UserPacks;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.q_2;
import z9.Json;

/**
 * Stores UserPacks as JSON through the shared UserPacksSerializer.
 */
public final class UserPacksStorage implements s0.k_2 {

  public static final UserPacksStorage instance = new UserPacksStorage();

  /**
   * The value used when nothing has been stored yet.
   */
  @Override
  public final Object a() {
    return new UserPacks(null, 1, null);
  }

  /**
   * Reads the stored packs as JSON from the given stream.
   */
  @Override
  public final Object b(final FileInputStream fileInput) {
    // Malformed JSON, or keys not in the descriptor, make Json.Default throw instead of returning
    // a().
    return (UserPacks) Json.Default
            .decodeFromString(UserPacks.Companion.serializer(), m9.h_2.e1(s8.e_2.G0(fileInput)));
  }

  /**
   * Writes the packs as JSON to the given output.
   */
  @Override
  public final void c(final Object o, final q_2 output) throws IOException {
    final UserPacks user_packs = (UserPacks) o;
    output.write(
            m9.h_2.f1(Json.Default.encodeToString(UserPacks.Companion.serializer(), user_packs)));
  }
}
