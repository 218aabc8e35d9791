package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;

import java.util.List;

import y9.n_2;
import y9.r_2;
import y9.v_2;

public final class GameSerializer implements y9.k_2 {

    public static final GameSerializer INSTANCE = new GameSerializer();

    public static final r_2 descriptor;

    static {
        // The order of these eight l() calls fixes each field's index: 0 id through 7 dareIndex.
        // The decode switch and the mask bits must follow the same order.
        r_2 desc2 = new r_2("com.belmemex.truthordare.data.game.Game", INSTANCE, 8);
        desc2.l("id", true);
        desc2.l("truths", true);
        desc2.l("dares", true);
        desc2.l("packs", true);
        desc2.l("userPacks", true);
        desc2.l("creationTime", true);
        desc2.l("truthIndex", true);
        desc2.l("dareIndex", true);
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
        Game game = (Game)value;
        x9.b_2 beginStructure = encoder.a(descriptor);
        // Game writes its own fields between opening and closing the structure with the same
        // descriptor.
        Game.write$Self$app_everyoneRelease(game, beginStructure, descriptor);
        beginStructure.b(descriptor);
    }

    @Override
    public Object c(x9.c_2 decoder) {
        x9.a_2 beginStructure = decoder.a(descriptor);
        v9.b_2[] serializers = Game.$childSerializers;
        beginStructure.r();
        String id = null;
        List truths = null;
        List dares = null;
        List packs = null;
        List userPacks = null;
        // Fields missing from the input keep these starting values, and their mask bits stay
        // clear.
        long creationTime = 0;
        boolean decoding = true;
        int truthIndex = 0;
        // Bit n is set when element n is read. For example, reading only id and truthIndex gives 1
        // | 64 = 65, which goes to the Game constructor.
        int mask = 0;
        int dareIndex = 0;
        while (decoding) {
            int index = beginStructure.t(descriptor);
            switch (index) {
                // An index of -1 ends the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.p(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value read so far is passed in along with the element's serializer from
                    // Game.$childSerializers.
                    truths = (List) beginStructure.l(descriptor, 1, serializers[1], truths);
                    mask |= 2;
                    break;
                case 2:
                    dares = (List) beginStructure.l(descriptor, 2, serializers[2], dares);
                    mask |= 4;
                    break;
                case 3:
                    packs = (List) beginStructure.l(descriptor, 3, serializers[3], packs);
                    mask |= 8;
                    break;
                case 4:
                    userPacks = (List) beginStructure.l(descriptor, 4, serializers[4], userPacks);
                    mask |= 16;
                    break;
                case 5:
                    creationTime = beginStructure.m(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    truthIndex = beginStructure.f(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    dareIndex = beginStructure.f(descriptor, 7);
                    mask |= 128;
                    break;
                // Any index outside 0..7 throws.
                default:
                    throw new v9.e_2(index);
            }
        }
        beginStructure.b(descriptor);
        return new Game(mask, id, truths, dares, packs, userPacks, creationTime, truthIndex, dareIndex, null);
    }

    @Override
    public v9.b_2[] d() {
        v9.b_2[] serializers = Game.$childSerializers;
        // The order must match the descriptor: id, the four list serializers from Game,
        // creationTime, then the two index fields.
        return new v9.b_2[] {v_2.a, serializers[1], serializers[2], serializers[3], serializers[4], n_2.a, y9.l_2.a, y9.l_2.a};
    }

}
