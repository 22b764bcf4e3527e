package serialization;

import app.elements.SerialDescriptor;
import zh.Decoder;

/**
 * Decode-side contract; KSerializer combines it with SerialSaver into one type.
 */
public interface DeserializationStrategy {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
