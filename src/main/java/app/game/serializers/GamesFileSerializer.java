package app.game.serializers;

import com.belmemex.truthordare.data.game.Games;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.k_2;
import app.coroutine.q_2;

/**
 * Stores the whole Games collection as one encoded string through the Games serializer.
 */
public final class GamesFileSerializer implements k_2 {

    public static final GamesFileSerializer INSTANCE;

    @Override
    public Object a() {
        return new Games(null, 1, null);
    }

    @Override
    public Object b(FileInputStream inputStream) {
        // The stream is fully read and converted to a string before decoding.
        return (Games) z9.a_2.d.a(Games.Companion.serializer(), m9.h_2.e1(s8.e_2.G0(inputStream)));
    }

    @Override
    public void c(Object value, q_2 bufferedSink) throws IOException {
        String json = z9.a_2.d.b(Games.Companion.serializer(), (Games)value);
        // The encoded string is converted to bytes and written to the sink in one call.
        bufferedSink.write(m9.h_2.f1(json));
    }

    static {
        GamesFileSerializer gamesFileSerializer = new GamesFileSerializer();
        INSTANCE = gamesFileSerializer;
    }

}
