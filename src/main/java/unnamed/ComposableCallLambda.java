/*
 * Captures the arguments of one ModuleScope.render call so it can be replayed as a two-argument
 * composable lambda that takes a Composer and a changed-flags value.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCallLambda extends ArityLambda implements Function2 {

    public final Object value;
    public final Modifier slot;
    public final Function1 modifier;
    public final BiasAlignment options;
    public final String label;
    public final Function1 tint;
    public final ComposableLambdaImpl shape;
    public final int changedBits;
    public final byte defaultsMask;

    public ComposableCallLambda(Object value, Modifier slot, Function1 modifier, BiasAlignment options, String label, Function1 tint, ComposableLambdaImpl shape, int changedBits, int defaultsMask) {
       super(2);

       this.value = value;
       this.slot = slot;
       this.modifier = modifier;
       this.options = options;
       this.label = label;
       this.tint = tint;
       this.shape = shape;
       this.changedBits = changedBits;
       // Narrowed to a byte, so only the low eight bits of the passed mask are kept.
       this.defaultsMask = (byte) defaultsMask;
    }
    
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;

        ((Number) changed).intValue();
        // The caller's changed argument is read but not used. The saved changedBits with bit 0 set
        // go through updateChangedFlags instead, and the stored defaults mask is forwarded
        // unchanged.
        ModuleScope.render(this.value, this.slot, this.modifier, this.options, this.label, this.tint, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
