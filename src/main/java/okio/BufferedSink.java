/*
 * Declares a ByteSink that is also an NIO WritableByteChannel and exposes its Buffer through
 * buffer() and getBuffer(). Its writers take raw bytes, ByteStrings, strings in a given charset,
 * and numbers as binary or text; each returns the sink so calls can be chained. Emit,
 * emitCompleteSegments and flush govern when buffered bytes move on, and close ends the sink.
 */
package okio;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSink extends ByteSink, WritableByteChannel {
    Buffer buffer();

    @Override
    void close() throws IOException;

    BufferedSink emit() throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    Buffer getBuffer();

    OutputStream outputStream();

    @Override
    Timeout timeout();

    BufferedSink write(ByteSource source, long byteCount) throws IOException;

    BufferedSink write(ByteString byteString) throws IOException;

    BufferedSink write(ByteString byteString, int offset, int byteCount) throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    /**
     * This ByteSink override returns void, so unlike the other writes it cannot be chained.
     */
    @Override
    void write(Buffer source, long byteCount) throws IOException;

    long writeAll(ByteSource source) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeDecimalLong(long v) throws IOException;

    BufferedSink writeHexadecimalUnsignedLong(long v) throws IOException;

    BufferedSink writeInt(int i) throws IOException;

    /**
     * The Le methods write the value least significant byte first; writeInt, writeLong and
     * writeShort write most significant byte first.
     */
    BufferedSink writeIntLe(int i) throws IOException;

    BufferedSink writeLong(long v) throws IOException;

    BufferedSink writeLongLe(long v) throws IOException;

    BufferedSink writeShort(int s) throws IOException;

    BufferedSink writeShortLe(int s) throws IOException;

    BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

    BufferedSink writeString(String string, Charset charset) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;

    BufferedSink writeUtf8CodePoint(int codePoint) throws IOException;
}
