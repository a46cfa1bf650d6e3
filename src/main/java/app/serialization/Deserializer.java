package app.serialization;

import coding.Decoder;
import descriptors.Descriptor;

/**
 * Counterpart of Serializer: builds an object from what the Decoder supplies.
 */
public interface Deserializer {

    Object deserialize(Decoder decoder);

    Descriptor getDescriptor();
}
