package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPackDisplay;

import y9.k_2;
import y9.r_2;

public final class OtherUserPackDisplaySerializer implements k_2 {
    public static final OtherUserPackDisplaySerializer INSTANCE;
    public static final r_2 descriptor;

    static {
        OtherUserPackDisplaySerializer serializer = new OtherUserPackDisplaySerializer();
        INSTANCE = serializer;
        // Two fields, "i" at index 0 and "s" at index 1; decoding depends on this order.
        r_2 descriptor2 = new r_2("com.belmemex.truthordare.data.pack.user.other.OtherUserPackDisplay", serializer, 2);
        descriptor2.l("i", true);
        descriptor2.l("s", true);
        descriptor = descriptor2;
    }

    @Override
    public final v9.b_2[] d() {
        // One entry per field, in index order: "i" first, then "s".
        return new v9.b_2[]{y9.l_2.a, y9.v_2.a};
    }

    @Override
    public final w9.e_2 e() {
        return descriptor;
    }

    @Override
    public final void b(x9.d_2 encoder, Object value) {
        OtherUserPackDisplay value2 = (OtherUserPackDisplay) value;
        s8.e_2.z("encoder", encoder);
        s8.e_2.z("value", value2);
        r_2 descriptor2 = descriptor;
        x9.b_2 output = encoder.a(descriptor2);
        OtherUserPackDisplay.write$Self$app_everyoneRelease(value2, output, descriptor2);
        output.b(descriptor2);
    }

    @Override
    public final Object c(x9.c_2 decoder) {
        s8.e_2.z("decoder", decoder);
        r_2 descriptor2 = descriptor;
        x9.a_2 input = decoder.a(descriptor2);
        input.r();
        String str = null;
        // Bit mask of the fields that were read.
        int i = 0;
        boolean decoding = true;
        // Stays 0, with bit 1 clear, when "i" is not in the input.
        int iconIndex = 0;
        while (decoding) {
            int t = input.t(descriptor2);
            if (t == -1) {
                decoding = false;
            } else if (t == 0) {
                iconIndex = input.f(descriptor2, 0);
                i |= 1;
            } else if (t != 1) {
                throw new v9.e_2(t);
            } else {
                // str stays null when "s" is absent.
                str = input.p(descriptor2, 1);
                i |= 2;
            }
        }
        input.b(descriptor2);
        // For example, reading only "s" gives mask 2 with iconIndex 0.
        return new OtherUserPackDisplay(i, iconIndex, str, null);
    }

    @Override
    public final void a() {
    }
}
