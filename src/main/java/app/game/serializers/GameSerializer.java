package app.game.serializers;

import com.belmemex.truthordare.data.game.Game;

import java.util.List;

import kotlinx.serialization.internal.LongSerializer;
import app.serialization.PluginDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class GameSerializer implements GeneratedSerializer {

    public static final GameSerializer INSTANCE = new GameSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of these eight l() calls fixes each field's index: 0 id through 7 dareIndex.
        // The decode switch and the mask bits must follow the same order.
        PluginGeneratedSerialDescriptor desc2 = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.game.Game", INSTANCE, 8);
        desc2.addElement("id", true);
        desc2.addElement("truths", true);
        desc2.addElement("dares", true);
        desc2.addElement("packs", true);
        desc2.addElement("userPacks", true);
        desc2.addElement("creationTime", true);
        desc2.addElement("truthIndex", true);
        desc2.addElement("dareIndex", true);
        descriptor = desc2;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Game game = (Game)value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Game writes its own fields between opening and closing the structure with the same
        // descriptor.
        Game defaults = new Game();
        KSerializer[] children = childSerializers();
        Object[] values = {game.getId(), game.getTruths(), game.getDares(), game.getPacks(), game.getUserPacks(), game.getCreationTime(), game.getTruthIndex(), game.getDareIndex()};
        Object[] defaultValues = {defaults.getId(), defaults.getTruths(), defaults.getDares(), defaults.getPacks(), defaults.getUserPacks(), defaults.getCreationTime(), defaults.getTruthIndex(), defaults.getDareIndex()};
        for (int i = 0; i < values.length; i++) {
            if (beginStructure.shouldEncodeElementDefault(descriptor, i) || !Intrinsics.areEqual(values[i], defaultValues[i])) {
                beginStructure.encodeSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] serializers = childSerializers();
        beginStructure.decodeSequentially();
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
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                // An index of -1 ends the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value read so far is passed in along with the element's serializer from
                    // Game.$childSerializers.
                    truths = (List) beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], truths);
                    mask |= 2;
                    break;
                case 2:
                    dares = (List) beginStructure.decodeSerializableElement(descriptor, 2, serializers[2], dares);
                    mask |= 4;
                    break;
                case 3:
                    packs = (List) beginStructure.decodeSerializableElement(descriptor, 3, serializers[3], packs);
                    mask |= 8;
                    break;
                case 4:
                    userPacks = (List) beginStructure.decodeSerializableElement(descriptor, 4, serializers[4], userPacks);
                    mask |= 16;
                    break;
                case 5:
                    creationTime = beginStructure.decodeLongElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    truthIndex = beginStructure.decodeIntElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    dareIndex = beginStructure.decodeIntElement(descriptor, 7);
                    mask |= 128;
                    break;
                // Any index outside 0..7 throws.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        Game d = new Game();
        return new Game((mask & 1) != 0 ? id : d.getId(), (mask & 2) != 0 ? truths : d.getTruths(), (mask & 4) != 0 ? dares : d.getDares(),
                (mask & 8) != 0 ? packs : d.getPacks(), (mask & 16) != 0 ? userPacks : d.getUserPacks(), (mask & 32) != 0 ? creationTime : d.getCreationTime(),
                (mask & 64) != 0 ? truthIndex : d.getTruthIndex(), (mask & 128) != 0 ? dareIndex : d.getDareIndex());
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = ((GeneratedSerializer) Game.Companion.serializer()).childSerializers();
        // The order must match the descriptor: id, the four list serializers from Game,
        // creationTime, then the two index fields.
        return new KSerializer[] {StringSerializer.INSTANCE, serializers[1], serializers[2], serializers[3], serializers[4], LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

}
