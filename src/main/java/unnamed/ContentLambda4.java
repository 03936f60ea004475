/*
 * A Compose content lambda with two behaviours, picked by the mode byte that each constructor
 * fixes. Mode 0 hands the enabled flag and content straight to ComposeHelpers2.renderToggleIcon.
 * Mode 1 emits its own layout node, built from a 56-unit spec and the theme's padding, and draws
 * the content as an icon tinted with the theme's content color. That color is dimmed when the
 * lambda is disabled. Both branches return Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.window.PopupLayout;
import androidx.core.graphics.ColorUtils;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda4 implements Function2 {

    /**
     * 0 when built by the three-argument constructor and 1 when built by the two-argument one;
     * invoke switches on it, and any non-zero value takes the node-emitting branch.
     */
    public final byte mode;
    public final Function2 content;
    public final boolean isEnabled;

    /**
     * The int argument is not read; this constructor always selects mode 0.
     */
    public ContentLambda4(boolean isEnabled, Function2 content, int i) {
        this.mode = 0;
        this.isEnabled = isEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.isEnabled;
        Function2 func = this.content;
        switch(mode) {
          case 0:
            Composer composer = (Composer) object0;
            Integer p1 = (Integer) object1;
            // The call forces a null check on the changed-flags argument, which this branch
            // otherwise ignores.
            p1.getClass();
            // Passes a fixed flags value from spreadBits(1) instead of forwarding the caller's
            // flags.
            ComposeHelpers2.renderToggleIcon(enabled, func, composer, ComposeBits.spreadBits(1));
            return unit;
          default:
            Composer composer0 = (Composer) object0;
            int param1 = ((Integer) object1).intValue();
            // When the two low bits of the changed flags equal 2, no parameter changed and
            // shouldExecute may let the group be skipped; any other value forces the body to run.
            boolean shouldRun = (param1 & 3) != 2;
            Composer composer1 = (Composer) composer0;
            if (composer1.shouldExecute(shouldRun, param1 & 1)) {
                // A null content still opens and closes a group, under a different key, so each
                // branch leaves its own group in the composition.
                if (func != null) {
                    composer1.startReplaceableGroup(1740957583);
                    // Reads the current theme values from the composition local; the getClass call
                    // below throws if the value is null.
                    Background background = (Background) composer1.consume(ThemeLocals.LOCAL_THEME);
                    background.getClass();
                    Modifier modifierSet =
                        Equality.combine(
                            androidx.compose.foundation.layout.b.t(LayoutConstants.INSTANCE, 56.0f, 0.0f, 2),
                            GeneralUtils.createSizeSpec(
                                background.padding,
                                0.0f,
                                0.0f,
                                11
                            )
                        );
                    CompositionLocalMap compositionLocals =
                        LocalProviders.getOrDefaultValue(
                            ComposeKeys.CENTER_LEFT,
                            false
                        );
                    // Hash of the composer's compound key; it is written to the node below only
                    // when the node is new or the hash has changed.
                    int compoundKeyHash = Long.hashCode(composer1.getCompositeKeyHashCode());
                    CompositionLocalMap holder = composer1.getCurrentCompositionLocalMap();
                    Modifier materialized = PopupLayout.materialize(composer1, modifierSet);
                    composer1.startReusableNode();
                    // A fresh node is created while inserting; on recomposition the existing node
                    // is reused.
                    if (composer1.getInserting()) {
                        composer1.createNode(LayoutNode.S);
                    } else {
                        composer1.useNode();
                    }
                    // Applies the value from getOrDefaultValue as the node's measure policy, then
                    // the composer's current locals, before the key hash and modifier.
                    ComposerInsertions.set(composer1, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocals);
                    ComposerInsertions.set(composer1, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), holder);
                    SemanticsProperty semanticsProperty0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    boolean inserting = composer1.getInserting();
                    // Skips the hash write when the remembered value already matches, so an
                    // unchanged node is not updated on every recomposition.
                    if (inserting || !Intrinsics.areEqual(composer1.rememberedValue(), compoundKeyHash)) {
                        composer1.updateRememberedValue(compoundKeyHash);
                        composer1.apply(compoundKeyHash, semanticsProperty0);
                    }
                    ComposerInsertions.set(composer1, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ByteCodec$Companion codec = RetryDefaults.DEFAULT;
                    long color = background.contentColor;
                    // Disabled state dims the content color
                    if (!enabled) {
                        long dimmed = ColorUtils.withAlpha(
                            0.38f,
                            color
                        );
                        color = dimmed;
                    }
                    // The color, dimmed or not, is combined with RetryDefaults.DEFAULT to get the
                    // tint that the icon is drawn with.
                    long tint = IndexMath.applyColor(color, codec);
                    Equality.renderIcon(tint, func, composer1, 8);
                    // endNode and endReplaceGroup close the node and the group opened above, in
                    // reverse order; each must stay paired with its start call.
                    composer1.endNode();
                    composer1.endReplaceGroup();
                } else {
                    composer1.startReplaceableGroup(1741632205);
                    composer1.endReplaceGroup();
                }
            } else {
                // Nothing changed and skipping is allowed, so the composer jumps past this group's
                // stored content.
                composer1.skipToGroupEnd();
            }
        }
        return unit;
    }

    /**
     * Selects mode 1, the branch that emits its own layout node.
     */
    public ContentLambda4(Function2 content, boolean isEnabled) {
        this.mode = 1;
        this.content = content;
        this.isEnabled = isEnabled;
    }
}
