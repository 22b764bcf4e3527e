/*
 * Byte source that reads into a Buffer, can be closed, and exposes a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
