package serialization;

import app.elements.SerialDescriptor;
import zh.Encoder;

/**
 * Encode-side contract; KSerializer joins it with DeserializationStrategy into one type.
 */
public interface SerialSaver {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
