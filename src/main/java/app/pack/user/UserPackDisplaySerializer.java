/*
 * Serializes UserPackDisplay as a string title at index 0 and an int imageId at index 1, both
 * optional. deserialize collects the elements in any order into locals and a bitmask, then fills
 * each unseen element from a default UserPackDisplay. serialize always writes both elements
 * through the primitive encoder calls.
 */
package app.pack.user;

import com.belmemex.truthordare.data.pack.user.UserPackDisplay;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

public final class UserPackDisplaySerializer implements GeneratedSerializer {
  public static final UserPackDisplaySerializer instance = new UserPackDisplaySerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.UserPackDisplay", instance, 2);
    // true marks title optional; input without it gets the default title in deserialize.
    serialDescriptor.addElement("title", true);
    serialDescriptor.addElement("imageId", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor indices: String for title, then Int for imageId.
    return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
  }

  /**
   * Deserializes data from the specified {@code decoder} and returns the deserialized object.
   */
  @Override
  public final Object deserialize(final Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    final PluginGeneratedSerialDescriptor descriptor = UserPackDisplaySerializer.descriptor;
    final CompositeDecoder begin_structure = decoder.beginStructure(descriptor);
    // The result of decodeSequentially is discarded, so elements are always read through
    // decodeElementIndex.
    begin_structure.decodeSequentially();
    boolean decoding = true;
    // The initial 0 is never used on its own, because imageId is taken only when bit 0x2 is set.
    int imageId = 0;
    // one bit per decoded element
    int seenMask = 0;
    Object title = null;
    while (decoding) {
      int decode_element_index;
      // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
      if ((decode_element_index = begin_structure.decodeElementIndex(descriptor)) != -1) {
        if (decode_element_index != 0) {
          if (decode_element_index != 1) {
            throw new UnknownFieldException(decode_element_index);
          }
          // This is a primitive read, so unlike the object elements it takes no previous value.
          imageId = begin_structure.decodeIntElement(descriptor, 1);
          seenMask |= 0x2;
        } else {
          title =
                  begin_structure.decodeStringElement(descriptor, 0);
          seenMask |= 0x1;
        }
      } else {
        decoding = false;
      }
    }
    begin_structure.endStructure(descriptor);
    // For example, input containing only imageId 3 sets seenMask to 0x2, so the title comes from a
    // new UserPackDisplay and the imageId is 3.
    return new UserPackDisplay((seenMask & 0x1) != 0 ? (String) title : new UserPackDisplay().getTitle(), (seenMask & 0x2) != 0 ? imageId : new UserPackDisplay().getImageId());
  }

  /**
   * Returns a {@link SerialDescriptor} of this serializer.
   */
  @Override
  public final SerialDescriptor getDescriptor() {
    return UserPackDisplaySerializer.descriptor;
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
    // A null value passes this cast and is rejected by checkNotNullParameter just below.
    final UserPackDisplay value = (UserPackDisplay) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    final PluginGeneratedSerialDescriptor descriptor = UserPackDisplaySerializer.descriptor;
    final CompositeEncoder begin_structure = encoder.beginStructure(descriptor);
    // Elements are written in descriptor order, title and then imageId.
    begin_structure.encodeStringElement(descriptor, 0, value.getTitle());
    begin_structure.encodeIntElement(descriptor, 1, value.getImageId());
    begin_structure.endStructure(descriptor);
  }
}
