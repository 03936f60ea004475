package unnamed;

/*
 * StatusContentLambda's bodies as they stood: kind 0, the ticket list's menu items, and kind 1's
 * header, connection status row and menu box. Their classes (ConnectionViews.header / statusRow,
 * InteractiveState, the view model's dialogState, UiHelpers.showInteractiveState, StatusMenuLambdas,
 * Material, ConnectionState, ...) exist nowhere in the build; this file is on
 * build/excluded-sources.txt. By their arguments, header is ConnectionViews.PendingUpdateStatus and
 * statusRow ConnectionViews.ConnectionStatusBadge (status, onClick, the badge count), both in the
 * ConnectionViews grab-bag, which is out; in kind 1, statusState is the view model's TicketListState
 * (status = loadState, retryCount = refreshState, lastError = connectionState, the arguments of
 * UiHelpers.toConnectionStatus) and sizeState its badge count.
 */
final class StatusContentLambdaKinds {
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposerEmptyValue empty = ComposerEmpty.VALUE;
        MutableState sizeState = this.sizeState;
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // shouldRun is false only when the masked bits equal exactly 0x10. For example,
                // changed = 0x10 gives false and 0x11 gives true. That flag and bit 0 decide
                // through shouldExecute whether the body runs or is skipped.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    TicketListViewModel viewModel = this.viewModel;
                    ((ZebraBarcodeScannerManager) viewModel.scannerManager).getClass();
                    // The connected and disconnected branches use different group keys, so their
                    // remembered actions never share a slot.
                    composerImpl.startReplaceGroup(-2115603415);
                    ComposableLambdaImpl resetItem = StatusMenuLambdas.resetItem;
                    Object resetAction = composerImpl.rememberedValue();
                    MutableState statusState = this.statusState;
                    // This action is created on the first composition only and reused afterwards.
                    if (resetAction == empty) {
                        resetAction = new StateUpdateAction2(statusState, sizeState, (byte) 6);
                        composerImpl.updateRememberedValue(resetAction);
                    }
                    Material.dropdownItem(resetItem, (Function0) resetAction, null, null, null, false, null, null, composerImpl, 54, 508);
                    composerImpl.endReplaceGroup();
                    // In this body, visibleState holds the connection state passed in by the kind
                    // 1 body.
                    if (((ConnectionState) this.visibleState.getValue()).isConnected) {
                        composerImpl.startReplaceGroup(-2115045384);
                        ComposableLambdaImpl connectedItem = StatusMenuLambdas.connectedItem;
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object connectedAction = composerImpl.rememberedValue();
                        // The action is rebuilt whenever a different viewModel instance arrives.
                        if (viewModelChanged || connectedAction == empty) {
                            connectedAction = new ResetStateAction(viewModel, statusState, (byte) 0);
                            composerImpl.updateRememberedValue(connectedAction);
                        }
                        Material.dropdownItem(connectedItem, (Function0) connectedAction, null, null, null, false, null, null, composerImpl, 6, 508);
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
                        Material.dropdownItem(disconnectedItem, (Function0) disconnectedAction, null, null, null, false, null, null, composerImpl, 6, 508);
                        composerImpl.endReplaceGroup();
                    }
                    // These items sit outside any replace group, so their rememberedValue calls
                    // must keep the same order on every composition.
                    ComposableLambdaImpl viewModelItem = StatusMenuLambdas.viewModelItem;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object viewModelAction = composerImpl.rememberedValue();
                    if (viewModelChanged || viewModelAction == empty) {
                        viewModelAction = new ResetStateAction(viewModel, statusState, (byte) 2);
                        composerImpl.updateRememberedValue(viewModelAction);
                    }
                    Material.dropdownItem(viewModelItem, (Function0) viewModelAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    ComposableLambdaImpl contentItem = StatusMenuLambdas.contentItem;
                    Function0 content = this.content;
                    boolean contentChanged = composerImpl.changed(content);
                    Object contentAction = composerImpl.rememberedValue();
                    if (contentChanged || contentAction == empty) {
                        contentAction = new ContentUpdateAction(content, statusState, (byte) 3);
                        composerImpl.updateRememberedValue(contentAction);
                    }
                    Material.dropdownItem(contentItem, (Function0) contentAction, null, null, null, false, null, null, composerImpl, 6, 508);
                    Function0 onAction;
                    // The action item's label is a remembered composable that captures onAction.
                    ComposableLambdaImpl actionItem = ComposableLambdas.rememberLambda(1887699602, new ComposableSlot2(onAction = this.onAction, (byte) 11), composerImpl);
                    boolean actionChanged = composerImpl.changed(onAction);
                    Function0 onRetry = this.onRetry;
                    // Both changed() calls must run so that each one records its value; hence the
                    // plain |.
                    boolean callbacksChanged = actionChanged | composerImpl.changed(onRetry);
                    Object resultAction = composerImpl.rememberedValue();
                    if (callbacksChanged || resultAction == empty) {
                        resultAction = new ResultLambda(onAction, onRetry, statusState, (byte) 5);
                        composerImpl.updateRememberedValue(resultAction);
                    }
                    Material.dropdownItem(actionItem, (Function0) resultAction, null, null, null, false, null, null, composerImpl, 6, 508);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The same skip rule applies as in the kind 0 body.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    ConnectionViews.header(composerImpl, 0);
                    // The connection status row (statusState, status, size and content, then
                    // ConnectionViews.statusRow) is back in StatusContentLambda.
                    TicketListViewModel viewModel = this.viewModel;
                    // The box and dropdown menu are emitted only while dialogState holds a
                    // non-null value.
                    InteractiveState interactiveState = (InteractiveState) FlowStates.collectAsState(viewModel.dialogState, null, null, composerImpl, 48, 2).getValue();
                    if (interactiveState != null) {
                        composerImpl.startReplaceGroup(2115344541);
                        // The expanded flag starts false and survives recomposition.
                        Object expandedValue = composerImpl.rememberedValue();
                        if (expandedValue == empty) {
                            expandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composerImpl.updateRememberedValue(expandedValue);
                        }
                        MutableState menuExpanded = (MutableState) expandedValue;
                        MeasurePolicy measurePolicy = LayoutUtils.boxMeasurePolicy(ReceiptLayout.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        LocalsMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeBits.materializeModifier(composerImpl, Modifier.Companion);
                        // The box's layout node is created on first insertion and reused
                        // afterwards. The measure policy, locals, key hash and modifier are then
                        // applied to it, in that order.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(LayoutNode.S);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, ReceiptLayout.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, ReceiptLayout.setLocalsMap, localsMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(composerImpl, ReceiptLayout.setKeyHash, boxedKeyHash);
                        NodeUpdater.reconcileKeyHash(composerImpl);
                        NodeUpdater.set(composerImpl, ReceiptLayout.setModifier, modifier);
                        Object toggleAction = composerImpl.rememberedValue();
                        if (toggleAction == empty) {
                            // Both callbacks are remembered once, and both capture the same
                            // menuExpanded state.
                            toggleAction = new ActionCallback2(menuExpanded, (byte) 24);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        UiHelpers.showInteractiveState(interactiveState, (Function0) toggleAction, composerImpl, 48);
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new ActionCallback2(menuExpanded, (byte) 22);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        // The arguments land by position in the kind 0 constructor. Its
                        // statusState field receives menuExpanded, its sizeState receives this
                        // visibleState, and its visibleState receives this statusState, the
                        // connection state the menu reads.
                        Material.dropdownMenu(expanded, (Function0) dismissAction, null, null, null, null, 0L, 0.0F,
                                ComposableLambdas.rememberLambda(-571560742, new StatusContentLambda(viewModel, content, this.onAction, this.onRetry, menuExpanded, this.visibleState, statusState), composerImpl), composerImpl, 48);
                        // The first endGroup closes the node group opened above; the second closes
                        // the replace group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the group structure the same
                        // whether or not a dialog state is present.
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
