/*
 * FloatSupplier whose invoke always returns 0.0f; it holds no state.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatSupplier {
    @Override
    public final float invoke() {
        return 0.0f;
    }
}
