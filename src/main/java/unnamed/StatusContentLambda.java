/*
 * A composable content lambda with two bodies, chosen by kind. Kind 1 draws a pending-update
 * header and a connection-status badge from the TicketListState held in statusState. While the
 * view model's uiState yields a non-null value, it also emits a Box holding the interactive state
 * view and a dropdown menu whose open flag is remembered locally. The menu's content is a kind 0
 * instance of this same class, which emits the menu items with remembered click actions. That
 * instance receives the open flag as its statusState, so items can close the menu.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.ui.common.status.ConnectionStatus;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class StatusContentLambda implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1; 0 runs the menu-item body and any other value runs
     * the header-and-menu body.
     */
    public final byte kind;
    public final TicketListViewModel viewModel;
    public final Function0 onAction;
    public final Function0 onRetry;
    /**
     * In kind 1 this holds the TicketListState read for the badge; in the kind 0 instance built by
     * kind 1 it is the menu's open flag, which the last item's action sets to false.
     */
    public final MutableState statusState;
    public final MutableState visibleState;
    public final Function0 content;
    /**
     * Kind 1 reads it as a Number and passes its int value to ConnectionStatusBadge.
     */
    public final MutableState sizeState;

    /**
     * Builds a kind 0 instance, the dropdown's item list; the parameter order differs from the
     * other constructor, and that order is what selects the kind.
     */
    public StatusContentLambda(TicketListViewModel viewModel, Function0 content, Function0 onAction, Function0 onRetry, MutableState statusState, MutableState sizeState, MutableState visibleState) {
        kind = 0;
        this.viewModel = viewModel;
        this.content = content;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.statusState = statusState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
    }

    /**
     * Builds a kind 1 instance, the header, badge and menu box.
     */
    public StatusContentLambda(Function0 content, TicketListViewModel viewModel, MutableState statusState, MutableState sizeState, Function0 onAction, Function0 onRetry, MutableState visibleState) {
        kind = 1;
        this.content = content;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.sizeState = sizeState;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot that has never been written, so each
        // comparison with it below detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // shouldExecute decides from the changed bits and the composer's skipping mode
                // whether the body runs; otherwise skipToGroupEnd keeps the output of the last
                // composition.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TicketListViewModel viewModel = this.viewModel;
                    ((ZebraBarcodeScannerManager) viewModel.scannerManager).getClass();
                    composerImpl.startReplaceGroup(-2115603415);
                    ComposableLambdaImpl resetItem = StatusMenuLambdas.resetItem;
                    // Each rememberedValue call reads the next slot in order, so the sequence of
                    // remember steps in this body must stay the same on every composition.
                    Object resetAction = composerImpl.rememberedValue();
                    MutableState statusState = this.statusState;
                    MutableState sizeState = this.sizeState;
                    // This action is created on the first composition only and reused afterwards:
                    // the menu closes and the list's dialog shows (StateUpdateAction2 kind 6).
                    if (resetAction == empty) {
                        // Stored with no key check, so this action keeps the statusState and
                        // sizeState instances seen on the first composition.
                        resetAction = new StateUpdateAction2(statusState, sizeState, (byte) 6);
                        composerImpl.updateRememberedValue(resetAction);
                    }
                    Material.dropdownItem((kotlin.jvm.functions.Function2) resetItem, (Function0) resetAction, null, null, null, false, null, null, composerImpl, 54, 508);
                    composerImpl.endReplaceGroup();
                    // In this body, visibleState holds the list's state passed in by the kind 1
                    // body; its healthy flag is the network monitor's ping (the app is to be online).
                    if (((TicketListState) this.visibleState.getValue()).healthy) {
                        // Each branch sits in its own replace group with a distinct key, so a flip
                        // of healthy discards the other branch's remembered action instead of
                        // reading it as this one's.
                        composerImpl.startReplaceGroup(-2115045384);
                        ComposableLambdaImpl connectedItem = StatusMenuLambdas.connectedItem;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object connectedAction = composerImpl.rememberedValue();
                        // Rebuilt on first composition or when changedInstance, which compares by
                        // identity, reports a different view model object.
                        if (viewModelChanged || connectedAction == empty) {
                            connectedAction = new ResetStateAction(viewModel, statusState, (byte) 0);
                            composerImpl.updateRememberedValue(connectedAction);
                        }
                        Material.dropdownItem((kotlin.jvm.functions.Function2) connectedItem, (Function0) connectedAction, null, null, null, false, null, null, composerImpl, 6, 508);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2114547338);
                        ComposableLambdaImpl disconnectedItem = StatusMenuLambdas.disconnectedItem;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object disconnectedAction = composerImpl.rememberedValue();
                        if (viewModelChanged || disconnectedAction == empty) {
                            disconnectedAction = new ResetStateAction(viewModel, statusState, (byte) 1);
                            composerImpl.updateRememberedValue(disconnectedAction);
                        }
                        Material.dropdownItem((kotlin.jvm.functions.Function2) disconnectedItem, (Function0) disconnectedAction, null, null, null, false, null, null, composerImpl, 6, 508);
                        composerImpl.endReplaceGroup();
                    }
                    // Unlike the two items above, this item and those after it are always emitted
                    // and sit outside any replace group.
                    ComposableLambdaImpl viewModelItem = StatusMenuLambdas.viewModelItem;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object viewModelAction = composerImpl.rememberedValue();
                    if (viewModelChanged || viewModelAction == empty) {
                        viewModelAction = new ResetStateAction(viewModel, statusState, (byte) 2);
                        composerImpl.updateRememberedValue(viewModelAction);
                    }
                    Material.dropdownItem((kotlin.jvm.functions.Function2) viewModelItem, (Function0) viewModelAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    ComposableLambdaImpl contentItem = StatusMenuLambdas.contentItem;
                    Function0 content = this.content;
                    boolean contentChanged = composerImpl.changed(content);
                    Object contentAction = composerImpl.rememberedValue();
                    // Keyed on content through changed, which compares with equals, unlike the
                    // identity check used for the view model.
                    if (contentChanged || contentAction == empty) {
                        contentAction = new ContentUpdateAction(content, statusState, (byte) 3);
                        composerImpl.updateRememberedValue(contentAction);
                    }
                    Material.dropdownItem((kotlin.jvm.functions.Function2) contentItem, (Function0) contentAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    Function0 onAction;
                    // The assignment inside the call also copies this.onAction into a local, which
                    // the change checks and the action lambda below then use.
                    ComposableLambdaImpl actionItem = (ComposableLambdaImpl) ComposableLambdas.remember(1887699602, new ComposableSlot2(onAction = this.onAction, (byte) 11), composerImpl);
                    boolean actionChanged = composerImpl.changed(onAction);
                    Function0 onRetry = this.onRetry;
                    // The non-short-circuit | keeps both changed calls running, so each records
                    // its slot even when the first reports a change.
                    boolean callbacksChanged = actionChanged | composerImpl.changed(onRetry);
                    Object resultAction = composerImpl.rememberedValue();
                    if (callbacksChanged || resultAction == empty) {
                        // The menu closes, then the shared device's idle action (switch user)
                        // runs, or, without one, the log-out.
                        resultAction = (Function0) () -> {
                            statusState.setValue(Boolean.FALSE);
                            // A non-null onAction wins; with onAction null and onRetry r, r runs
                            // instead, and its result becomes the lambda's result.
                            return (onAction != null ? onAction : onRetry).invoke();
                        };
                        composerImpl.updateRememberedValue(resultAction);
                    }
                    Material.dropdownItem((kotlin.jvm.functions.Function2) actionItem, (Function0) resultAction, null, null, null, false, null, null, composerImpl, 6, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Uses the same skip check as the menu-item body.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The header (ConnectionViews.header, the pending update's badge), then the
                    // connection status row, which opens Status, and the menu box.
                    PendingUpdateStatus.PendingUpdateStatus(composerImpl, 0);
                    MutableState statusState = this.statusState;
                    // Reading the snapshot state during composition makes this body recompose when
                    // statusState is written.
                    TicketListState state = (TicketListState) statusState.getValue();
                    ConnectionStatus status = UiHelpers.toConnectionStatus(state.loadState, state.refreshState, state.connectionState);
                    int size = ((Number) sizeState.getValue()).intValue();
                    Function0 content = this.content;
                    StatusScreensKt.ConnectionStatusBadge(status, content, size, composerImpl, 0);
                    TicketListViewModel viewModel = this.viewModel;
                    // The box and dropdown menu are emitted only while the list's state holds a
                    // value (InteractiveState and the view model's dialogState exist nowhere).
                    TicketListState interactiveState = (TicketListState) SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 0, 1).getValue();
                    if (interactiveState != null) {
                        composerImpl.startReplaceGroup(2115344541);
                        Object expandedValue = composerImpl.rememberedValue();
                        // The open flag lives inside this replace group, so it starts false again
                        // whenever the branch is left and re-entered.
                        if (expandedValue == empty) {
                            expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(expandedValue);
                        }
                        MutableState menuExpanded = (MutableState) expandedValue;
                        // A top-start Box policy that does not propagate minimum constraints, the
                        // same settings a Box with default arguments uses.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                        // Everything emitted between startReusableNode and endNode becomes a child
                        // of this layout node.
                        composerImpl.startReusableNode();
                        // getInserting is true when the node is new in this composition, so a
                        // fresh node is created; otherwise the existing node is reused and only
                        // the setters below update it.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                        Object toggleAction = composerImpl.rememberedValue();
                        // Stored once without keys; it flips the open flag, false to true and true
                        // to false, and it can stay fixed because menuExpanded is remembered in
                        // the same group.
                        if (toggleAction == empty) {
                            toggleAction = (Function0) () -> { menuExpanded.setValue(!(Boolean) menuExpanded.getValue()); return unit; };
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        UiHelpers.showInteractiveState(interactiveState, (Function0) toggleAction, composerImpl, 48);
                        // Reading the flag here makes this body recompose when the toggle or
                        // dismiss action writes it.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = (Function0) () -> { menuExpanded.setValue(Boolean.FALSE); return unit; };
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        // The content is a kind 0 instance: menuExpanded goes into its statusState
                        // slot, this body's statusState into its visibleState slot and this body's
                        // visibleState into its sizeState slot. This lets the items read the list
                        // state and close the menu.
                        Material.dropdownMenu(expanded, (Function0) dismissAction, null, null, null, null, 0L, 0.0F,
                                (Function3) ComposableLambdas.remember(-571560742, new StatusContentLambda(viewModel, content, this.onAction, this.onRetry, menuExpanded, this.visibleState, statusState), composerImpl), composerImpl, 48);
                        // endNode closes the Box before its replace group ends, so node and group
                        // nesting stay matched.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the slot layout distinct from the
                        // box branch, so switching between branches replaces slots rather than
                        // reusing them.
                        composerImpl.startReplaceGroup(2118835854);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
