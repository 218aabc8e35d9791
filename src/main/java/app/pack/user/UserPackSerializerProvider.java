/*
 * Returns the shared UserPackSerializer instance instead of creating a new serializer.
 */
package app.pack.user;

import kotlinx.serialization.KSerializer;

public final class UserPackSerializerProvider {

  public final KSerializer serializer() {
    return UserPackSerializer.instance;
  }
}
