/*
 * Declares a ByteSource that is also an NIO ReadableByteChannel and exposes its Buffer through
 * buffer() and getBuffer(). Its readers return raw bytes, ByteStrings, strings, lines, and numbers
 * read as binary or text. Request, require and exhausted check how much data is available, and
 * indexOf, rangeEquals and select inspect bytes by position or content.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    Buffer buffer();

    @Override
    void close() throws IOException;

    boolean exhausted() throws IOException;

    Buffer getBuffer();

    /**
     * The indexOf variants return a long position; fromIndex and toIndex narrow the range
     * searched.
     */
    long indexOf(byte b) throws IOException;

    long indexOf(byte b, long fromIndex) throws IOException;

    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long indexOf(ByteString bytes) throws IOException;

    long indexOf(ByteString bytes, long fromIndex) throws IOException;

    long indexOfElement(ByteString targetBytes) throws IOException;

    long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException;

    InputStream inputStream();

    /**
     * Returns a separate BufferedSource for reading ahead without consuming this one's bytes.
     */
    BufferedSource peek();

    boolean rangeEquals(long offset, ByteString bytes) throws IOException;

    boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException;

    int read(byte[] sink) throws IOException;

    int read(byte[] sink, int offset, int byteCount) throws IOException;

    /**
     * This ByteSource override counts in long, while the byte-array reads return int.
     */
    @Override
    long read(Buffer sink, long byteCount) throws IOException;

    long readAll(ByteSink sink) throws IOException;

    byte readByte() throws IOException;

    byte[] readByteArray() throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    ByteString readByteString() throws IOException;

    ByteString readByteString(long byteCount) throws IOException;

    long readDecimalLong() throws IOException;

    void readFully(Buffer sink, long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    long readHexadecimalUnsignedLong() throws IOException;

    int readInt() throws IOException;

    /**
     * The Le methods read least significant byte first; the others read most significant byte
     * first.
     */
    int readIntLe() throws IOException;

    long readLong() throws IOException;

    long readLongLe() throws IOException;

    short readShort() throws IOException;

    short readShortLe() throws IOException;

    String readString(long byteCount, Charset charset) throws IOException;

    String readString(Charset charset) throws IOException;

    String readUtf8() throws IOException;

    String readUtf8(long byteCount) throws IOException;

    int readUtf8CodePoint() throws IOException;

    String readUtf8Line() throws IOException;

    String readUtf8LineStrict() throws IOException;

    String readUtf8LineStrict(long limit) throws IOException;

    /**
     * Request answers with a boolean, while require returns nothing and can report a shortfall
     * only by throwing.
     */
    boolean request(long byteCount) throws IOException;

    void require(long byteCount) throws IOException;

    int select(Options options) throws IOException;

    void skip(long byteCount) throws IOException;

    @Override
    Timeout timeout();
}
