/*
 * Reads and writes OtherUserPackDisplay with kotlinx.serialization as a structure of two optional
 * elements, an int named "i" and a string named "s". serialize leaves out an element whose value
 * matches that of a freshly built no-argument OtherUserPackDisplay, unless the format asks for
 * defaults. deserialize accepts the elements in any order and fills each missing one from such a
 * fresh instance. The two methods therefore agree on what a default is.
 */
package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPackDisplay;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OtherUserPackDisplaySerializer implements GeneratedSerializer {
    public static final OtherUserPackDisplaySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OtherUserPackDisplaySerializer serializer = new OtherUserPackDisplaySerializer();
        INSTANCE = serializer;
        // The descriptor declares two elements; the true flag marks each as optional, which lets
        // deserialize fall back to defaults instead of reporting a missing field.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.other.OtherUserPackDisplay", serializer, 2);
        descriptor2.addElement("i", true);
        descriptor2.addElement("s", true);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: int for 0 and string for 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OtherUserPackDisplay value2 = (OtherUserPackDisplay) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A new default instance is built for each comparison. For example, when the value's int
        // equals the default's, element 0 is written only if shouldEncodeElementDefault returns
        // true.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value2.getI() != new OtherUserPackDisplay().getI()) {
            output.encodeIntElement(descriptor2, 0, value2.getI());
        }
        // areEqual compares with equals and treats two nulls as equal, so a null string that
        // matches a null default is skipped.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value2.getS(), new OtherUserPackDisplay().getS())) {
            output.encodeStringElement(descriptor2, 1, value2.getS());
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        input.decodeSequentially();
        String status = null;
        // Bit mask of the fields that were read.
        int seenMask = 0;
        boolean decoding = true;
        int iconIndex = 0;
        while (decoding) {
            // Indexes come from the descriptor; a repeated element overwrites the value read
            // earlier.
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                iconIndex = input.decodeIntElement(descriptor2, 0);
                seenMask |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // status stays null when "s" is absent.
                status = input.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            }
        }
        input.endStructure(descriptor2);
        // Example: input holding only "s" leaves seenMask at 2, so the int comes from a default
        // instance and the string from the input; empty input gives seenMask 0 and both values
        // from defaults.
        return new OtherUserPackDisplay((seenMask & 1) != 0 ? iconIndex : new OtherUserPackDisplay().getI(), (seenMask & 2) != 0 ? status : new OtherUserPackDisplay().getS());
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
