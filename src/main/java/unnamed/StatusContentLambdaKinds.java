package unnamed;

/*
 * StatusContentLambda's body as it stood: kind 0's view-model menu item. Its label
 * (StatusMenuLambdas.viewModelItem) exists nowhere and nothing tells its text; its action,
 * ResetStateAction kind 2, is in the build. This file is on build/excluded-sources.txt.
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
        }
    }
}
