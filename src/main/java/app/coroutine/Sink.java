package app.coroutine;

import java.io.IOException;
import java.io.OutputStream;

/** The DataStore file's output stream, which the serializer writes to but must not close. */
public final class Sink extends OutputStream {
    private final OutputStream out;

    public Sink(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.flush();
    }
}
