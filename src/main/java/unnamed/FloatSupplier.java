package unnamed;

/**
 * Supplies a float on each call (ZeroFloatSupplier supplies 0).
 */
public interface FloatSupplier {
    float invoke();
}
