/*
 * Static guard checks that throw IllegalArgumentException with the given message, or
 * IllegalStateException with no message, when a condition is false. The private constructor keeps
 * the class from being instantiated.
 */
package parcelable.creators;

/**
 * Argument and state checks of the parcel creators.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
