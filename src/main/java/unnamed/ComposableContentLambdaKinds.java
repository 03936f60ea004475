package unnamed;

/**
 * The kinds of the merged {@link ComposableContentLambda} that don't compile yet, moved here as they
 * stood (kinds 5 and 13); each needs classes that exist
 * nowhere or out files (see the README's ComposableContentLambda section, per kind). This file stays
 * out of the build.
 */
final class ComposableContentLambdaKinds {

    final Object invoke(byte kind, Object captured, Object first, Object second, Object third) {
        switch (kind) {
            case 5:
                {
                    TrimmedFieldState fieldState = (TrimmedFieldState) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier scrollModifier = ScrollSupport.verticalScroll(
                                LayoutKit.fillMaxWidth(base, 1.0F),
                                ScrollSupport.rememberScrollState(composerImpl), true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                                LayoutConstants.START_HORIZONTAL, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composerImpl, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, LayoutConstants.SET_MODIFIER, materialized);
                        FieldSections.header(fieldState, composerImpl, 8);
                        Surfaces.Surface(null, ComposeUtil.rememberComposableLambda(-2140098029,
                                new FieldContentLambda(fieldState, (byte) 3), composerImpl), composerImpl, 48);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ReconcileScreen screen = (ReconcileScreen) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    columnScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed, skipBit)) {
                        Modifier padded = LayoutKit.paddingSymmetricDefaults(base,
                                DisplayHelpers.horizontalPadding(composerImpl), 0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(LayoutKit.arrangementTop,
                                LayoutConstants.START_HORIZONTAL, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composerImpl, padded);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = LayoutConstants.SET_LOCALS;
                        NodeUpdater.set(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
                        NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                        NodeUpdater.reconcile(composerImpl);
                        Function2 setModifier = LayoutConstants.SET_MODIFIER;
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        Modifier rowModifier = LayoutKit.fillMaxWidth(LayoutKit.paddingAll(base, 8.0F),
                                1.0F);
                        MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(
                                new Arrangement.SpacedAligned(8.0F, true, new ArrangementAlignment((byte) 0)),
                                LayoutConstants.TOP_VERTICAL, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeNodes.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setLocals, rowLocals);
                        NodeUpdater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        ReconcileSections.summaryCard((WeightRangeSummary) StateCollectors.collectAsStateWithInitial(
                                screen.summary, null, null, composerImpl, 48, 2).getValue(),
                                new LayoutWeightElement(1.0F, true), composerImpl, 0);
                        Flow currentWeight = screen.currentWeight;
                        Weight.Companion.getClass();
                        // Until the flow emits, the weight input shows Weight.ZERO.
                        long weight = ((Weight) StateCollectors.collectAsStateWithInitial(currentWeight,
                                new Weight(0L), null, composerImpl, 0, 2).getValue()).getRawValue();
                        // The weight callback is rebuilt only when the screen instance changes.
                        boolean screenChanged = composerImpl.changedInstance(screen);
                        Object onWeightChange = composerImpl.rememberedValue();
                        if (screenChanged || onWeightChange == empty) {
                            onWeightChange = new ViewModelCallback(screen, (byte) 6);
                            composerImpl.updateRememberedValue(onWeightChange);
                        }
                        ReconcileSections.weightInput(weight, (Function1) onWeightChange,
                                new LayoutWeightElement(1.0F, true),
                                (Boolean) StateCollectors.collectAsState(screen.isEditable, null, composerImpl, 1)
                                        .getValue(), composerImpl, 0);
                        // Closes the row. The two lists below belong to the outer column.
                        composerImpl.endNode();
                        // The layout weight is the constant 1, so this requirement holds. The same
                        // check guards each weighted list.
                        if (!(1.0F > 0.0)) {
                            Preconditions.requireFailed("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.primaryList(0, composerImpl,
                                ComposeUtil.clip(LayoutKit.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F), ComposeExtras.rectangleShape),
                                (List) StateCollectors.collectAsState(screen.primaryItems, null, composerImpl, 1)
                                        .getValue());
                        if (!(1.0F > 0.0)) {
                            Preconditions.requireFailed("invalid weight; must be greater than zero");
                        }
                        ReconcileSections.secondaryList(0, composerImpl,
                                LayoutKit.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                (List) StateCollectors.collectAsState(screen.secondaryItems, null, composerImpl, 1)
                                        .getValue());
                        // Closes the outer column.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return null;
    }
}
