/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException carrying the given
 * message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /** A failed requirement (CommonUtils3.animateScrollToItem's negative index). */
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
