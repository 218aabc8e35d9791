/*
 * Checks that GamesFileSerializer writes a Games value to bytes that read back, through a file
 * stream, as an equal value, and that its default value equals an empty Games.
 */
package app.game.serializers;

import static org.junit.Assert.assertEquals;

import com.belmemex.truthordare.data.game.Game;
import com.belmemex.truthordare.data.game.Games;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import app.coroutine.Sink;
import app.pack.PackType;

public class GamesFileSerializerTest {

    @Test
    public void savedGamesReadBackAsWritten() throws Exception {
        // Every list holds at least one entry, so a list the serializer dropped or misread would
        // break the equality check.
        Game game = new Game("g1", Arrays.asList("t1", "t2"), Collections.singletonList("d1"),
                Collections.singletonList(PackType.PARTY), Collections.singletonList("Mine"), 42L, 1, 0);
        Games games = new Games(Collections.singletonList(game));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bytes go through a real temporary file so readFrom is exercised on a FileInputStream,
        // the same kind of stream the other tests read stored files with.
        GamesFileSerializer.INSTANCE.writeTo(games, new Sink(bytes));
        File file = File.createTempFile("game-data", ".pb");
        Files.write(file.toPath(), bytes.toByteArray());

        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(games, GamesFileSerializer.INSTANCE.readFrom(in));
        }
        // An empty Games, so a missing file reads as no saved games.
        assertEquals(new Games(), GamesFileSerializer.INSTANCE.defaultValue());
    }
}
