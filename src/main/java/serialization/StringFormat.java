/*
 * Defines a text format that decodes a String through a DeserializationStrategy, encodes a value
 * to a String through a SerialSaver, and exposes its SerializersModule.
 */
package serialization;

import kotlinx.serialization.modules.SerializersModule;

public interface StringFormat extends SerializersModuleProvider {
    <T> T decodeFromString(DeserializationStrategy deserializationStrategy, String str);

    <T> String encodeToString(SerialSaver serialSaver, T obj);

    @Override
    SerializersModule getSerializersModule();
}
