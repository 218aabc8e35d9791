/*
 * Serializes Packs as a structure with one optional element, unlockedPacks, described by the
 * static descriptor built at class load. serialize always writes that element using the list
 * serializer taken from Packs' own serializer. deserialize loops over element indices and records
 * in a bit mask whether unlockedPacks was seen. It then builds Packs from that list or falls back
 * to the no-argument Packs constructor.
 */
package app.pack;

import com.belmemex.truthordare.data.pack.Packs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PacksSerializer implements GeneratedSerializer {

    public static final PacksSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer is taken from Packs' serializer at index 0 rather than built
        // here.
        return new KSerializer[]{((GeneratedSerializer) Packs.Companion.serializer()).childSerializers()[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        List unlockedPacks = null;
        int index;
        boolean decoding = true;
        // Bit 0 records that unlockedPacks was read, and the single element needs no other bits.
        int seenMask = 0;

        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] childSerializers = ((GeneratedSerializer) Packs.Companion.serializer()).childSerializers();
        beginStructure.decodeSequentially();
        while (decoding) {
            // Each pass reads one field index until -1 signals the end of the structure.
            index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 names an element that this descriptor does not
                // have.
                throw new UnknownFieldException(index);
            } else {
                // The list read so far is passed in as the previous value when the key repeats.
                unlockedPacks = (List) beginStructure.decodeSerializableElement(descriptor2, 0, childSerializers[0], unlockedPacks);
                seenMask |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // When the key is absent, the no-argument constructor supplies the default; for example,
        // the input {} yields new Packs().
        return (seenMask & 1) != 0 ? new Packs(unlockedPacks) : new Packs();
    }

    public final void close() {}

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Packs has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Packs value = (Packs) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // unlockedPacks is written on every call, with no check for a default value.
        beginStructure.encodeSerializableElement(descriptor2, 0, childSerializers()[0], value.getUnlockedPacks());
        beginStructure.endStructure(descriptor2);
    }

    static {
        PacksSerializer packsSerializer = new PacksSerializer();
        INSTANCE = packsSerializer;
        // The descriptor carries the serial name, this serializer and an element count of 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.Packs", packsSerializer, 1);
        // The true flag marks the element as optional, which lets deserialize accept input without
        // it.
        pluginGeneratedSerialDescriptor.addElement("unlockedPacks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
