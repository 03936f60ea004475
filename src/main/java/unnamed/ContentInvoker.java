/*
 * Packs every argument of one ResultKt.renderContent call into a Function2 so that the call can be
 * made later. invoke takes the Composer from its first argument, ignores the second, and passes
 * the stored values with a recomputed change mask.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final ScrollState sizes;
    public final PointerEventHandler handler;
    public final Border border;
    public final BoxScope scope;
    public final ComposableLambdaImpl extraModifier;
    public final int bits;
    public final byte flags;

    public ContentInvoker(Modifier modifier, ScrollState sizes, PointerEventHandler handler, Border border, BoxScope scope, ComposableLambdaImpl extraModifier, int bits, int flags) {
        this.modifier = modifier;
        this.sizes = sizes;
        this.handler = handler;
        this.border = border;
        this.scope = scope;
        this.extraModifier = extraModifier;
        this.bits = bits;
        // Only the low 8 bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer p0 = (Composer) a;
        // Bit 0 is always set in the value given to spreadBits; for example, bits 4 is passed on
        // as 5.
        int changed = ComposeBits.spreadBits(this.bits | 1);
        ResultKt.renderContent(this.modifier, this.sizes, this.handler, this.border, this.scope, this.extraModifier, p0, changed, this.flags);
        return Unit.INSTANCE;
    }
}
