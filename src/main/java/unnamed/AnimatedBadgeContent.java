/*
 * Composes a set of nested layout nodes. The outer node holds a box and a weighted inner node. The
 * box shows label with slide and fade transitions from the top edge while label is non-null. The
 * inner node runs overlayContent and then adds a second box, whose content uses the same four
 * specs against the bottom edge. Each node is emitted by hand in one fixed sequence: start a
 * reusable node, create it when inserting or reuse it otherwise, then hand over measure policy,
 * composition locals, composite key hash and materialized modifier. Only the constructor values
 * are read, and a call the composer lets skip reuses the earlier output.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 over a Composer and an Integer of changed flags, the shape of a composable lambda
 * body; invoke always returns Unit.
 */
public final class AnimatedBadgeContent implements Function2 {
    /**
     * Null means no label: the box's visibility argument becomes false, and the empty-label group
     * is composed in its place.
     */
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl overlayContent;
    /**
     * Each of the four specs is used twice: once against topEdge for the label box and once
     * against bottomEdge for the trailing box.
     */
    public final AnimationSpec enterSlideSpec;
    public final AnimationSpec enterFadeSpec;
    public final AnimationSpec exitSlideSpec;
    public final AnimationSpec exitFadeSpec;
    public final PaddingValues alignment;
    /**
     * Given to RowPolicies.a to build the outer node's policy.
     */
    public final ElevationSpec columnMeasurePolicy;
    /**
     * Reaches the trailing box's content only through ShortValueReader.
     */
    public final long selectedColor;
    /**
     * Passed with label to ColoredContent.
     */
    public final long contentColor;
    /**
     * Second float used in the outer modifier chain, after RowDimens.b.
     */
    public final float topPadding;

    public AnimatedBadgeContent(float topPadding, PaddingValues alignment, ElevationSpec columnMeasurePolicy, ComposableLambdaImpl label, AnimationSpec enterSlideSpec, AnimationSpec enterFadeSpec, AnimationSpec exitSlideSpec, AnimationSpec exitFadeSpec, long contentColor, ComposableLambdaImpl overlayContent, long selectedColor) {
        this.topPadding = topPadding;
        this.alignment = alignment;
        this.columnMeasurePolicy = columnMeasurePolicy;
        this.label = label;
        this.enterSlideSpec = enterSlideSpec;
        this.enterFadeSpec = enterFadeSpec;
        this.exitSlideSpec = exitSlideSpec;
        this.exitFadeSpec = exitFadeSpec;
        this.contentColor = contentColor;
        this.overlayContent = overlayContent;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer ew = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The low two bits equal 2 only when the caller reports no change. For example, flags 6
        // gives 6 & 3 = 2, so changed is false and the composer may skip; bit 0 is passed
        // separately as forceFlag.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) ew;
        if (composer.shouldExecute(changed, forceFlag)) {
            float verticalPadding = RowDimens.b;
            Modifier modifier2 = Modifier.Companion;
            // The outer modifier nests two calls on Modifier.Companion, first with RowDimens.b and
            // then with topPadding, before Objects2.T combines the result with alignment.
            Modifier rowModifier = Objects2.T(androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.b.t(modifier2, 0.0F, verticalPadding, 1),
                    0.0F, this.topPadding, 1), this.alignment);
            RowAlignment rowAlignment = ReceiptLayout.q;
            RowLayoutPolicy rowPolicy = RowPolicies.a(this.columnMeasurePolicy, rowAlignment, composer, 48);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // handed to the node.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.L(composer, rowModifier);
            NodeCompanion.n0.getClass();
            // The node has to be started before createNode or useNode and before any value is
            // handed over. The four setter functions read from ReceiptLayout just below are reused
            // for every later node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = LayoutNode.S;
            // Inserting is true on the first composition of this slot, so a new node is built from
            // LayoutNode.S; on recomposition the existing node is reused instead.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ReceiptLayout.A;
            NodeUpdates.D(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ReceiptLayout.z;
            NodeUpdates.D(composer, setLocals, rowLocals);
            Integer rowHashBoxed = rowHash;
            Function2 setHash = ReceiptLayout.B;
            NodeUpdates.D(composer, setHash, rowHashBoxed);
            NodeUpdates.v(composer);
            Function2 setModifier = ReceiptLayout.y;
            NodeUpdates.D(composer, setModifier, rowMaterialized);
            // Box holding the animated label
            BoxAlignment boxAlignment = ReceiptLayout.g;
            MeasurePolicy boxPolicy = LayoutUtils.c(boxAlignment, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.L(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.D(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.D(composer, setLocals, boxLocals);
            TextUtils2.y(boxHash, composer, setHash, composer);
            NodeUpdates.D(composer, setModifier, boxMaterialized);
            ComposableLambdaImpl label = this.label;
            // Drives the label box's visibility, so a label set to null plays the exit transition
            // rather than removing the content at once.
            boolean hasLabel = label != null;
            EdgeAlignment topEdge = ReceiptLayout.s;
            AnimationSpec enterSlideSpec = this.enterSlideSpec;
            // Slide and fade are joined with a, so both the enter and the exit transition combine
            // their slide spec with their fade spec.
            EnterSpec slideIn = Transitions.b(enterSlideSpec, topEdge, 12);
            AnimationSpec enterFadeSpec = this.enterFadeSpec;
            EnterSpec enter = slideIn.a(Transitions.e(enterFadeSpec, 2));
            AnimationSpec exitSlideSpec = this.exitSlideSpec;
            ExitSpec slideOut = Transitions.g(exitSlideSpec, topEdge, 12);
            AnimationSpec exitFadeSpec = this.exitFadeSpec;
            // The ColoredContent body is wrapped under a fixed key, so its slot keeps its identity
            // across recompositions.
            VisibilityAnimation.b(hasLabel, null, enter, slideOut.a(Transitions.f(exitFadeSpec, 2)), null,
                    ComposableLambdas.Y(-181659180, new ColoredContent(label, this.contentColor, (byte) 0), composer), composer,
                    1572870);
            // The two branches use different group keys, so switching label between null and
            // non-null discards the other branch's slot contents. The non-null branch is an empty
            // group, so both branches occupy exactly one group.
            if (label == null) {
                composer.startReplaceGroup(-37113233);
                UrlQueryUtils.d(composer, androidx.compose.foundation.layout.b.r(modifier2, 0.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-37029626);
                composer.endReplaceGroup();
            }
            // Closes the label box, so the next node becomes its sibling under the outer node.
            composer.endNode();
            // Weighted row holding the overlay content
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
            RowLayoutPolicy innerRowPolicy = RowPolicies.a(Objects2.a, rowAlignment, composer, 54);
            int innerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues innerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = ModifierMaterializer.L(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.D(composer, setMeasurePolicy, innerRowPolicy);
            NodeUpdates.D(composer, setLocals, innerRowLocals);
            TextUtils2.y(innerRowHash, composer, setHash, composer);
            NodeUpdates.D(composer, setModifier, innerRowMaterialized);
            // overlayContent is handed to TextUtils2.x before the trailing box is started, so its
            // nodes come first inside the inner node.
            TextUtils2.x(0, overlayContent, composer, true);
            MeasurePolicy trailingBoxPolicy = LayoutUtils.c(boxAlignment, false);
            int trailingBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValues trailingBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier trailingBoxMaterialized = ModifierMaterializer.L(composer, modifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.D(composer, setMeasurePolicy, trailingBoxPolicy);
            NodeUpdates.D(composer, setLocals, trailingBoxLocals);
            TextUtils2.y(trailingBoxHash, composer, setHash, composer);
            NodeUpdates.D(composer, setModifier, trailingBoxMaterialized);
            EdgeAlignment bottomEdge = ReceiptLayout.u;
            // Unlike the label box, the first argument here is the constant false, and the
            // following group is composed unconditionally.
            VisibilityAnimation.b(false, null, Transitions.b(enterSlideSpec, bottomEdge, 12).a(Transitions.e(enterFadeSpec, 2)),
                    Transitions.g(exitSlideSpec, bottomEdge, 12).a(Transitions.f(exitFadeSpec, 2)), null,
                    ComposableLambdas.Y(-1090690805, new ShortValueReader(selectedColor), composer), composer, 1572870);
            composer.startReplaceGroup(-1514776840);
            UrlQueryUtils.d(composer, androidx.compose.foundation.layout.b.r(modifier2, 0.0F));
            composer.endReplaceGroup();
            // The two endNode calls close the trailing box first and then the weighted inner node.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the nodes composed earlier untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
