package unnamed;

/*
 * UiHelpers bodies that cannot compile in this build (their classes exist nowhere): moved here as they
 * stood; this file is on build/excluded-sources.txt.
 */
final class UiHelpersCases {
    // wrapInSurface: nothing in the build calls it (its restart, SwitchableComposableLambda kind 0, is out).
    /**
     * A clickable card whose content renders the model. onClick is null-checked before the group
     * starts.
     */
    public static final void wrapInSurface(SurfaceModel model, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(209373470);
        int dirty = (composerImpl.changed(model) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            CardKt.Card(onClick, null, false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-596481348, true, new SurfaceContentLambda(model, (byte) 0), composerImpl, 54), composerImpl, 0, 254);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableComposableLambda((byte) 0, changed, model, onClick));
        }
    }

    // showHeader: nothing calls it.
    /**
     * A full-width clickable row at the header's minimum height with 16 of side padding; the title
     * string is also passed to clickable.
     */
    public static final void showHeader(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(610497827);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String title = StringResourcesKt.stringResource((StringResource) ErrorMessages.headerTitle.getValue(), composerImpl, 0);
            Modifier rowModifier = UiCalls.padding(UiCalls.clickableButton(UiCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), UiCalls.listItemMinHeight()), title, onClick), 16.0f, 0.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiCalls.spacedBy(16.0f), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            UiComposables.icon(VectorPainterKt.rememberVectorPainter((ImageVector) IconResources.headerIcon.getValue(), composerImpl, 0), null, null, 0L, 12, composerImpl, 56);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            UiComposables.text(title, null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurface), null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeWrapper) composerImpl.consume(themeKey)).typography.getTitleLarge(), 110586, composerImpl, 0, 24960);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showHeader(onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
