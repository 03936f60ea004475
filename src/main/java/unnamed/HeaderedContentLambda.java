/*
 * Composable body that emits one outer layout node holding an optional header box followed by the
 * given content. That node is measured by a HeaderedContentMeasurePolicy built from the stored
 * header, spacing, padding and alignment values. On each run the composer either skips the whole
 * group or goes through these steps in order: it builds the root modifier chain with a remembered
 * pointer-input block, creates or reuses the node, sets its policy, locals, key hash and modifier,
 * emits the header node if there is one, and then emits the content. Nodes and groups must start
 * and end in this nesting order to keep the composer's slot table consistent.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

/**
 * Invoked with a Composer and the boxed change bitmask, as the composer calls composable lambdas.
 */
public final class HeaderedContentLambda implements Function2 {

    /**
     * All fields are captured at construction and only read in invoke. Every field except
     * modifier, contentPadding and content is passed to the measure policy.
     */
    public final SidedInsetsPadding modifier;
    public final PaddingValues contentPadding;
    public final ComposableLambdaImpl header;
    public final boolean headerEnabled;
    public final float headerSpacing;
    public final ValueHolder2 startPadding;
    public final ValueHolder2 endPadding;
    public final ValueHolder2 topPadding;
    public final Counter leadingSpacing;
    public final Counter trailingSpacing;
    public final Alignment alignment;
    public final ValueHolder2 bottomPadding;
    public final Function2 content;

    public HeaderedContentLambda(
        SidedInsetsPadding modifier,
        PaddingValues contentPadding,
        ComposableLambdaImpl header,
        boolean headerEnabled,
        float headerSpacing,
        ValueHolder2 startPadding,
        ValueHolder2 endPadding,
        ValueHolder2 topPadding,
        Counter leadingSpacing,
        Counter trailingSpacing,
        Alignment alignment,
        ValueHolder2 bottomPadding,
        Function2 content
    ) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.header = header;
        this.headerEnabled = headerEnabled;
        this.headerSpacing = headerSpacing;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.leadingSpacing = leadingSpacing;
        this.trailingSpacing = trailingSpacing;
        this.alignment = alignment;
        this.bottomPadding = bottomPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Integer zero = 0;
        // The low two bits of changed carry the change state, and the value 2 marks unchanged
        // inputs. The composer may then skip this body, depending on skipFlag.
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(shouldRun, skipFlag)) {
            // Applies the insets padding first, then the b.t step with LayoutDefaults.size, then
            // contentPadding. Because of this order, the content padding sits inside the insets.
            Modifier rootModifier = Modifiers.finish(Objects2.withPadding(androidx.compose.foundation.layout.b.t(
                    ComposedModifiers.insetsPadding(androidx.compose.foundation.layout.b.b, modifier),
                    0.0F, LayoutDefaults.size, 1), contentPadding));
            // The pointer block is created only on the first composition and stored in the slot
            // table, so later recompositions pass the same instance to pointerInput.
            Object block = composer.rememberedValue();
            if (block == ComposerDefaults.empty) {
                block = new PointerBlock((byte) 0);
                composer.updateRememberedValue(block);
            }
            Modifier inputModifier = PointerInputs.pointerInput(rootModifier, false, (Function1) block);
            ComposableLambdaImpl header = this.header;
            HeaderedContentMeasurePolicy measurePolicy = new HeaderedContentMeasurePolicy(header, headerEnabled, headerSpacing,
                    startPadding, endPadding, topPadding, leadingSpacing, trailingSpacing, alignment, bottomPadding);
            // The key hash, local map and materialized modifier are read before the node starts,
            // so they describe this call site.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValuesMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.resolveModifier(composer, inputModifier);
            UiNodes.instance.getClass();
            // Outer layout node holding the optional header and the content
            composer.startReusableNode();
            // While inserting, a new node is made from LayoutNode.S. Otherwise the node already at
            // this slot is reused.
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNode.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Sets the measure policy, locals and key hash, then reconciles, then sets the
            // modifier. The header node below reuses the same setter functions.
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, locals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, setKeyHash, boxedKeyHash);
            NodeUpdater.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            // The two replaceable groups use different keys, so adding or removing the header
            // replaces the group instead of reusing slots of the other shape.
            if (header != null) {
                composer.startReplaceableGroup(1497295659);
                // The header gets its own child node, tagged "header" and laid out by a box policy
                // aligned with ReceiptLayout.boxAlignment.
                Modifier headerModifier = TestTags.tag(Modifier.Companion, "header");
                MeasurePolicy headerPolicy = BoxPolicies.boxPolicy(ReceiptLayout.boxAlignment, false);
                // Read after the outer node has started, so these values reflect the header's
                // nested position.
                int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                LocalValuesMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifiers.resolveModifier(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                NodeUpdater.set(composer, setLocalMap, headerLocals);
                NodeUpdates.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(composer, setModifier, headerMaterialized);
                // Both the header and the content receive 0 as their changed mask, so this caller
                // gives them no skip hints.
                header.invoke(composer, zero);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1497385993);
                composer.endReplaceGroup();
            }
            // The content is emitted after the header as a sibling inside the outer node. The
            // endNode below closes that outer node.
            content.invoke(composer, zero);
            composer.endNode();
        } else {
            // On the skip path the composer jumps past this group and keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
