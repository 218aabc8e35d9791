package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import y9.k_2;
import y9.r_2;

import java.util.List;

public final class OtherUserPacksSerializer implements k_2 {
    public static final OtherUserPacksSerializer INSTANCE;
    public static final r_2 descriptor;

    static {
        OtherUserPacksSerializer otherUserPacksSerializer = new OtherUserPacksSerializer();

        INSTANCE = otherUserPacksSerializer;
        r_2 descriptor2 = new r_2("com.belmemex.truthordare.data.pack.user.other.OtherUserPacks", otherUserPacksSerializer, 1);

        // The single field "packs" is at index 0. If it is absent, the list stays null and the
        // mask stays 0.
        descriptor2.l("packs", true);

        descriptor = descriptor2;
    }

    @Override
    public final v9.b_2[] d() {
        // This uses the same child serializer as the decoder, so both sides agree on the list
        // format.
        return new v9.b_2[]{OtherUserPacks.$childSerializers[0]};
    }

    @Override
    public final w9.e_2 e() {
        return descriptor;
    }

    @Override
    public final void b(x9.d_2 encoder, Object value) {
        OtherUserPacks value2 = (OtherUserPacks) value;
        s8.e_2.z("encoder", encoder);
        s8.e_2.z("value", value2);
        r_2 descriptor2 = descriptor;
        x9.b_2 output = encoder.a(descriptor2);
        OtherUserPacks.write$Self$app_everyoneRelease(value2, output, descriptor2);
        output.b(descriptor2);
    }

    @Override
    public final Object c(x9.c_2 decoder) {
        s8.e_2.z("decoder", decoder);

        r_2 descriptor = OtherUserPacksSerializer.descriptor;
        x9.a_2 input = decoder.a(descriptor);
        v9.b_2[] childSerializers = OtherUserPacks.$childSerializers;
        List arrayList = null;
        input.r();
        boolean decoding = true;
        // Bit mask of the fields that were read.
        int i = 0;
        while (decoding) {
            int t = input.t(descriptor);
            if (t == -1) {
                decoding = false;
            } else if (t == 0) {
                // The earlier list is passed in, so a repeated field replaces or merges with it.
                arrayList = (List) input.l(descriptor, 0, childSerializers[0], arrayList);
                i |= 1;
            } else {
                throw new v9.e_2(t);
            }
        }

        input.b(descriptor);

        // For example, a present "packs" field gives mask 1, and an empty object gives mask 0 with
        // a null list.
        return new OtherUserPacks(i, arrayList, null);
    }

    @Override
    public final void a() {
    }
}
