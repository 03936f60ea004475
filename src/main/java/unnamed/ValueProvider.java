/*
 * Single-method interface whose implementations return a value on demand as an Object.
 */
package unnamed;

public interface ValueProvider {
    public Object getValue();
}
