/*
 * Serializes UserPack as two elements: display through UserPackDisplaySerializer and questions
 * through UserIxdaTixSerializer. The element serializers are the singletons of those classes, used
 * directly rather than looked up. deserialize collects the elements in any order and passes the
 * decoded objects straight to the UserPack constructor, with no default-filling step.
 */
package app.pack.user;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;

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

public final class UserPackSerializer implements GeneratedSerializer {
  public static final UserPackSerializer instance = new UserPackSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor =
            new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.UserPack", instance, 2);
    // false marks display as required in the descriptor, unlike the optional elements inside the
    // nested serializers.
    serialDescriptor.addElement("display", false);
    serialDescriptor.addElement("questions", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Nested serializers are referenced directly, in the same order as the descriptor indices.
    return new KSerializer[]{
            UserPackDisplaySerializer.instance, UserIxdaTixSerializer.instance
    };
  }

  /**
   * Deserializes data from the specified {@code decoder} and returns the deserialized object.
   */
  @Override
  public final Object deserialize(final Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    final PluginGeneratedSerialDescriptor descriptor = UserPackSerializer.descriptor;
    final CompositeDecoder begin_structure = decoder.beginStructure(descriptor);
    // The result of decodeSequentially is discarded, so the index loop below is always used.
    begin_structure.decodeSequentially();
    boolean decoding = true;
    // one bit per decoded element
    int seenMask = 0;
    Object display = null;
    Object questions = null;
    while (decoding) {
      int decode_element_index;
      // -1 ends decoding; any index other than 0 or 1 throws UnknownFieldException.
      if ((decode_element_index = begin_structure.decodeElementIndex(descriptor)) != -1) {
        if (decode_element_index != 0) {
          if (decode_element_index != 1) {
            throw new UnknownFieldException(decode_element_index);
          }
          questions =
                  begin_structure.decodeSerializableElement(descriptor, 1,
                          UserIxdaTixSerializer.instance, questions);
          seenMask |= 0x2;
        } else {
          display =
                  begin_structure.decodeSerializableElement(descriptor, 0,
                          UserPackDisplaySerializer.instance, display);
          seenMask |= 0x1;
        }
      } else {
        decoding = false;
      }
    }
    begin_structure.endStructure(descriptor);
    // The decoded objects are handed to the constructor exactly as they were read.
    return new UserPack((UserPackDisplay) display,
            (UserIxdaTix) questions);
  }

  /**
   * Returns a {@link SerialDescriptor} of this serializer.
   */
  @Override
  public final SerialDescriptor getDescriptor() {
    return UserPackSerializer.descriptor;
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
    // A null value passes this cast and is rejected by the checkNotNullParameter call below.
    final UserPack value = (UserPack) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    final PluginGeneratedSerialDescriptor descriptor = UserPackSerializer.descriptor;
    final CompositeEncoder begin_structure = encoder.beginStructure(descriptor);
    // display is written first and questions second, matching the descriptor indices.
    begin_structure.encodeSerializableElement(descriptor, 0, UserPackDisplaySerializer.instance, value.getDisplay());
    begin_structure.encodeSerializableElement(descriptor, 1, UserIxdaTixSerializer.instance, value.getQuestions());
    begin_structure.endStructure(descriptor);
  }
}
