package app.pack.serial;

import app.pack2.UserPackDisplaySerializer;
import app.pack2.UserIxdaTixSerializer;
import com.belmemex.truthordare.data.pack.user.UserPackDisplay;
import com.belmemex.truthordare.data.pack.user.UserIxdaTix;
import com.belmemex.truthordare.data.pack.user.other.OtherUserPack;

import y9.k_2;
import y9.r_2;

/**
 * Writes and reads OtherUserPack with three fields: display, questions and isUnlocked.
 */
public final class OtherUserPackSerializer implements k_2 {
    public static final OtherUserPackSerializer INSTANCE;
    public static final r_2 descriptor;

    static {
        OtherUserPackSerializer serializer = new OtherUserPackSerializer();
        INSTANCE = serializer;
        // The order of the field names fixes the indices 0, 1 and 2 that the decoder switches on,
        // and 3 is the field count.
        r_2 descriptor2 = new r_2("com.belmemex.truthordare.data.pack.user.other.OtherUserPack", serializer, 3);
        descriptor2.l("display", false);
        descriptor2.l("questions", false);
        // When isUnlocked is absent, the decoder leaves it false and its bit clear.
        descriptor2.l("isUnlocked", true);
        descriptor = descriptor2;
    }

    @Override
    public final w9.e_2 e() {
        return descriptor;
    }

    @Override
    public final v9.b_2[] d() {
        r_2 questionsDescriptor = UserIxdaTixSerializer.descriptor;
        y9.o_2 questionsSerializer = new y9.o_2();
        // One entry per field, in the same index order as the field names.
        return new v9.b_2[]{UserPackDisplaySerializer.INSTANCE, questionsSerializer, y9.d_2.a};
    }

    @Override
    public final void b(x9.d_2 encoder, Object value) {
        OtherUserPack value2 = (OtherUserPack) value;
        s8.e_2.z("encoder", encoder);
        s8.e_2.z("value", value2);
        r_2 descriptor2 = descriptor;
        x9.b_2 output = encoder.a(descriptor2);
        OtherUserPack.write$Self$app_everyoneRelease(value2, output, descriptor2);
        output.b(descriptor2);
    }

    @Override
    public final Object c(x9.c_2 decoder) {
        s8.e_2.z("decoder", decoder);
        r_2 descriptor2 = descriptor;
        x9.a_2 input = decoder.a(descriptor2);
        input.r();
        boolean isUnlocked = false;
        UserPackDisplay userPackDisplay = null;
        UserIxdaTix userIxdaTix = null;
        // Bit mask of the fields that were read.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the object; any index other than 0, 1 or 2 throws v9.e_2.
            int t = input.t(descriptor2);
            if (t == -1) {
                decoding = false;
            } else if (t == 0) {
                // The previously read value is passed in, so a repeated field replaces or merges
                // with the earlier one.
                userPackDisplay = (UserPackDisplay) input.l(descriptor2, 0, UserPackDisplaySerializer.INSTANCE, userPackDisplay);
                i |= 1;
            } else if (t == 1) {
                UserIxdaTixSerializer userIxdaTixSerializer = UserIxdaTixSerializer.INSTANCE;
                userIxdaTix = (UserIxdaTix) input.h(descriptor2, userIxdaTix);
                i |= 2;
            } else if (t != 2) {
                throw new v9.e_2(t);
            } else {
                isUnlocked = input.u(descriptor2, 2);
                i |= 4;
            }
        }
        input.b(descriptor2);
        // The mask tells the constructor which fields were present; for example, display and
        // isUnlocked without questions gives 1 | 4 = 5.
        return new OtherUserPack(i, userPackDisplay, userIxdaTix, isUnlocked, null);
    }

    @Override
    public final void a() {
    }
}
