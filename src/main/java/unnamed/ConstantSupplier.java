/*
 * Supplies one of three fixed values through the no-argument Kotlin function interface, choosing
 * by the variant byte: null, Boolean.TRUE or a boxed 0.0f, one shared instance per choice.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {
    public static final ConstantSupplier NULL_SUPPLIER = new ConstantSupplier(0, (byte) 0);
    public static final ConstantSupplier TRUE_SUPPLIER = new ConstantSupplier(0, (byte) 1);
    public static final ConstantSupplier ZERO_SUPPLIER = new ConstantSupplier(0, (byte) 2);
    public final byte variant;

    public ConstantSupplier(int i, byte b) {
        super(i);
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            // Variant 2 and any other byte end up here.
            default:
                return Float.valueOf(0.0f);
        }
    }
}
