package app.premium;

import com.belmemex.truthordare.data.premium.Premium;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
/**
 * Serializer for Premium with two boolean elements; their index order is isPremium at 0, then
 * hasUnlockedUserPack at 1.
 */
public final class PremiumSerializer implements GeneratedSerializer {
  public static final PremiumSerializer INSTANCE;

  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // One entry per descriptor element, in the same order as the elements are added.
    KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    return new KSerializer[] {booleanSerializer, booleanSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");

    SerialDescriptor desc = getDescriptor();
    // 1. Obtain an inner composite decoder
    CompositeDecoder inputView = decoder.beginStructure(desc);
    // 2. Query sequential decoding; the result is not used
    inputView.decodeSequentially();

    // 3. Loop
    int idx;
    boolean done = false;
    // Bit n is set once element n was read. Only isPremium present gives 1, and both present give
    // 3. The mask is passed to Premium with the values.
    int maskBits = 0;
    boolean param0 = false;
    boolean param1 = false;
    while (!done) {
      // 4. Decode index of element that is being decoded.
      idx = inputView.decodeElementIndex(desc);
      switch (idx) {
        // -1 marks the end of the structure.
        case -1:
          done = true;
          break;
        case 0:
          // 5.1 Attempt to obtain boolean by this index
          param0 = inputView.decodeBooleanElement(desc, 0);
          maskBits |= 1;
          break;
        case 1:
          // 5.2 Attempt to obtain boolean by this index
          param1 = inputView.decodeBooleanElement(desc, 1);
          maskBits |= 2;
          break;
        // Any index outside 0 and 1 aborts decoding before endStructure is called.
        default:
          // 5.3 Invalid index (encountered unknown property)
          throw new UnknownFieldException(idx);
      }
    }

    // 6. Call ending marker
    inputView.endStructure(desc);
    // 7. Construct object instance from retrieved properties
    return new Premium(param0, param1);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void beginRead() {}

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[0];
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    Premium premium = (Premium) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(premium, "value");

    PluginGeneratedSerialDescriptor desc = descriptor;
    // 1. Obtain an inner composite encoder
    CompositeEncoder outputView = encoder.beginStructure(desc);
    // 2. Write object properties to composite encoder
    outputView.encodeBooleanElement(desc, 0, premium.isPremium());
    outputView.encodeBooleanElement(desc, 1, premium.getHasUnlockedUserPack());
    // 3. Call epilogue marker to finish encoding
    outputView.endStructure(desc);
  }

  static {
    // INSTANCE is assigned before the descriptor is built because the descriptor takes this
    // serializer as an argument.
    PremiumSerializer dummy = new PremiumSerializer();
    INSTANCE = dummy;
    // The element order below fixes the indices that deserialize switches on; 2 is the element
    // count.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.premium.Premium", dummy, 2);
    desc.addElement("isPremium", true);
    desc.addElement("hasUnlockedUserPack", true);
    descriptor = desc;
  }
}
