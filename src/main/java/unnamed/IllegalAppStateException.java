/*
 * An unchecked IllegalStateException subtype that can only be built without a message.
 */
package unnamed;

public final class IllegalAppStateException extends IllegalStateException {}
