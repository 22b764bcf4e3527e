/*
 * Defines the writing side of serialization: it writes an Object to a kotlinx Encoder and reports
 * its SerialDescriptor.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface SerialSaver {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
