/*
 * Serialization error for an unrecognized field; the int constructor builds the message from the
 * index.
 */
package app.serialization;

public final class UnknownFieldException extends SerializationException {

    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }
}
