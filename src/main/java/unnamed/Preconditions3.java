/*
 * Static helpers that always throw an IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message. The Void-returning variants can be used where
 * an expression is needed, but they never return.
 */
package unnamed;

public abstract class Preconditions3 {

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void throwIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
