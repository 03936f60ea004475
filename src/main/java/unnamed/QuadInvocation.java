/*
 * Two-argument callback that re-invokes a composable of MetadataTypeContext with four stored
 * arguments. Mode 0 calls SelectableItem and any other mode calls SelectableRow. Each call
 * receives the composer passed in and the stored flags with bit 0 set, run through
 * updateChangedFlags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class QuadInvocation implements Function2 {
    public final MetadataTypeContext owner;
    public final Object first, second;
    public final Function3 third;
    public final Function0 fourth;
    public final int flags;
    public final byte mode;

    public QuadInvocation(
            MetadataTypeContext listMetadata,
            Object left,
            Object right,
            Function3 action,
            Function0 content,
            int flags,
            byte mode
    ) {
        this.mode = mode;
        owner = listMetadata;
        first = left;
        second = right;
        third = action;
        fourth = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = flags;
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer)changedInt).getClass();
                // Bit 0 is forced on before updateChangedFlags; for example, stored flags 6 become
                // 7. The incoming changed value is only null-checked, and its number is never
                // used.
                int e = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                owner.SelectableItem(first, second, third, fourth, composer2, e);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer)changedInt).getClass();
                int e = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                owner.SelectableRow(first, second, third, fourth, composer2, e);
                return unit;
            }
        }
    }
}
