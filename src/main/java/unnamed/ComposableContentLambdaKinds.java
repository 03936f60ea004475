package unnamed;

/**
 * The kinds of the merged {@link ComposableContentLambda} that don't compile yet, moved here as they
 * stood (kinds 2, 5, 12, 13 and 19); each needs classes that exist
 * nowhere or out files (see the README's ComposableContentLambda section, per kind). This file stays
 * out of the build.
 */
final class ComposableContentLambdaKinds {

    final Object invoke(byte kind, Object captured, Object first, Object second, Object third) {
        switch (kind) {
            case 2:
                {
                    // Applies a selection change; the result says whether it was applied.
                    TextSelectionState state = (TextSelectionState) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean untransformed = (Boolean) third;
                    // When the third argument is false, both offsets are mapped through
                    // offsetMapping before the comparison and range checks. When it is true, they
                    // are used as given.
                    if (!untransformed) {
                        start = state.offsetMapping.transform(start);
                        end = state.offsetMapping.transform(end);
                    }
                    if (state.isEnabled) {
                        long selection = state.textFieldValue.selection;
                        int marker = TextRangeSupport.unsetMarker;
                        // The stored selection packs start into the high 32 bits and end into the
                        // low 32 bits. A request equal to it changes nothing and returns false.
                        // Example: start 3, end 7 is stored as (3L << 32) | 7.
                        if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                            handled = false;
                            break;
                        }
                        // Both ends must lie within 0 to the text length inclusive. Start and end
                        // are not ordered, so a reversed range is accepted.
                        if (Math.min(start, end) >= 0
                                && Math.max(start, end) <= state.textFieldValue.annotatedString.text.length()) {
                            // Handles are shown only for a non-collapsed range whose offsets were
                            // mapped. A caret, or a request with the third argument true, hides
                            // them and ends any drag.
                            if (!untransformed && start != end) {
                                state.handleController.showHandles(true);
                            } else {
                                HandleController handles = state.handleController;
                                handles.setDragging(false);
                                handles.setHandleState(HandleState.None);
                            }
                            // The new value keeps the same annotated text and replaces only the
                            // selection. handled is still true on this path, so the result is
                            // true.
                            state.editProcessor.onValueChange.invoke(new EditValue(state.textFieldValue.annotatedString,
                                    TextRanges.pack(start, end), null));
                            break;
                        }
                        // Out-of-range offsets still hide the handles, but the result is false.
                        HandleController handles = state.handleController;
                        handles.setDragging(false);
                        handles.setHandleState(HandleState.None);
                    }
                    // Also reached when isEnabled is false; in that case the handles are left as
                    // they are.
                    handled = false;
                    break;
                }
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
            case 12:
                {
                    EntryTransform transform = (EntryTransform) captured;
                    int index = (Integer) first;
                    String key = (String) second;
                    Map.Entry entry = (Map.Entry) third;
                    // Both key and entry must be non-null; the index is passed on without any
                    // check.
                    key.getClass();
                    entry.getClass();
                    return new EntryTransformLambda(transform, index, entry);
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
            case 19:
                {
                    // Applies a selection change; the result says whether the request was accepted.
                    FieldSelectionController controller = (FieldSelectionController) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean useSource = (Boolean) third;
                    FieldTextState textState = controller.textState;
                    TextSnapshot snapshot;
                    // When the third argument is true, the source text state is read here and
                    // written below; otherwise the current text state is used. Length bounds are
                    // checked against whichever snapshot was read.
                    if (useSource) {
                        snapshot = textState.source.currentText();
                    } else {
                        snapshot = textState.currentText();
                    }
                    long selection = snapshot.selection;
                    if (controller.enabled && Math.min(start, end) >= 0
                            && Math.max(start, end) <= snapshot.text.length()) {
                        int marker = TextRangeSupport.unsetMarker;
                        // Unlike kind 2, a request equal to the current selection returns true
                        // here, with no toolbar or state update.
                        if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                            break;
                        }
                        long range = TextRanges.pack(start, end);
                        // Selection actions appear in the toolbar only for a non-collapsed range
                        // on the non-source text.
                        if (!useSource && start != end) {
                            controller.selectionState.updateTextToolbarState(TextToolbarState.Selection);
                        } else {
                            controller.selectionState.updateTextToolbarState(TextToolbarState.None);
                        }
                        FieldTextState target = controller.textState;
                        if (useSource) {
                            target.setSourceSelection(range);
                            break;
                        }
                        target.setSelection(range);
                        break;
                    }
                    // A disabled controller or an out-of-range end returns false without touching
                    // the toolbar or the text state.
                    handled = false;
                    break;
                }
        }
        return null;
    }
}
