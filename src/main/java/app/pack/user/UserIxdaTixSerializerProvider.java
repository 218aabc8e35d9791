/*
 * Returns the shared UserIxdaTixSerializer instance instead of creating a new serializer.
 */
package app.pack.user;

import kotlinx.serialization.KSerializer;

public final class UserIxdaTixSerializerProvider {

  public final KSerializer serializer() {
    return UserIxdaTixSerializer.instance;
  }
}
