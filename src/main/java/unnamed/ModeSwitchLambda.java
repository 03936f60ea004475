/*
 * Composable lambda of a Composer and a changed-flags int, whose variant byte picks one of three
 * bodies drawn from a shared ModeState. Variant 0 emits a column node holding two texts chosen by
 * the primary and secondary enabled flags, variant 1 emits the status text for the current mode,
 * and every other variant emits the status icon with its tint. Each body first asks the composer
 * whether it must run and otherwise skips to the end of its group, and each returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchLambda implements Function2 {
    /**
     * Fixed at construction; values other than 0 and 1 all fall through to the icon body.
     */
    public final byte variant;
    public final ModeState state;

    public ModeSwitchLambda(ModeState modeState, byte variant) {
        this.variant = variant;
        this.state = modeState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ModeState state = this.state;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The low two bits of flags decide skipping: a value of exactly 2 is passed as
                    // unchanged and bit 0 as the forced flag to shouldExecute; flags 2 gives
                    // unchanged and not forced, flags 3 gives changed and forced.
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(changed, forced)) {
                        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Equality.topArrangement,
                                LayoutDefaults.start, composerState, 0);
                        int keyHash = Long.hashCode(composerState.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerState.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierMaterializer.materialize(composerState, ModifierRoot.EMPTY);
                        // Node emission must stay in this order: start a reusable node, then
                        // create it when inserting or reuse the existing one, set its properties,
                        // emit the children and close it with endNode.
                        composerState.startReusableNode();
                        if (composerState.getInserting()) {
                            composerState.createNode(LayoutNode.S);
                        } else {
                            composerState.useNode();
                        }
                        // Measure policy, composition locals and key hash are set before
                        // reconcile, and the materialized modifier after it.
                        NodeUpdater.set(composerState, LayoutDefaults.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerState, LayoutDefaults.setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composerState, LayoutDefaults.setKeyHash, boxedKeyHash);
                        NodeUpdater.reconcile(composerState);
                        NodeUpdater.set(composerState, LayoutDefaults.setModifier, modifier);
                        // The first text shows the primary enabled or disabled string and the
                        // second the secondary one, each resolved against the composer when it
                        // runs.
                        TextComposables.text(ColumnLookup.resolveString(state.primaryEnabled
                                ? (StringResource) StringResources.primaryEnabledText.getValue()
                                : (StringResource) StringResources.primaryDisabledText.getValue(), composerState), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 0, 0, 262142);
                        TextComposables.text(ColumnLookup.resolveString(state.secondaryEnabled
                                ? (StringResource) StringResources.secondaryEnabledText.getValue()
                                : (StringResource) StringResources.secondaryDisabledText.getValue(), composerState), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 0, 0, 262142);
                        composerState.endNode();
                    } else {
                        // Taken when shouldExecute declines, leaving the previously composed
                        // content in place.
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(changed, forced)) {
                        // Text shown is the string UtilityHelpers.getStatusIcon returns for the
                        // current mode.
                        TextComposables.text(ColumnLookup.resolveString(UtilityHelpers.getStatusIcon(state.mode), composerState), null,
                                0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 0, 0, 262142);
                    } else {
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    boolean changed = (flags & 3) != 2;
                    int forced = flags & 1;
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.shouldExecute(changed, forced)) {
                        // Painter and tint both come from the current mode, so a mode change
                        // updates both on the next run.
                        IconComposables.icon(PainterLoader.load(UtilityHelpers.getStatusPainter(state.mode), composerState, 0), null,
                                null, UtilityHelpers.getStatusTint(state.mode, composerState), composerState, 56, 4);
                    } else {
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
