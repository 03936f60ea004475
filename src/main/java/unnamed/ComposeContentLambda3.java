/*
 * A composable Function2 body whose mode byte picks one of three renderings. Mode 0 wraps a fresh
 * mode-2 copy of itself in a composable lambda and hands it to LayoutRenderer.a. That copy falls
 * into the default branch, which emits a layout node holding a ShapedSurface and then renders
 * `second`. Mode 1 forwards all four captured functions to ByteCopier.d. Modes 0 and 2 therefore
 * work as an outer and an inner pass over the same captured values.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeContentLambda3 implements Function2 {
    public final byte mode;
    public final Function0 content;
    public final ComposableLambdaImpl first;
    public final ComposableLambdaImpl second;
    public final ComposableLambdaImpl third;

    public ComposeContentLambda3(final ComposableLambdaImpl first, final ComposableLambdaImpl second, final Function0 content, final ComposableLambdaImpl third, final byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.content = content;
        this.third = third;
    }

    /**
     * The trailing int is ignored; this constructor always produces mode 1.
     */
    public ComposeContentLambda3(final Function0 content, final ComposableLambdaImpl first, final ComposableLambdaImpl second, final ComposableLambdaImpl third, final int n) {
        this.mode = 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        boolean b = false;
        switch (mode) {
            default: {
                final ComposerImpl composer = (ComposerImpl)o;
                final int intValue = (int)o2;
                // The body runs unless the low two bits of the changed flags equal 2.
                // shouldExecute also receives bit 0. For example, flags 0b10 with bit 0 clear
                // allow skipping to the group end.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier modifier = androidx.compose.foundation.layout.b.c(Modifier.Companion, 1.0f);
                    final vp1 measurePolicy = ColumnPolicies.a(Objects2.c, ReceiptLayout.TOP_EDGE, composer, 0);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ArrayUtils.L(composer, modifier);
                    nx1.n0.getClass();
                    // The node must be started and then created (first composition) or reused
                    // before the c79.D setters run. Those setters write the measure policy,
                    // composition locals, key hash and materialized modifier into the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.S);
                    }
                    else {
                        composer.useNode();
                    }
                    c79.D(composer, ReceiptLayout.A, measurePolicy);
                    c79.D(composer, ReceiptLayout.z, locals);
                    final Integer integer = hashCode;
                    c79.D(composer, ReceiptLayout.B, integer);
                    c79.v(composer);
                    c79.D(composer, ReceiptLayout.y, materialized);
                    // content and third are each wrapped as composable lambdas under fixed keys,
                    // so their groups keep the same identity across recompositions.
                    final ContentSlotLambda contentSlotLambda = new ContentSlotLambda(this.content, (byte)15);
                    final ComposableLambdaImpl contentCallback = cl6.Y(795520564, contentSlotLambda, composer);
                    final TrailingSlotLambda trailingSlotLambda = new TrailingSlotLambda(this.third, (byte)1);
                    final ComposableLambdaImpl trailingCallback = cl6.Y(-796104533, trailingSlotLambda, composer);
                    ShapedSurface.g(this.first, null, contentCallback, trailingCallback, 0.0f, null, null, null, composer, 3456, 498);
                    // second is rendered after the surface, inside the same node.
                    IndexMath.x(0, this.second, composer, true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // The incoming changed flags are read but not used; a fixed mask passed through
                // updateChangedFlags is forwarded instead.
                ByteCopier.d(this.content, this.first, this.second, this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
            }
            case 0: {
                final ComposerImpl composer3 = (ComposerImpl)o;
                final int intValue = (int)o2;
                // This is the same "low two bits are not 2" test as the default branch, written
                // with XOR.
                if (((intValue & 0x3) == 0x2) ^ true) {
                    b = true;
                }
                if (composer3.shouldExecute(b, intValue & 0x1)) {
                    // The copy keeps the same four captured values, so the node built by the
                    // default branch becomes LayoutRenderer.a's content.
                    LayoutRenderer.a(null, null, 0L, 0L, 0.0f, 0.0f, null, cl6.Y(846657220, new ComposeContentLambda3(this.first, this.second, this.content, this.third, (byte)2), composer3), composer3, 12582912, 127);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
