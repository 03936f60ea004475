package unnamed;

/**
 * Supplies a value on each call (NullSupplier supplies null).
 */
public interface Getter {
    Object get();
}
