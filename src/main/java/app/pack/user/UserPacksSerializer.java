/*
 * Serializes UserPacks as a single optional packs element, whose list serializer is taken from
 * UserPacks' companion serializer. When the packs element is absent, decoding returns new
 * UserPacks() instead of building one from a list. Encoding always writes the element.
 */
package app.pack.user;

import com.belmemex.truthordare.data.pack.user.UserPacks;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class UserPacksSerializer implements GeneratedSerializer {
  public static final UserPacksSerializer instance = new UserPacksSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.UserPacks", instance, 1);
    // true marks packs optional, so input without it decodes to the default UserPacks.
    serialDescriptor.addElement("packs", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] childSerializers = ((GeneratedSerializer) UserPacks.Companion.serializer()).childSerializers();
    // Only the first child serializer is used, because the descriptor has a single element.
    return new KSerializer[]{childSerializers[0]};
  }

  /**
   * Deserializes data from the specified {@code decoder} and returns the deserialized object.
   */
  @Override
  public final Object deserialize(final Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    final PluginGeneratedSerialDescriptor descriptor = UserPacksSerializer.descriptor;
    final CompositeDecoder begin_structure = decoder.beginStructure(descriptor);
    // The list serializer is fetched once before the loop and reused for every read of index 0.
    final KSerializer[] childSerializers = ((GeneratedSerializer) UserPacks.Companion.serializer()).childSerializers();
    begin_structure.decodeSequentially();
    boolean decoding = true;
    // one bit per decoded element
    int seenMask = 0;
    Object packs = null;
    while (decoding) {
      // Only index 0 is valid here; -1 ends the loop and any other index throws
      // UnknownFieldException.
      final int decode_element_index = begin_structure.decodeElementIndex(descriptor);
      if (decode_element_index != -1) {
        if (decode_element_index != 0) {
          throw new UnknownFieldException(decode_element_index);
        }
        packs =
                begin_structure.decodeSerializableElement(descriptor, 0,
                        childSerializers[0], packs);
        seenMask |= 0x1;
      } else {
        decoding = false;
      }
    }
    begin_structure.endStructure(descriptor);
    // For example, input with no packs element leaves seenMask at 0 and yields new UserPacks();
    // with packs present, the decoded list goes to the constructor.
    return (seenMask & 0x1) != 0 ? new UserPacks((List) packs) : new UserPacks();
  }

  /**
   * Returns a {@link SerialDescriptor} of this serializer.
   */
  @Override
  public final SerialDescriptor getDescriptor() {
    return UserPacksSerializer.descriptor;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[0];
  }

  /**
   * Serializes {@code value} into the given {@code encoder}.
   */
  @Override
  public final void serialize(final Encoder encoder, final Object o) {
    // A null value passes this cast and is then rejected by checkNotNullParameter.
    final UserPacks value = (UserPacks) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    final PluginGeneratedSerialDescriptor descriptor = UserPacksSerializer.descriptor;
    final CompositeEncoder begin_structure = encoder.beginStructure(descriptor);
    // childSerializers() is called again here, which fetches the list serializer from the
    // companion on each serialize.
    begin_structure.encodeSerializableElement(descriptor, 0, childSerializers()[0], value.getPacks());
    begin_structure.endStructure(descriptor);
  }
}
