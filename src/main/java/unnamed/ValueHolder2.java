/*
 * Gives access to one held value, returned as an Object.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
