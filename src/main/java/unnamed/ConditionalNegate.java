/*
 * One Function1 serves three uses chosen by mode. Mode 0 returns the Integer argument negated
 * unless negate is set. Mode 1 negates it only when negate is set. Any other mode treats the
 * argument as a SemanticsPropertyReceiver, sets kind 1 and a "Checked" or "Unchecked" state
 * description, and returns Unit.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalNegate implements Function1 {
    public final byte mode;

    public final boolean negate;

    public ConditionalNegate(byte b, boolean z) {
        this.mode = b;
        this.negate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue;
        byte mode = this.mode;
        int intValue;
        boolean z = this.negate;
        switch (mode) {
            case 0:
                intValue = (Integer) obj;
                if (!z) {
                    // Example: mode 0 with negate false turns 5 into -5. Integer.MIN_VALUE
                    // overflows back to itself.
                    intValue = -intValue;
                }
                return Integer.valueOf(intValue);
            case 1:
                iIntValue = (Integer) obj;
                if (z) {
                    iIntValue = -iIntValue;
                }
                return Integer.valueOf(iIntValue);
            default:
                SemanticsPropertyReceiver rectangle = (SemanticsPropertyReceiver) obj;
                {
                    PropertySetters.setKind(rectangle, 1);
                    String str = z ? "Checked" : "Unchecked";
                    DispatcherType shipmentFieldKeys = ShipmentFieldKeys.stateDescription;
                    rectangle.set(shipmentFieldKeys, str);
                    return Unit.INSTANCE;
                }
        }
    }
}
