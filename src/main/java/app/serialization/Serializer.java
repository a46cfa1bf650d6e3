/*
 * Declares writing an object to a kotlinx Encoder, with the descriptor of its shape.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
