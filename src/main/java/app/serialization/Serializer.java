package app.serialization;

import coding.Encoder;
import descriptors.Descriptor;

/**
 * Writes a value through an Encoder; Deserializer declares the same getDescriptor.
 */
public interface Serializer {

    Descriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
