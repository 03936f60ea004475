/*
 * Shared Getter singleton whose get always returns null.
 */
package unnamed;

public final class NullSupplier implements Getter {

    public static final NullSupplier instance = new NullSupplier();

    @Override
    public Object get() {
        return null;
    }
}
