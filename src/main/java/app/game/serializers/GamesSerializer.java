package app.game.serializers;

import com.belmemex.truthordare.data.game.Games;

import java.util.List;

import app.serialization.PluginDescriptor;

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

public final class GamesSerializer implements GeneratedSerializer {

    public static final GamesSerializer INSTANCE = new GamesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor has a single element, "games", at index 0.
        PluginGeneratedSerialDescriptor desc2 = new PluginGeneratedSerialDescriptor("com.belmemex.truthordare.data.game.Games", INSTANCE, 1);
        desc2.addElement("games", true);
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
        Games games = (Games)value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Games writes its own fields between opening and closing the structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(games.getGames(), new Games().getGames())) {
            beginStructure.encodeSerializableElement(descriptor, 0, childSerializers()[0], games.getGames());
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] serializers = childSerializers();
        beginStructure.decodeSequentially();
        boolean decoding = true;
        List games = null;
        // Bit 1 is set only when "games" was read. Otherwise Games is built with mask 0 and a null
        // list.
        int mask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 ends the structure.
            if (index == -1) {
                decoding = false;
            }
            else {
                // Any index other than 0 or -1 throws.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                games = (List) beginStructure.decodeSerializableElement(descriptor, 0, serializers[0], games);
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return (mask & 1) != 0 ? new Games(games) : new Games();
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single child serializer, used for the games list.
        return new KSerializer[] {((GeneratedSerializer) Games.Companion.serializer()).childSerializers()[0]};
    }

}
