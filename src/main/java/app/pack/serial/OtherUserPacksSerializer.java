/*
 * Reads and writes OtherUserPacks with kotlinx.serialization as a structure of one optional
 * element, the list named "packs". serialize skips the list when it equals that of a fresh
 * no-argument OtherUserPacks, unless the format asks for defaults. deserialize builds the
 * no-argument OtherUserPacks when the element is missing, so an omitted list reads back as the
 * default.
 */
package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OtherUserPacksSerializer implements GeneratedSerializer {
    public static final OtherUserPacksSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OtherUserPacksSerializer otherUserPacksSerializer = new OtherUserPacksSerializer();

        INSTANCE = otherUserPacksSerializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.other.OtherUserPacks", otherUserPacksSerializer, 1);

        descriptor2.addElement("packs", true);

        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Borrows element 0 of the child serializers of whatever
        // OtherUserPacks.Companion.serializer() returns; the cast throws ClassCastException if
        // that is not a GeneratedSerializer.
        return new KSerializer[]{((GeneratedSerializer) OtherUserPacks.Companion.serializer()).childSerializers()[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OtherUserPacks value2 = (OtherUserPacks) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // The lists are compared with equals, so a list holding the same packs in the same order
        // as the default one is not written.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value2.getPacks(), new OtherUserPacks().getPacks())) {
            output.encodeSerializableElement(descriptor2, 0, childSerializers()[0], value2.getPacks());
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor descriptor = OtherUserPacksSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Fetched once before the loop and reused for every "packs" element.
        KSerializer[] childSerializers = childSerializers();
        List packs = null;
        input.decodeSequentially();
        boolean decoding = true;
        // Bit mask of the fields that were read.
        int seenMask = 0;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated "packs" element is decoded with the earlier list as previousValue.
                packs = (List) input.decodeSerializableElement(descriptor, 0, childSerializers[0], packs);
                seenMask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);

        // Example: input with no "packs" leaves seenMask at 0, so the no-argument constructor
        // supplies the list; a present but empty list is kept as read.
        return (seenMask & 1) != 0 ? new OtherUserPacks(packs) : new OtherUserPacks();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
