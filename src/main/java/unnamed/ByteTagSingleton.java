/*
 * Gives one shared Debouncer subclass instance, constructed with tag 1.
 */
package unnamed;

public final class ByteTagSingleton extends Debouncer {
    public static final ByteTagSingleton instance = new ByteTagSingleton((byte) 1);

    public ByteTagSingleton(byte tag) {
        super(tag);
    }
}
