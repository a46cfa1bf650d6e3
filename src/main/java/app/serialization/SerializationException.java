/*
 * Signals serialization failures as an IllegalArgumentException, with constructors for every
 * combination of message and cause.
 */
package app.serialization;

public class SerializationException extends IllegalArgumentException {

    public SerializationException() {}

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
