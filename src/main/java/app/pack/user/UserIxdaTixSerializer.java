/*
 * Serializes UserIxdaTix with kotlinx.serialization as a two-element structure. The static
 * descriptor fixes the element names and their order, and childSerializers borrows the element
 * serializers from UserIxdaTix's companion serializer. deserialize accepts the elements in any
 * order and fills any missing element from a default-constructed UserIxdaTix. serialize always
 * writes both elements.
 */
package app.pack.user;

import com.belmemex.truthordare.data.pack.user.UserIxdaTix;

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

/**
 * Singleton serializer for UserIxdaTix with truths at index 0 and dares at index 1.
 */
public final class UserIxdaTixSerializer implements GeneratedSerializer {
  public static final UserIxdaTixSerializer instance = new UserIxdaTixSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.UserIxdaTix", instance, 2);
    // The second argument, true, marks the element optional, so input without it is accepted and
    // deserialize supplies the default.
    serialDescriptor.addElement("truths", true);
    serialDescriptor.addElement("dares", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The child serializers come from UserIxdaTix. Their positions must match the descriptor
    // indices.
    KSerializer[] childSerializers = ((GeneratedSerializer) UserIxdaTix.Companion.serializer()).childSerializers();
    // Only the first two child serializers are copied, one for each descriptor index.
    return new KSerializer[]{childSerializers[0], childSerializers[1]};
  }

  /**
   * Deserializes data from the specified {@code decoder} and returns the deserialized object.
   */
  @Override
  public final Object deserialize(final Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    final PluginGeneratedSerialDescriptor descriptor = UserIxdaTixSerializer.descriptor;
    final CompositeDecoder begin_structure = decoder.beginStructure(descriptor);
    // The child serializers are fetched once per call and reused for both elements.
    final KSerializer[] childSerializers = ((GeneratedSerializer) UserIxdaTix.Companion.serializer()).childSerializers();
    // The result of decodeSequentially is discarded, so the index-driven loop below is always
    // used.
    begin_structure.decodeSequentially();
    boolean decoding = true;
    // one bit per decoded element
    int seenMask = 0;
    Object truths = null;
    Object dares = null;
    while (decoding) {
      int decode_element_index;
      // -1 means the decoder has no more elements; an index other than 0 or 1 throws
      // UnknownFieldException.
      if ((decode_element_index = begin_structure.decodeElementIndex(descriptor)) != -1) {
        if (decode_element_index != 0) {
          if (decode_element_index != 1) {
            throw new UnknownFieldException(decode_element_index);
          }
          // The value read so far is passed back to the decoder as the previous value for this
          // element.
          dares = begin_structure.decodeSerializableElement(descriptor, 1,
                  childSerializers[1], dares);
          seenMask |= 0x2;
        } else {
          truths = begin_structure.decodeSerializableElement(descriptor, 0,
                  childSerializers[0], truths);
          seenMask |= 0x1;
        }
      } else {
        decoding = false;
      }
    }
    begin_structure.endStructure(descriptor);
    // Each element missing from the input comes from a fresh UserIxdaTix. For example, seenMask
    // 0x1 (only truths read) keeps the decoded truths and takes dares from the default.
    return new UserIxdaTix((seenMask & 0x1) != 0 ? (List) truths : new UserIxdaTix().getTruths(),
            (seenMask & 0x2) != 0 ? (List) dares : new UserIxdaTix().getDares());
  }

  /**
   * Returns a {@link SerialDescriptor} of this serializer.
   */
  @Override
  public final SerialDescriptor getDescriptor() {
    return UserIxdaTixSerializer.descriptor;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // UserIxdaTix has no type parameters, so this array is empty.
    return new KSerializer[0];
  }

  /**
   * Serializes {@code value} into the given {@code encoder}.
   */
  @Override
  public final void serialize(final Encoder encoder, final Object o) {
    // The cast runs before the null checks; a null value passes the cast and is then rejected by
    // checkNotNullParameter.
    final UserIxdaTix value = (UserIxdaTix) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    final PluginGeneratedSerialDescriptor descriptor = UserIxdaTixSerializer.descriptor;
    final CompositeEncoder begin_structure = encoder.beginStructure(descriptor);
    // UserIxdaTix writes its own elements in descriptor order.
    begin_structure.encodeSerializableElement(descriptor, 0, childSerializers()[0], value.getTruths());
    begin_structure.encodeSerializableElement(descriptor, 1, childSerializers()[1], value.getDares());
    begin_structure.endStructure(descriptor);
  }
}
