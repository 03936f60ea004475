package unnamed;

/*
 * StatusContentLambda's bodies as they stood: kind 0's reset, connected, disconnected and
 * view-model menu items (an offline mode and the list's dialog: ResetStateAction's
 * connectionState.ping / isServer and connectionRef, StateUpdateAction2 kind 6 opening the dialog
 * of UiHelpersCases, whose DialogModel and Dialogs exist nowhere; TicketListViewModel and
 * NetworkMonitor have no such members), and kind 1's header. Their classes (ConnectionViews.header, the
 * items' StatusMenuLambdas, ConnectionState, ...) exist nowhere in the build; this file is on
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
                    // The content ("View status") and session ("Switch user" / "Log out") items
                    // are back in StatusContentLambda kind 0.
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
                    // The menu box and its dropdown menu are back in StatusContentLambda.
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
