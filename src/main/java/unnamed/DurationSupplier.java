/*
 * Wraps a zero-argument function as a duration source whose mode is fixed by the constructor used.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DurationSupplier extends TimedBase {
    public final byte mode;
    public final Function0 supplier;

    public DurationSupplier(String name, boolean enabled, Function0 supplier) {
        super(name, enabled);
        this.mode = 0;
        this.supplier = supplier;
    }

    public DurationSupplier(String name, Function0 supplier) {
        super(name, true);
        this.mode = 1;
        this.supplier = supplier;
    }

    @Override
    public final long getDurationNanos() {
        // Mode 0, from the three-argument constructor, calls the supplier only for its effect and
        // returns -1; mode 1 returns the supplier's Number result as a long.
        switch (this.mode) {
            case 0: {
                this.supplier.invoke();
                return -1L;
            }
            default: {
                return ((Number) this.supplier.invoke()).longValue();
            }
        }
    }
}
