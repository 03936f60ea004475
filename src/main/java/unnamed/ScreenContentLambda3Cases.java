package unnamed;

// Side file of ScreenContentLambda3, not in the build: its constructors and bodies that name classes
// the build does not hold, as they stood in ScreenContentLambda3.java. The class keeps a throw in
// each of these cases; kinds 10 (the ticket list, Route.TicketList's entry), 0 (the category's
// three-field form), 1 (the account bar), 2 (the device modes), 4 (the NFC reader's buttons), 5 (the inventory's
// package filter), 8 (the package editor's bar), 9 (the shipment card), 11 (the account menu's
// entries) and 12 (the till stations' dialog) are in the class.
final class ScreenContentLambda3Cases {

    // constructor
    /**
     * Builds kind 3. The branch reads deviceState from primary, primaryAction from secondary,
     * nfcState from tertiary, statusState from extra and removeOnPage from quaternary, matching
     * the assignments below.
     */
    public ScreenContentLambda3(
            DeviceState deviceState,
            Function0 primaryAction,
            MutableState statusState,
            NfcState nfcState,
            Function1 removeOnPage) {
        kind = 3;
        this.primary = deviceState;
        this.secondary = primaryAction;
        this.extra = statusState;
        this.tertiary = nfcState;
        this.quaternary = removeOnPage;
    }

    // constructor
    /**
     * Builds kind 6. Its branch reads canAdvance from extra and editEnabled from quaternary, and
     * the latter must hold a Boolean.
     */
    public ScreenContentLambda3(
            RefreshGate refreshGate,
            Function0 backAction,
            ItemEditScreen editScreen,
            MutableState canAdvance,
            MutableState editEnabled) {
        kind = 6;
        this.primary = refreshGate;
        this.secondary = backAction;
        this.tertiary = editScreen;
        this.extra = canAdvance;
        this.quaternary = editEnabled;
    }

    // kind 3
            case 3:
                {
                    DeviceState deviceState = (DeviceState) primary;
                    Function0 primaryAction = (Function0) secondary;
                    MutableState statusState = (MutableState) extra;
                    NfcState nfcState = (NfcState) tertiary;
                    Function1 removeOnPage = (Function1) quaternary;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerHandle).changed(scope) ? 4 : 2;
                    }
                    boolean compose = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        if (!deviceState.headerHidden) {
                            composer.startReplaceGroup(2035945405);
                            Modifier padded = UiCalls.padding(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 8.0F);
                            Alignment.Vertical centerVertical = LayoutKeys.centerVertical;
                            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertical, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, LayoutKeys.setMeasurePolicy, policy);
                            NodeUpdater.set(composer, LayoutKeys.setLocalMap, locals);
                            Integer keyHash = hashCode;
                            NodeUpdater.set(composer, LayoutKeys.setKeyHash, keyHash);
                            NodeUpdater.reconcile(composer);
                            NodeUpdater.set(composer, LayoutKeys.setModifier, materialized);
                            UiComposables.text(StringResourcesKt.stringResource((StringResource) DeviceStrings.headerTitle.getValue(), composer, 0),
                                    new LayoutWeightElement(1.0F, true), 0L, null, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, 262140, composer, 0, 0);
                            if (deviceState.running) {
                                composer.startReplaceGroup(-797593508);
                                ButtonKt.TextButton(deviceState.stopAction, null, false, null, null, null, null, null, null,
                                        DeviceLambdas.stopLabel, composer, 805306368, 510);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-797397619);
                                ButtonKt.TextButton(deviceState.startAction, null, false, null, null, null, null, null, null,
                                        DeviceLambdas.startLabel, composer, 805306368, 510);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2036743035);
                            composer.endReplaceGroup();
                        }
                        StateFactory.card(scope.weight(
                                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true),
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(778809734, true,
                                        new CapturedTripleLambda(statusState, nfcState, removeOnPage, (byte) 15), composer, 54),
                                composer, 196608, 30);
                        ActionBars.actionRow(DeviceLambdas.actionLabel, primaryAction, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

    // kind 6
            case 6:
                {
                    RefreshGate refreshGate = (RefreshGate) primary;
                    Function0 backAction = (Function0) secondary;
                    ItemEditScreen editScreen = (ItemEditScreen) tertiary;
                    MutableState canAdvance = (MutableState) extra;
                    State editEnabled = (MutableState) quaternary;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        Function2 refreshText = ScreenLambdas.refreshText;
                        // Rebuilt when the refresh gate instance or the back action changes.
                        boolean invalid = composer.changedInstance(refreshGate) | composer.changed(backAction);
                        Object onRefresh = composer.rememberedValue();
                        if (invalid || onRefresh == empty) {
                            onRefresh = new RefreshActionLambda(refreshGate, backAction, canAdvance, (byte) 16);
                            composer.updateRememberedValue(onRefresh);
                        }
                        // The refresh entry follows editEnabled, which must hold a non-null
                        // Boolean or the unboxing throws. The edit entry below is always enabled.
                        AndroidMenu_androidKt.DropdownMenuItem(refreshText, (Function0) onRefresh, null, ScreenLambdas.refreshIcon, null,
                                (Boolean) editEnabled.getValue(), null, null, null, composer, 3078, 468);
                        Function2 editText = ScreenLambdas.editText;
                        // Only a new ItemEditScreen instance rebuilds the edit handler.
                        boolean invalidEdit = composer.changedInstance(editScreen);
                        Object onEdit = composer.rememberedValue();
                        if (invalidEdit || onEdit == empty) {
                            onEdit = new EditActionLambda(editScreen, canAdvance, (byte) 25);
                            composer.updateRememberedValue(onEdit);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(editText, (Function0) onEdit, null, ScreenLambdas.editIcon, null, true,
                                null, null, null, composer, 199686, 468);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

    // kind 7
            case 7:
                {
                    BaseSource source = (BaseSource) primary;
                    TagComposable tag = (TagComposable) secondary;
                    PxScope pxScope = (PxScope) tertiary;
                    TagCallback tagCallback = (TagCallback) quaternary;
                    String tagKey = (String) extra;
                    String text = (String) p1;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    // Here p1 is the tag text rather than a layout scope. Its change state is
                    // filled in the same way when the caller leaves it unknown.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerHandle).changed(text) ? 4 : 2;
                    }
                    boolean compose = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The click handler is keyed on both the callback and the tag key, so a
                        // different key yields a handler bound to it.
                        boolean invalid = composer.changed(tagCallback) | composer.changed(tagKey);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new BoundPairLambda(tagCallback, tagKey, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        // flags & 0xe passes the text's change bits on to the tag renderer.
                        IdFactory.renderTag(text, source, tag, pxScope, (Function1) onClick, composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
}
