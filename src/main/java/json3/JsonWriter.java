/*
 * Sink for JSON output, taking quoted strings, long values, raw strings and single characters.
 */
package json3;

public interface JsonWriter {

    void writeQuoted(String x);

    void writeLong(long v);

    void write(String x);

    void writeChar(char x);

    void release();

}
