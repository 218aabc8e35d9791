package app.game.serializers;

import com.belmemex.truthordare.data.game.Games;

import java.util.List;

import y9.r_2;

public final class GamesSerializer implements y9.k_2 {

    public static final GamesSerializer INSTANCE = new GamesSerializer();

    public static final r_2 descriptor;

    static {
        // The descriptor has a single element, "games", at index 0.
        r_2 desc2 = new r_2("com.belmemex.truthordare.data.game.Games", INSTANCE, 1);
        desc2.l("games", true);
        descriptor = desc2;
    }

    @Override
    public w9.e_2 e() {
        return descriptor;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(x9.d_2 encoder, Object value) {
        Games games = (Games)value;
        x9.b_2 beginStructure = encoder.a(descriptor);
        // Games writes its own fields between opening and closing the structure.
        Games.write$Self$app_everyoneRelease(games, beginStructure, descriptor);
        beginStructure.b(descriptor);
    }

    @Override
    public Object c(x9.c_2 decoder) {
        x9.a_2 beginStructure = decoder.a(descriptor);
        v9.b_2[] serializers = Games.$childSerializers;
        beginStructure.r();
        boolean decoding = true;
        List games = null;
        // Bit 1 is set only when "games" was read. Otherwise Games is built with mask 0 and a null
        // list.
        int mask = 0;
        while (decoding) {
            int index = beginStructure.t(descriptor);
            // An index of -1 ends the structure.
            if (index == -1) {
                decoding = false;
            }
            else {
                // Any index other than 0 or -1 throws.
                if (index != 0) {
                    throw new v9.e_2(index);
                }
                games = (List) beginStructure.l(descriptor, 0, serializers[0], games);
                mask |= 1;
            }
        }
        beginStructure.b(descriptor);
        return new Games(mask, games, null);
    }

    @Override
    public v9.b_2[] d() {
        // The single child serializer, used for the games list.
        return new v9.b_2[] {Games.$childSerializers[0]};
    }

}
