/*
 * Composes a horizontal row layout node with two icon-row children, each wired to a callback built
 * from one captured function plus the shared action state. On each invocation the composer either
 * skips the whole group or creates or reuses the node, pushes the row measure policy, composition
 * locals, composite key hash and modifier onto it, then emits the two children. Each callback is
 * remembered in the composition and rebuilt when its function or the action state changes, or when
 * nothing has been remembered yet, so recomposing with the same inputs keeps the same callback
 * instance.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ActionRowLambda implements Function2 {

    public final Function1 leadingContent;
    public final TicketSummary actionState;
    public final Function1 trailingContent;

    public ActionRowLambda(Function1 leadingContent, TicketSummary actionState, Function1 trailingContent) {
        this.leadingContent = leadingContent;
        this.actionState = actionState;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changedFlags = ((Number) arg2).intValue();
        ComposerImpl c = (ComposerImpl) composer;
        // Gives the composer two inputs: whether the low two flag bits differ from 2, and bit 0.
        // For example, flags 6 give low bits 2 and flags 1 give 1. From these the composer decides
        // whether to run the body or skip to the group end in the else branch.
        if (c.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangement.INSTANCE.getStart(), ReceiptLayout.TOP_EDGE, c, 0);
            int compoundHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localValues = c.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeNodes.materialize(c, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // startNode must be paired with the endNode after both children. The first composition
            // creates the node; later passes reuse the existing one.
            c.startNode();
            if (c.getInserting()) {
                c.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer boxedHash = compoundHash;
            NodeUpdater.set(c, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            NodeUpdater.reconcile(c);
            NodeUpdater.set(c, ComposeUiNode.Companion.getSetModifier(), modifier);
            Function1 leading = this.leadingContent;
            // Uses a non-short-circuit | so both changed checks always run and record their
            // values. This keeps the composer's slot sequence identical on every pass.
            boolean leadingChanged = c.changed(leading) | c.changed(this.actionState);
            Object leadingCallback = c.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            // getEmpty marks a slot with nothing remembered, so the first composition always
            // builds a callback.
            if (leadingChanged || leadingCallback == sentinel) {
                // This callback differs from the trailing one only in its captured function and in
                // the tag 0 versus 1.
                leadingCallback = new RowActionCallback(leading, this.actionState, (byte) 0);
                c.updateRememberedValue(leadingCallback);
            }
            CommonUtils4.showIconRow((Function0) leadingCallback, null, false, null, null, CommonUtils4.lambdaD, c, 1572864, 62);
            Function1 trailing = this.trailingContent;
            boolean trailingChanged = c.changed(trailing) | c.changed(this.actionState);
            Object trailingCallback = c.rememberedValue();
            if (trailingChanged || trailingCallback == sentinel) {
                trailingCallback = new RowActionCallback(trailing, this.actionState, (byte) 1);
                c.updateRememberedValue(trailingCallback);
            }
            CommonUtils4.showIconRow((Function0) trailingCallback, null, false, null, null, CommonUtils4.lambdaE, c, 1572864, 62);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
