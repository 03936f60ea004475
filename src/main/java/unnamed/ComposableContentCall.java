/*
 * Captures every argument of one ModuleScope.render call, so the call can be replayed later with a
 * Composer supplied by the runtime. invoke passes the stored values back to render unchanged,
 * except for the two change masks, which are first adjusted through updateChangedFlags.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentCall implements SuspendLambda2 {
    public final TextFieldState source;
    public final StringResourceId label;
    public final short size;
    public final Modifier modifier;
    public final String text;
    public final StringResourceId secondaryLabel;
    public final byte style;
    public final byte variant;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableLambdaImpl callback;
    public final int changed;
    public final byte changedExtra;
    public final short defaults;

    /**
     * The narrowing casts keep only the low 16 bits of size and defaults and the low 8 bits of
     * style, variant and changedExtra, so callers must pass values that fit.
     */
    public ComposableContentCall(TextFieldState source, StringResourceId label, int size, Modifier modifier, String text, StringResourceId secondaryLabel, int style, int variant, boolean enabled, boolean selected, ComposableLambdaImpl callback, int changed, int changedExtra, int defaults) {
        this.source = source;
        this.label = label;
        this.size = (short) size;
        this.modifier = modifier;
        this.text = text;
        this.secondaryLabel = secondaryLabel;
        this.style = (byte) style;
        this.variant = (byte) variant;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
        this.changed = changed;
        this.changedExtra = (byte) changedExtra;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the stored changed mask sets its lowest bit before updateChangedFlags
        // rewrites it for the replay. changedExtra goes through the same rewrite without that bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
        ModuleScope.render(this.source, this.label, this.size, this.modifier, this.text, this.secondaryLabel, this.style, this.variant, this.enabled, this.selected, this.callback, composer, changed, changedExtra, this.defaults);
        return Unit.INSTANCE;
    }
}
