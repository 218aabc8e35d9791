package app.coroutine;

import java.io.FileInputStream;
import java.io.IOException;

/** How one stored model is read from and written to its DataStore file. */
public interface Serializer {
    Object defaultValue();

    Object readFrom(FileInputStream stream) throws IOException;

    void writeTo(Object value, Sink sink) throws IOException;
}
