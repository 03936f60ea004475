/*
 * Supplies an object for the given ImmutableHashMap argument.
 */
package unnamed;

public interface ValueProvider2 {
    Object get(ImmutableHashMap caller);
}
