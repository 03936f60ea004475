/*
 * Box-layout helpers on Compose. RememberedContent emits one layout node that uses a top-start box
 * measure policy and the given modifier. createDefaultMap and getOrDefaultValue share prebuilt box
 * measure policies for the nine standard alignments, and drawBackground places one measured child
 * inside a box of given size. There are two caches, one per value of the composition-local flag,
 * and getOrDefaultValue picks between them by that flag.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class LayoutUtils {
    public static final MeasureCache defaultMeasureCache = createDefaultMap(true);
    public static final MeasureCache noCompositionCache = createDefaultMap(false);
    /**
     * Despite its name this is a measure policy; RememberedContent installs it as the node's
     * measure policy.
     */
    public static final BoxMeasurePolicy placeholderModifier;
    public static final Modifier emptyModifier;

    static {
        placeholderModifier = new BoxMeasurePolicy(ComposeKeys.TOP_START, false);
        emptyModifier = Modifier.Companion;
    }

    public static final void RememberedContent(Modifier modifier, Composer composer, int value) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(-211209833);
        int flags;
        // When bits 1 and 2 of value are clear, the modifier's change state is not yet encoded, so
        // the composer is asked and the answer recorded as 4 (changed) or 2 (unchanged).
        if ((value & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | value;
        } else {
            flags = value;
        }

        // When the low two flag bits equal 2, false is passed, which lets the composer skip the
        // body; e.g. value 0 with an unchanged modifier gives flags 2.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Read before the node starts; it becomes the node's composite key hash below.
            int stamp = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            Modifier materialized = PopupLayout.materialize(composerImpl, modifier);
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            composerImpl.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }

            // Measure policy, composition locals, defaults, modifier and key hash are applied in
            // this order between startReusableNode and endNode.
            ComposerInsertions.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), placeholderModifier);
            ComposerInsertions.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
            ComposerInsertions.applyDefaults(composerImpl);
            ComposerInsertions.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer key = stamp;
            ComposerInsertions.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), key);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, the registered action captures the same modifier and value for
        // re-running this function.
        if (scope != null) {
            scope.updateScope(new RecomposeAction(modifier, value));
        }

    }

    public static final MeasureCache createDefaultMap(boolean isInCompositionLocalProvider) {
        // Capacity 9 matches the nine alignments inserted below; each one gets its own policy
        // carrying the same flag.
        MeasureCache cache = new MeasureCache(9);
        BiasAlignment alignment = ComposeKeys.TOP_START;
        BoxMeasurePolicy policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.TOP_CENTER;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.TOP_END;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.CENTER_START;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.CENTER;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.CENTER_END;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.BOTTOM_START;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.BOTTOM_CENTER;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        alignment = ComposeKeys.BOTTOM_END;
        policy = new BoxMeasurePolicy(alignment, isInCompositionLocalProvider);
        cache.put(alignment, policy);
        return cache;
    }

    public static final MeasurePolicy getOrDefaultValue(BiasAlignment alignment, boolean isInCompositionLocalMap) {
        MeasurePolicy cached = (MeasurePolicy)(isInCompositionLocalMap ? defaultMeasureCache : noCompositionCache).get(alignment);
        // Alignments outside the nine prebuilt ones get a fresh, uncached policy on every call.
        return cached == null ? new BoxMeasurePolicy(alignment, isInCompositionLocalMap) : cached;
    }

    public static final void drawBackground(PlaceableBase placementScope, WindowInsets2 placeable, IntrinsicWidthReceiver measurable, LayoutDirection layoutDirection, int width, int height, AlignmentBase defaultAlignment) {
        Object parentData = measurable.parentData();
        ConfigState childData;
        if (parentData instanceof ConfigState) {
            childData = (ConfigState)parentData;
        } else {
            childData = null;
        }

        AlignmentBase alignment;
        // The child's own alignment wins when its parent data is a ConfigState with a non-null
        // alignment; otherwise defaultAlignment is used.
        if (childData == null || (alignment = childData.alignment) == null) {
            alignment = defaultAlignment;
        }

        // sizes are packed as width in the high and height in the low 32 bits
        long placeableSize = (long)placeable.width << 32 | placeable.height & 0xffffffffL;
        // The mask keeps a negative height from spreading its sign into the width half; e.g. width
        // 100 and height 50 pack to 100 << 32 | 50.
        long boxSize = (long)width << 32 | height & 0xffffffffL;
        long position = alignment.align(placeableSize, boxSize, layoutDirection);
        PlaceableBase.place(placementScope, placeable, position);
    }
}
