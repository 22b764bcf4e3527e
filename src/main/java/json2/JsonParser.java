package json2;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * A parser to parse Json into a parse tree of {@link JsonElement}s
 *
 */
public final class JsonParser {

    /**
     * Parses the specified Json string into a parse tree
     *
     * @param json Json string to parse
     * @return a {@link JsonElement} corresponding to the specified Json
     * @throws JsonSyntaxException if the specified string is not valid Json
     */
    public JsonElement parse(String json) throws JsonSyntaxException
    {
        return parse(new StringReader(json));
    }

    /**
     * Parses the Json read from the specified reader into a parse tree
     *
     * @param json reader supplying the Json to parse
     * @return a {@link JsonElement} corresponding to the specified Json
     * @throws JsonSyntaxException if the read text is not valid Json
     */
    public JsonElement parse(Reader json) throws JsonIOException, JsonSyntaxException {
        try {
            JsonReader jsonReader = new JsonReader(json);
            JsonElement element = parse(jsonReader);
            // A top-level JsonNull is returned without checking for trailing input. Any other
            // value must end the document, so "1 2" fails here.
            if (!element.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Parses the Json read by {@code reader} into a parse tree of elements.
     *
     * @throws JsonIOException     if there was a problem reading from the reader
     * @throws JsonSyntaxException if json is ill-formed
     */
    public JsonElement parse(JsonReader reader) throws JsonIOException, JsonSyntaxException {
        // Leniency is forced on while parsing. The caller's setting is restored in finally, even
        // when parsing throws.
        boolean lenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return Streams.parse(reader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(lenient);
        }
    }
}
