/*
 * Defines the reading side of serialization: it reads an Object from a kotlinx Decoder and exposes
 * the SerialDescriptor for that value.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DeserializationStrategy {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
