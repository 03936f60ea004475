/*
 * Forwards a two-argument call to onTap.apply with showDialogDelegate and both arguments unboxed
 * as ints, then returns Unit; both variants do the same.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedInvoker implements Function2 {
    public final byte variant;
    public final IntPairAction onTap;
    public final TypedHolder showDialogDelegate;

    public WrappedInvoker(IntPairAction onTap, TypedHolder showDialogDelegate, byte b) {
        this.variant = b;
        this.onTap = onTap;
        this.showDialogDelegate = showDialogDelegate;
    }

    @Override
    public final Object invoke(Object num, Object num1) {
        // Both arguments must be Integer: a null fails on unboxing and any other type fails the
        // cast.
        int xMs = (Integer) num;
        int yMs = (Integer) num1;
        switch (this.variant) {
            case 0:
                this.onTap.apply(this.showDialogDelegate, xMs, yMs);
                return Unit.INSTANCE;
            default:
                this.onTap.apply(this.showDialogDelegate, xMs, yMs);
                return Unit.INSTANCE;
        }
    }
}
