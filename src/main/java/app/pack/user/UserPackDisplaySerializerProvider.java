/*
 * Returns the shared UserPackDisplaySerializer instance instead of creating a new serializer.
 */
package app.pack.user;

import kotlinx.serialization.KSerializer;

public final class UserPackDisplaySerializerProvider {

  public final KSerializer serializer() {
    return UserPackDisplaySerializer.instance;
  }
}
