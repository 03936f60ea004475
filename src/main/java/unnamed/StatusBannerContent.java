package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Composable lambda with two forms chosen by kind. Kind 0 hands everything to
 * StatusBannerUi.statusBanner, and kind 1 lays out the banner row itself.
 */
public final class StatusBannerContent implements SuspendFunction2 {
    public final byte kind;
    public final BannerState state;
    public final Thunk2 firstAction;
    public final Thunk2 secondAction;
    public final Thunk2 thirdAction;

    /**
     * The trailing int only selects this constructor (kind 0) and is not stored.
     */
    public StatusBannerContent(BannerState state, Thunk2 firstAction, Thunk2 secondAction, Thunk2 thirdAction, int i) {
        kind = 0;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    public StatusBannerContent(BannerState state, Thunk2 firstAction, Thunk2 secondAction, Thunk2 thirdAction) {
        kind = 1;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer p1 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The caller's changed bits are read but not used. ChangedFlags.update(1) is
                // passed instead.
                int changed = ChangedFlags.update(1);
                StatusBannerUi.statusBanner(state, firstAction, secondAction, thirdAction, p1, changed);
                return unit;
            }
            default: {
                UiComposer p1 = (UiComposer) obj;
                int i = (Integer) obj2;
                boolean z2;
                // z2 is false only when (i & 3) == 2. For example, i = 2 gives false, while 0 and
                // 3 give true. If shouldExecute refuses, the whole group is skipped to its end.
                if ((i & 3) != 2) {
                    z2 = true;
                } else {
                    z2 = false;
                }

                if (((UiComposerImpl) p1).shouldExecute(i & 1, z2)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier5 modifier = Objects2.padding(androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(base,
                            1.0F), 48.0F), 16.0F, 0.0F, 2);
                    VerticalAlignment alignment = ReceiptLayout.ROW_ALIGNMENT;
                    RowMeasurePolicy outlineFactory = RowPolicies.rowMeasurePolicy(Objects2.defaultArrangement, alignment, (UiComposerImpl) p1, 48);
                    int hashed = Long.hashCode(((UiComposerImpl) p1).compoundKeyHash);
                    LocalValues set = ((UiComposerImpl) p1).currentLocals();
                    Modifier5 evaluated = ArrayUtils.materializeModifier((UiComposerImpl) p1, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    ((UiComposerImpl) p1).startNode();

                    // startNode must come before the node is created (while inserting) or reused.
                    // All NodeUpdater.set calls follow that step, and the final endGroup(true)
                    // closes this node.
                    if (((UiComposerImpl) p1).inserting) {
                        ((UiComposerImpl) p1).createNode(LayoutNode.S);
                    } else {
                        ((UiComposerImpl) p1).useNode();
                    }

                    NodeUpdater.set((UiComposerImpl) p1, ReceiptLayout.SET_MEASURE_POLICY, outlineFactory);
                    NodeUpdater.set((UiComposerImpl) p1, ReceiptLayout.SET_LOCALS, set);
                    NodeUpdater.set((UiComposerImpl) p1, ReceiptLayout.SET_KEY_HASH, hashed);
                    // Runs right after the key hash is set, before the modifier.
                    NodeUpdater.updateKeyHash((UiComposerImpl) p1);
                    NodeUpdater.set((UiComposerImpl) p1, ReceiptLayout.SET_MODIFIER, evaluated);
                    // Each state type gets its own group with a distinct integer key, and every
                    // startGroup has a matching endGroup. New branches need a fresh key.
                    BannerState state = this.state;
                    if (state instanceof MessageBannerState) {
                        ((UiComposerImpl) p1).startGroup(8999092);
                        TextUi.text(ColumnLookup.resolveString((StringResourceId) ErrorMessages.MESSAGE.getValue(), (UiComposerImpl) p1), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) ((UiComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.body, (UiComposerImpl) p1, 0, 0, 0x1FFFE);
                        ((UiComposerImpl) p1).endGroup(false);
                    } else if (state instanceof ProgressBannerState) {
                        ((UiComposerImpl) p1).startGroup(9310704);
                        // Layout order is spinner, an 8-unit spacer, text weighted 1 to take the
                        // remaining width, then firstAction. Only the progress state shows
                        // firstAction.
                        ProgressIndicators.AnimatedSpinner(androidx.compose.foundation.layout.b.n(base, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, (UiComposerImpl) p1, 0x186, 0x3A);
                        UrlQueryUtils.spacer((UiComposerImpl) p1, androidx.compose.foundation.layout.b.r(base, 8.0F));
                        String text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.PROGRESS_MESSAGE.getValue(), (UiComposerImpl) p1);
                        TextStyleSpec style = ((ThemeWrapper) ((UiComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.body;
                        TextUi.text(text, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, (UiComposerImpl) p1, 0, 0, 0x1FFFC);
                        ActionCallback2 content = CameraFactory.FIRST_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.firstAction, null, false, null, null, null, content, (UiComposerImpl) p1, 0x30000000, 510);
                        ((UiComposerImpl) p1).endGroup(false);
                    } else if (state instanceof FlagBannerState) {
                        ((UiComposerImpl) p1).startGroup(10202109);
                        String text;
                        // Each flag value resolves its text inside its own nested group, so the
                        // two lookups never share a slot.
                        if (((FlagBannerState) state).flag) {
                            ((UiComposerImpl) p1).startGroup(10279082);
                            text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.FLAG_SET_MESSAGE.getValue(), (UiComposerImpl) p1);
                            ((UiComposerImpl) p1).endGroup(false);
                        } else {
                            ((UiComposerImpl) p1).startGroup(10408786);
                            text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.FLAG_UNSET_MESSAGE.getValue(), (UiComposerImpl) p1);
                            ((UiComposerImpl) p1).endGroup(false);
                        }
                        TextUi.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) ((UiComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.body, (UiComposerImpl) p1, 0, 0, 0x1FFFE);
                        ((UiComposerImpl) p1).endGroup(false);
                    } else if (!(state instanceof ChoiceBannerState)) {
                        // Any BannerState outside the four handled types ends in this throw.
                        throw CommonUtils2.applyIntBooleanOptions((UiComposerImpl) p1, 831574526, false);
                    } else {
                        ((UiComposerImpl) p1).startGroup(10725203);
                        String text = ColumnLookup.resolveString((StringResourceId) ErrorMessages.CHOICE_MESSAGE.getValue(), (UiComposerImpl) p1);
                        TextStyleSpec style = ((ThemeWrapper) ((UiComposerImpl) p1).consume(ThemeLocals.LOCAL_THEME)).typography.body;
                        // Only the choice state shows secondAction and thirdAction, after weighted
                        // text. The message and flag states show no action.
                        TextUi.text(text, new WeightModifier(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, (UiComposerImpl) p1, 0, 0, 0x1FFFC);
                        ActionCallback2 secondContent = CameraFactory.SECOND_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.secondAction, null, false, null, null, null, secondContent, (UiComposerImpl) p1, 0x30000000, 510);
                        ActionCallback2 thirdContent = CameraFactory.THIRD_ACTION_CONTENT;
                        ArrayUtils.actionButton(this.thirdAction, null, false, null, null, null, thirdContent, (UiComposerImpl) p1, 0x30000000, 510);
                        ((UiComposerImpl) p1).endGroup(false);
                    }

                    ((UiComposerImpl) p1).endGroup(true);
                } else {
                    ((UiComposerImpl) p1).skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
