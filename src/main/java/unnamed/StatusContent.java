/*
 * Composable content lambda with two modes, chosen by kind. Kind 0 fills a box scope with an
 * AdaptiveBox whose content is a kind-1 copy carrying the same position, view model and states.
 * Any other kind reads the available width. While visibleState is true it shows a centered
 * circular indicator; otherwise it emits a column (below 600 dp) or a row, each holding an
 * indicator and a status view. The status view gets labelState's text, the position, a remembered
 * SessionCallback and a remembered StateAction.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class StatusContent implements Function3 {
    /**
     * 0 selects the outer box content; every other value selects the width-dependent content.
     */
    public final byte kind;
    /**
     * Text shown by the status view, also captured by the callback and the action.
     */
    public final MutableState labelState;
    public final int position;
    /**
     * Together with position, decides when the remembered callback is rebuilt.
     */
    public final SessionViewModel progress;
    /**
     * True shows only the centered indicator; false shows the indicator-plus-status layout.
     */
    public final MutableState visibleState;

    public StatusContent(int i, SessionViewModel sessionViewModel, MutableState mutableState, MutableState labelMutableState, byte b) {
        this.kind = b;
        this.position = i;
        this.progress = sessionViewModel;
        this.visibleState = mutableState;
        this.labelState = labelMutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                BoxScope layoutScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Null check on the scope: getClass() throws NullPointerException if it is null.
                layoutScope.getClass();
                // When bits 1–2 of the caller's flags are clear, the scope's change state is
                // unknown, so the composer is asked: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18. For example, 18 skips, while 20
                // and 19 (bit 0 set) both run.
                boolean shouldRun = (intValue & 19) != 18;
                int changedFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlag)) {
                    // The inner content is a kind-1 StatusContent over the same four values,
                    // remembered as a composable lambda under a fixed key.
                    AdaptiveBox.layout(
                            LayoutUtils.padding(androidx.compose.foundation.layout.b.c(modifier, 1.0f), layoutScope), null,
                            ComposableLambdas.remember(-1818669440,
                                    new StatusContent(this.position, this.progress, this.visibleState, this.labelState, (byte) 1),
                                    composerImpl),
                            composerImpl, 3072, 6);
                } else {
                    // Skipping keeps the output of the last composition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function2 modifierSetter = UiConstants.modifierSetter;
                Function2 keyHashSetter = UiConstants.keyHashSetter;
                Function2 localsSetter = UiConstants.localsSetter;
                Function2 policySetter = UiConstants.policySetter;
                ConstraintsScope item = (ConstraintsScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                item.getClass();
                // Same change-flag handling as kind 0, applied to the constraints scope.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(item) ? 4 : 2;
                }
                boolean shouldRun2 = (intValue2 & 19) != 18;
                int changedFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, changedFlag2)) {
                    // Compact when max width is below 600 dp: 599 dp gives the column, 600 dp
                    // gives the row.
                    boolean compact = Dp.compare(item.getMaxWidth(), 600.0f) < 0;
                    int currentPosition = this.position;
                    boolean positionChanged = composerImpl2.changed(currentPosition);
                    SessionViewModel sessionViewModel = this.progress;
                    // The non-short-circuit | runs both changed checks every time, so the composer
                    // stores both values for the next comparison.
                    boolean inputsChanged = positionChanged | composerImpl2.changedInstance(sessionViewModel);
                    Object rememberedCallback = composerImpl2.rememberedValue();
                    MutableState visible = this.visibleState;
                    MutableState label = this.labelState;
                    EmptyMarker empty = Composer.Companion.getEmpty();
                    // Rebuilt on first composition or when position or view model changed;
                    // otherwise the stored callback is reused.
                    if (inputsChanged || rememberedCallback == empty) {
                        rememberedCallback = new SessionCallback(currentPosition, sessionViewModel, visible, label);
                        composerImpl2.updateRememberedValue(rememberedCallback);
                    }
                    SingleArgFunction callback = (SingleArgFunction) rememberedCallback;
                    // This second remembered slot must keep its place after the callback's,
                    // because the composer returns stored values by position.
                    Object rememberedAction = composerImpl2.rememberedValue();
                    // Remembered with no keys: built on first composition and reused afterward.
                    if (rememberedAction == empty) {
                        rememberedAction = new StateAction(visible, label, (byte) 4);
                        composerImpl2.updateRememberedValue(rememberedAction);
                    }
                    Function0 action = (Function0) rememberedAction;
                    // Reading the state here makes this scope recompose when it changes.
                    if (((Boolean) visible.getValue()).booleanValue()) {
                        // Each of the three branches uses its own group key, so their slots are
                        // not mixed when the branch changes.
                        composerImpl2.startReplaceGroup(1031712327);
                        ProgressIndicators.circular(item.align(modifier, UiConstants.centerAlignment), 0L, 0.0f, 0L, 0, 0.0f,
                                composerImpl2, 0, 62);
                        composerImpl2.endReplaceGroup();
                    } else {
                        NodeFactory nodeFactory = LayoutNode.S;
                        if (compact) {
                            // Narrow layout: indicator stacked above the status text
                            composerImpl2.startReplaceGroup(1031856818);
                            // 24 dp padding on every side.
                            Modifier paddedModifier = LayoutUtils.paddingAll(
                                    androidx.compose.foundation.layout.b.c(modifier, 1.0f), 24.0f);
                            HorizontalAlignment horizontalAlignment = UiConstants.horizontalAlignment;
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.verticalArrangement,
                                    horizontalAlignment, composerImpl2, 54);
                            int keyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composerImpl2, paddedModifier);
                            ComposeUiNode.Companion.getClass();
                            // Node emission: the node is created while inserting and reused
                            // otherwise. Policy, locals, key hash and modifier are set before the
                            // children, and endNode closes it.
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            NodeUpdater.set(composerImpl2, policySetter, columnPolicy);
                            NodeUpdater.set(composerImpl2, localsSetter, locals);
                            CommonHelpers.setCompositeKeyHash(keyHash, composerImpl2, keyHashSetter, composerImpl2);
                            NodeUpdater.set(composerImpl2, modifierSetter, materialized);
                            // Indicator first, then status, stacked in the column.
                            LoadingContainerParts.showIndicator(true, null, composerImpl2, 6, 2);
                            LoadingContainerParts.showStatus((String) label.getValue(), currentPosition, callback, action,
                                    androidx.compose.foundation.layout.b.t(modifier, 0.0f, 360.0f, 1), composerImpl2, 27648);
                            composerImpl2.endNode();
                            composerImpl2.endReplaceGroup();
                        } else {
                            // Wide layout: indicator beside the status text
                            composerImpl2.startReplaceGroup(1032469626);
                            // Padding of 16 dp combined with the current window insets.
                            Modifier paddedModifier2 = LayoutUtils.paddingWithInsets(
                                    androidx.compose.foundation.layout.b.c(modifier, 1.0f), 16.0f,
                                    WindowInsetsProvider.current(composerImpl2));
                            // Row with 16 dp spacing between its children.
                            MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                    new SpacedAligned(16.0f, true, new AlignmentFunction((byte) 0)),
                                    UiConstants.verticalAlignment, composerImpl2, 54);
                            int keyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                            CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ModifierMaterializer.materialize(composerImpl2, paddedModifier2);
                            ComposeUiNode.Companion.getClass();
                            composerImpl2.startReusableNode();
                            if (composerImpl2.getInserting()) {
                                composerImpl2.createNode(nodeFactory);
                            } else {
                                composerImpl2.useNode();
                            }
                            NodeUpdater.set(composerImpl2, policySetter, rowPolicy);
                            NodeUpdater.set(composerImpl2, localsSetter, locals2);
                            CommonHelpers.setCompositeKeyHash(keyHash2, composerImpl2, keyHashSetter, composerImpl2);
                            NodeUpdater.set(composerImpl2, modifierSetter, materialized2);
                            // Indicator and status carry the same weight (1.0, fill true).
                            LoadingContainerParts.showIndicator(false, new LayoutWeight(1.0f, true), composerImpl2, 6, 0);
                            LoadingContainerParts.showStatus((String) label.getValue(), currentPosition, callback, action,
                                    androidx.compose.foundation.layout.b.t(new LayoutWeight(1.0f, true), 0.0f, 360.0f, 1),
                                    composerImpl2, 3072);
                            composerImpl2.endNode();
                            composerImpl2.endReplaceGroup();
                        }
                    }
                } else {
                    // Skips when the flags show no change, keeping the previous output.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
