package unnamed;

/*
 * StatusContentLambda's bodies as they stood: kind 0's view-model menu item (its label,
 * StatusMenuLambdas.viewModelItem, exists nowhere, and nothing tells its text), and kind 1's header. Their classes (ConnectionViews.header, the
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
                    MutableState statusState = this.statusState;
                    // The scanner (reset), Go offline and Reconnect items are back in
                    // StatusContentLambda kind 0.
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
