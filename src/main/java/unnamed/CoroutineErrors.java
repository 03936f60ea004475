/*
 * Static helpers that each throw one unchecked exception: IllegalStateException,
 * IllegalArgumentException, UnsupportedOperationException, NoSuchElementException,
 * ConcurrentModificationException or Kotlin's NoWhenBranchMatchedException. Many helpers have the
 * same body and differ only in name, so any one of a group throws the same exception. Each method
 * is declared void but always ends in a throw, and Java flow analysis still treats the line after
 * a call as reachable. A caller that must return a value therefore needs its own return or throw
 * after the call.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throw helpers: each builds its exception from the message (and value) the caller hands
 * in and throws it, so a call site reads as one statement.
 */
public final class CoroutineErrors {

    /**
     * The private constructor leaves only the static methods callable.
     */
    private CoroutineErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Despite its name, log records nothing; it throws an IllegalStateException like its
     * neighbours.
     */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Thrown without a message, so getMessage() on the exception returns null.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message ends with the value: message + value. */
    public static void fail(Object value, String message) {
        // For example, fail(42, "bad count: ") throws with the message "bad count: 42"; a null
        // value is joined as the text null.
        throw new IllegalStateException(message + value);
    }

    public static void fail(String prefix, Object value, String suffix) {
        // The parts are joined with nothing between them: fail("size ", 3, " too big") gives "size
        // 3 too big".
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void failWith(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void failWith(String prefix, Object first, String middle, Object second, String suffix) {
        // Joins prefix + first + middle + second + suffix in that order, so any spacing must come
        // from the strings passed in.
        throw new IllegalStateException(prefix + first + middle + second + suffix);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message ends with the value: message + value. */
    public static void failWithValue(Object value, String message) {
        // Same joining as fail(Object, String), but it throws IllegalArgumentException, so a
        // caller catching only IllegalStateException will not see it.
        throw new IllegalArgumentException(message + value);
    }

    /** The message ends with the value: message + value. */
    public static void throwWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * Throws the Kotlin exception used when a when expression matches no branch; r and v below
     * throw the same exception.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void r() {
        throw new NoWhenBranchMatchedException();
    }

    public static void v() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        // unreachable, unexpected and unexpectedItem each throw an IllegalStateException with no
        // message, the same as fail().
        throw new IllegalStateException();
    }

    public static void unexpected() {
        throw new IllegalStateException();
    }

    public static void unexpectedItem() {
        throw new IllegalStateException();
    }
}
