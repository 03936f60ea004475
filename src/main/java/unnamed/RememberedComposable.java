/*
 * Function2 that, when invoked with a Composer and a boxed int, calls CommonUtils3.selectableChip
 * with the text, modifier, flags, callbacks and shape captured at construction.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RememberedComposable
implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambdaImpl shape;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    /**
     * Narrowed to a byte, so only the low 8 bits of the constructor's flags survive; for example
     * 0x101 becomes 1.
     */
    public final byte flags;
    public final boolean selected;

    public RememberedComposable(String text, Modifier modifier, boolean enabled, boolean selected, Function0 onClick, ComposableLambdaImpl shape, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.shape = shape;
        this.changed = changed;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        // Bit 0 is ORed in before the mask goes through updateChangedFlags; for example, a
        // captured 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommonUtils3.selectableChip(this.text, this.modifier, this.enabled, this.selected, this.onClick, this.shape, (Composer)composerArg, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
