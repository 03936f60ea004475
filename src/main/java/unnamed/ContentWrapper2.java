/*
 * Composable content lambda that emits one layout node around the given modifier. invoke reads the
 * change flags and skips when the composer reports nothing to do. Otherwise it opens a node,
 * creating it on first insertion or reusing the existing one, and sets its measure policy,
 * composition locals, composite key hash and materialized modifier. It then makes one call with
 * the stored color, text style and lambda before closing the node. startNode, create-or-use, the
 * property updates and endNode must run in that order so the node's group stays balanced.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper2 implements Function3 {
    public final long packedColor;
    public final TextStyle content;
    public final ComposableLambdaImpl state;

    public ContentWrapper2(long color, TextStyle content, ComposableLambdaImpl state) {
        this.packedColor = color;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier modifierValue = (Modifier) modifier;
        Composer composerValue = (Composer) composer;
        int dirty = (Integer) changed;
        // record whether the modifier changed since the last composition
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composerValue).changedInstance(modifierValue) ? 4 : 2;
        }
        // After masking with 0x13, only the value 18 allows skipping: unchanged modifier (2) plus
        // the 16 flag, with force bit 0 clear.
        boolean shouldCompose = (dirty & 0x13) != 18;
        int force = dirty & 1;
        ComposerImpl impl = (ComposerImpl) composerValue;
        if (impl.shouldExecute(shouldCompose, force)) {
            MeasurePolicy measurePolicy = IdentityNode.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ArrayUtils.materialize(impl, modifierValue);

            impl.startNode();

            if (impl.getInserting()) {
                impl.createNode(LayoutNode.S);
            } else {
                impl.useNode();
            }

            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedHash = hash;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            NodeUpdater.reconcile(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            androidx.compose.material3.internal.b.d(this.packedColor, this.content, this.state, impl, 0);
            impl.endNode();

        } else {
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
