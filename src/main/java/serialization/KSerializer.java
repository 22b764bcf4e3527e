/*
 * Joins SerialSaver and DeserializationStrategy into one type that both writes and reads a value.
 * Both parents declare getDescriptor, so a single implementation serves both directions.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface KSerializer extends SerialSaver, DeserializationStrategy {
    @Override
    Object deserialize(Decoder decoder);

    @Override
    SerialDescriptor getDescriptor();

    @Override
    void serialize(Encoder encoder, Object obj);
}
