/*
 * Reads and writes OtherUserPack with kotlinx.serialization as three elements. display and
 * questions are required, and isUnlocked is optional with false as its fallback. serialize always
 * writes display, writes questions even when it is null, and writes isUnlocked only when it is
 * true or the format asks for defaults. deserialize accepts the elements in any order and throws a
 * missing-field exception unless both required elements were seen.
 */
package app.pack.serial;

import app.pack.user.UserPackDisplaySerializer;
import app.pack.user.UserIxdaTixSerializer;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OtherUserPackSerializer implements GeneratedSerializer {
    public static final OtherUserPackSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OtherUserPackSerializer serializer = new OtherUserPackSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.pack.user.other.OtherUserPack", serializer, 3);
        // The false flags make display and questions required; the true flag on isUnlocked makes
        // it optional.
        descriptor2.addElement("display", false);
        descriptor2.addElement("questions", false);
        descriptor2.addElement("isUnlocked", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping in NullableSerializer lets questions hold null, matching the nullable encode
        // and decode calls below; the array order follows element indices 0 to 2.
        NullableSerializer questionsSerializer = new NullableSerializer(UserIxdaTixSerializer.instance);
        return new KSerializer[]{UserPackDisplaySerializer.instance, questionsSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OtherUserPack value2 = (OtherUserPack) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeSerializableElement(descriptor2, 0, UserPackDisplaySerializer.instance, value2.getDisplay());
        output.encodeNullableSerializableElement(descriptor2, 1, UserIxdaTixSerializer.instance, value2.getQuestions());
        // A locked pack therefore omits isUnlocked unless defaults are requested, and reading it
        // back yields false again.
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value2.isUnlocked()) {
            output.encodeBooleanElement(descriptor2, 2, value2.isUnlocked());
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        input.decodeSequentially();
        boolean isUnlocked = false;
        UserPackDisplay userPackDisplay = null;
        UserIxdaTix userIxdaTix = null;
        // Bit mask of the fields that were read.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the object; any index other than 0, 1 or 2 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The value decoded earlier is passed as previousValue, so a repeated element is
                // handed what was read before.
                userPackDisplay = (UserPackDisplay) input.decodeSerializableElement(descriptor2, 0, UserPackDisplaySerializer.instance, userPackDisplay);
                seenMask |= 1;
            } else if (index == 1) {
                UserIxdaTixSerializer userIxdaTixSerializer = UserIxdaTixSerializer.instance;
                userIxdaTix = (UserIxdaTix) input.decodeNullableSerializableElement(descriptor2, 1, userIxdaTixSerializer, userIxdaTix);
                // The bit is set even when the decoded questions are null, so an explicit null
                // satisfies the requirement.
                seenMask |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                isUnlocked = input.decodeBooleanElement(descriptor2, 2);
                seenMask |= 4;
            }
        }
        input.endStructure(descriptor2);
        // Mask 3 covers bits 1 and 2, for display and questions. Example: display plus isUnlocked
        // gives seenMask 5, and 5 & 3 is 1, so the exception is thrown with the seen and expected
        // masks.
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor2);
        }
        // isUnlocked stays false when it is absent from the input.
        return new OtherUserPack(userPackDisplay, userIxdaTix, isUnlocked);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
