/*
 * Returns the shared PremiumSerializer instance for Premium values.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class PremiumSerializerHolder {
   public final KSerializer serializer() {
      return PremiumSerializer.INSTANCE;
   }
}
