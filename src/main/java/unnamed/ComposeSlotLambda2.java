/*
 * A composable two-slot lambda whose kind byte selects the layout that receives the header and
 * body functions. Kinds 0 to 3 forward both functions, the composer and fixed changed flags to one
 * of four screen composables. Any other kind, including the 4 set by the short constructor, builds
 * a column node inline and renders header, a spacer and body. invoke receives the Composer and an
 * Integer change mask.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeSlotLambda2 implements Function2 {
    public final byte kind;
    public final Function0 headerContent;
    public final Function0 bodyContent;

    /**
     * Fixes kind at 4, which falls to the default branch of invoke and so gives the inline column
     * layout.
     */
    public ComposeSlotLambda2(Function0 headerContent, Function0 bodyContent) {
        kind = (byte) 4;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    /**
     * flags is not stored; only kind decides which branch invoke takes.
     */
    public ComposeSlotLambda2(Function0 headerContent, Function0 bodyContent, int flags, byte kind) {
        this.kind = kind;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object outerArg, Object innerArg) {
        byte currentKind = this.kind;
        Function0 body = this.bodyContent;
        Function0 header = this.headerContent;
        Unit unit = Unit.INSTANCE;
        switch (currentKind) {
            case 0:
                // In kinds 0 to 3, getClass on the boxed mask throws if it is null, and its value
                // is not otherwise read.
                Composer composer = (Composer) outerArg;
                ((Integer) innerArg).getClass();
                LoginScreenKt.renderSlots(header, body, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 1:
                Composer composer2 = (Composer) outerArg;
                ((Integer) innerArg).getClass();
                Strings.renderSlots(header, body, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 2:
                Composer composer3 = (Composer) outerArg;
                ((Integer) innerArg).getClass();
                AppUtilities.RenderPanel(header, body, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 3:
                Composer composer4 = (Composer) outerArg;
                ((Integer) innerArg).getClass();
                ComposeTicketUi.renderTitledContainer(header, body, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                Composer composer5 = (Composer) outerArg;
                int intValue = (Integer) innerArg;
                // The low two bits decide whether work is needed. Mask 2 gives changed false and
                // lowBit 0, so the group can be skipped, while mask 3 gives changed true and
                // lowBit 1.
                boolean changed = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer5;
                // When nothing needs to run, skipToGroupEnd skips the group this lambda would emit
                // and keeps the composer positioned correctly.
                if (!composerImpl.shouldExecute(changed, lowBit)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // The policy, key hash, composition locals and materialized modifier are gathered
                // before the node starts because the setters below apply them to it.
                MeasurePolicy policy = ColumnMeasurePolicies.create(Objects2.VERTICAL_ARRANGEMENT, ReceiptLayout.LEFT_EDGE, composerImpl, 0);
                int currentCompoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap persistentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyModifier = Modifier.Companion;
                Modifier composedModifier = ArrayUtils.materialize(composerImpl, emptyModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(LayoutNode.S);
                } else {
                    composerImpl.useNode();
                }
                // Each setter pushes one property onto the node; Updater.initialize runs after the
                // key hash, so the modifier is applied last.
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMap);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), currentCompoundKeyHash);
                Updater.initialize(composerImpl);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                ComposableLambdaImpl headerSlot = CameraFactory.FIRST_SLOT;
                // Header and body go through identical renderAction calls that differ only in the
                // function and in the CameraFactory slot lambda, with UrlQueryUtils.spacer between
                // them.
                ArrayUtils.renderAction(this.headerContent, null, false, null, null, null, headerSlot, composerImpl, 805306368, 510);
                UrlQueryUtils.spacer(composerImpl, androidx.compose.foundation.layout.b.r(emptyModifier, 8.0f));
                ComposableLambdaImpl bodySlot = CameraFactory.SECOND_SLOT;
                ArrayUtils.renderAction(this.bodyContent, null, false, null, null, null, bodySlot, composerImpl, 805306368, 510);
                // Closes the node opened by startReusableNode; without it the composer's node
                // nesting would be unbalanced.
                composerImpl.endNode();
        }
        return unit;
    }
}
