/*
 * Composable and saver lambdas chosen by kind, each wrapping the stored content function. Kinds 0,
 * 1, 4 and 5 emit one layout node with a top-left measure policy and differing modifiers, then run
 * content inside it. Kind 3 runs content in a replace group when it is non-null, and the default
 * kind runs content under a title text style. Kind 2 checks whether a list produced by content can
 * be saved, and kind 6 hands off to SinglePropertyMixinSerializer.a.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import io.ktor.openapi.SinglePropertyMixinSerializer;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.VerticalAlignNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class ContentWrapperLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 through 6 have their own cases, and every other value
     * reaches the text-style branch.
     */
    public final byte kind;
    /**
     * The composable kinds invoke it with the composer and 0, kind 2 with the view state and the
     * second argument, and kind 6 passes it along whole; only kind 3 checks it for null.
     */
    public final Function2 content;

    public ContentWrapperLambda(Function2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeConstructor nodeConstructor = LayoutNode.S;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        switch (this.kind) {
            case 0: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                // When the low two bits of changed equal 2, the caller reports unchanged inputs
                // and shouldExecute may skip; if it returns false, skipToGroupEnd keeps this
                // group's earlier output instead of emitting again.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The weight is the constant 1.0, so the positive check passes and the
                    // Float.MAX_VALUE clamp leaves it at 1.0; WeightElement receives 1.0 with its
                    // flag false.
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightElement weightElement = new WeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
                    int defaultValue = LayoutConstants.DEFAULT_VALUE;
                    // The fourth padding value is 16 when UiFlags.compact holds true and 24
                    // otherwise, and it is read again on each execution.
                    Modifier weighted = Objects2.chain(weightElement,
                            Objects2.padding(0.0f, 0.0f, 0.0f, ((Boolean) UiFlags.compact.getValue()).booleanValue() ? 16.0f : 24.0f, 7));
                    Alignment.Horizontal bias = ReceiptLayout.TOP_EDGE;
                    Modifier aligned = weighted.then(new VerticalAlignNode(bias));
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves; for
                    // a key of 0x100000002 this gives 1 ^ 2 = 3.
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, aligned);
                    UiNodeFactory.COMPANION.getClass();
                    // startNode opens the node group. On first insertion a new node is built from
                    // nodeConstructor, otherwise useNode reuses the existing one, and either must
                    // happen before the setters below can apply to it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are applied before reconcile
                    // and the modifier after it, in the same order in every node-emitting kind of
                    // this class.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // content runs between startNode and endNode, so anything it emits becomes a
                    // child of this node; it receives changed flags of 0.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same node as kind 0, but starting from BaseModifiers.DEFAULT with no weight
                    // or padding.
                    Modifier base = Objects2.chain(Modifier.Companion, BaseModifiers.DEFAULT);
                    Alignment.Horizontal bias = ReceiptLayout.TOP_EDGE;
                    Modifier aligned = base.then(new VerticalAlignNode(bias));
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, aligned);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ViewState viewState = (ViewState) obj;
                // content produces the list to save from the view state and the second argument.
                List list = (List) content.invoke(viewState, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are never checked, and without a saveCheck every item passes. One
                    // rejected item aborts the whole save: for [a, null, b] with b rejected, the
                    // message names index 2.
                    if (item != null) {
                        SaveabilityCheck check = viewState.saveCheck;
                        if (check != null && !check.canBeSaved(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise a fresh ArrayList holding the same items
                // is returned.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 3: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The two branches use different group keys, so switching content between null
                    // and non-null makes the composer replace the group rather than reuse it; the
                    // null branch emits an empty group.
                    if (content == null) {
                        composer.startReplaceGroup(1313653443);
                    } else {
                        composer.startReplaceGroup(596565246);
                        content.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike kinds 0 and 1, this node has no alignment; its modifier is only an
                    // offset by MaterialMotionDefaults.Stroke.
                    Modifier shifted = AuthClientProvider.offset(MaterialMotionDefaults.Stroke);
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, shifted);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Mirror of kind 4 with the offset negated.
                    Modifier shifted = AuthClientProvider.offset(-MaterialMotionDefaults.Stroke);
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_LEFT, false);
                    int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierResolver.materialize(composer, shifted);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                // obj2 must be a List here, or the cast throws ClassCastException; the result of
                // SinglePropertyMixinSerializer.a is returned as is.
                return SinglePropertyMixinSerializer.a(content, obj, (List) obj2);
            default: {
                Composer context = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composer = (ComposerImpl) context;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title typography is resolved through the composer, copied with some
                    // fields replaced, and given to TextUi.withStyle as the style under which
                    // content runs.
                    TextUi.withStyle(TextStyle.copyWith(TypographyTokenMapper.resolveStyle(PanelTokens.titleTypography, composer), 0L, 0L, null, null, 0L, 0L, 3, 0L, null, 16744447), content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
