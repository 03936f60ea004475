package unnamed;

// Side file of EditorFieldContent, not in the build: the kinds the class doesn't hold (it holds 5,
// 7, 8, 13, 18 and 20 to 26), as they stood, with the two values they read first; the class keeps a
// throw in their place. Nothing in the build makes these kinds (their makers, such as
// AbstractDecoder, are out), and each names classes that exist nowhere (IconButtons,
// StateActions, ContentLayouts, AppIcons, DateStrings, ...); kind 10 names an
// unknown-scanner string that no resource file holds.
final class EditorFieldContentCases {
    Object invoke(Object obj, Object obj2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ComposerEmpty empty = ComposerCompanion.Empty;
        switch (b) {
            case 0:
                {
                    // In the composable cases obj must be the composer and obj2 the boxed change
                    // flags; anything else fails these casts.
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    // In every composable case the body runs only when shouldExecute agrees, given
                    // the low flag bit and whether the low two bits differ from 2. When it does
                    // not, skipToGroupEnd must still run so the composer moves past this group's
                    // recorded content.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        // Empty marks a slot with nothing remembered yet, so the semantics object
                        // is built once and handed to the modifier on every pass.
                        if (rememberedValue == empty) {
                            rememberedValue = new ContentSemantics((byte) 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The content function is read from state each pass, so storing new
                        // content recomposes this layout with it.
                        ContentLayouts.layout(SemanticsModifiers.semantics(modifierCompanion, false, (Function1) rememberedValue),
                                (Function2) mutableState.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        // Built only on the first composition of this slot and reused afterwards;
                        // it is not rebuilt when the state object changes.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 13);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, IconButtonContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // changed(mutableState) forces a new callback whenever a different state
                        // object arrives, so the button never keeps one bound to an outdated
                        // state.
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null,
                                ComposableLambdas.rememberComposableLambda(-935348893,
                                        new EditorFieldContent(mutableState, (byte) 3), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Painter and description both read the same state, which must hold a
                        // non-null Boolean, since unboxing null throws.
                        IconPainter painter = VectorPainters.rememberVectorPainter(
                                ((Boolean) mutableState.getValue()).booleanValue()
                                        ? (IconImage) AppIcons.toggledOnIcon.getValue()
                                        : (IconImage) AppIcons.toggledOffIcon.getValue(),
                                composer, 0);
                        String description;
                        if ((Boolean) mutableState.getValue()) {
                            // Each branch has its own replace group key, so flipping the flag
                            // between compositions replaces the group rather than mixing slots.
                            composer.startReplaceGroup(-1222106997);
                            description = ColumnLookup.resolveString((StringResource) ActionStrings.toggledOnLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1222102837);
                            description = ColumnLookup.resolveString((StringResource) StateStrings.toggledOffLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        IconViews.icon(painter, description, null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, TrailingIconContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateHandlers(mutableState, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeHelpers.textButton((Function0) rememberedValue, null, false, null, null, null, ButtonLabels.label,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Shown when the summary or its timestamp is null. The label is formatted
                        // with the date text either way, so it reads with "--" in place of a date.
                        String dateText = "--";
                        StringResource label = (StringResource) DateStrings.timestampLabel.getValue();
                        ItemSummary summary = (ItemSummary) mutableState.getValue();
                        if (summary != null) {
                            Timestamp timestamp = summary.timestamp;
                            if (timestamp != null) {
                                dateText = UiHelpers.formatDateTime(timestamp, FormatStyle.SHORT, 2);
                            }
                        }
                        TextLabels.text(ColumnLookup.formatString(label, new Object[]{dateText}, composer), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ScannerId scannerId = (ScannerId) mutableState.getValue();
                        String name = null;
                        if (scannerId != null) {
                            name = scannerId.getName();
                        }
                        // Covers both a missing scanner id and one whose name is null; either
                        // shows the localized unknown-scanner text.
                        if (name == null) {
                            composer.startReplaceGroup(-584790671);
                            name = ColumnLookup.resolveString((StringResource) StringResources.unknownScanner.getValue(), composer);
                        } else {
                            // This branch opens a group too, so the shared end(false) always
                            // closes exactly one.
                            composer.startReplaceGroup(-584791229);
                        }
                        composer.endReplaceGroup();
                        TextLabels.text(name, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeHelpers.textButton((Function0) rememberedValue, null, false, null, null, null,
                                DialogButtonLabels.label, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new HostSemantics((byte) 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered semantics object gives the modifier chain the same
                        // instance on every pass.
                        Modifier modifier = SemanticsModifiers.semantics(modifierCompanion, false, (Function1) rememberedValue);
                        // Layout node that hosts the stored content
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(LayoutConstants.defaultAlignment, false);
                        // compoundKeyHash is a long; Long.hashCode folds it into an int as high 32
                        // bits XOR low 32 bits. For example 0x1_00000002 becomes 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Materialized before the node group opens, using the enclosing composer
                        // state.
                        Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
                        // The key hash, local map and materialized modifier above are read before
                        // this call, so they come from the enclosing group. From here until
                        // end(true) the composer is inside the node's own group.
                        composer.startReusableNode();
                        // inserting is true on the first composition at this position, so a new
                        // LayoutNode is created. On later passes the existing node is reused and
                        // only the setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNode.Constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are all set before the
                        // stored content is invoked.
                        NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.setCompositionLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, keyHashValue);
                        NodeUpdater.applyCompositeKeyHash(composer);
                        NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                        ((Function2) mutableState.getValue()).invoke(composer, 0);
                        // end(true) closes the node group opened by startReusableNode, unlike the
                        // end(false) calls that close replace groups.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Same rule as case 9: a null summary or timestamp shows "--".
                        String dateText = "--";
                        StringResource label = (StringResource) DateStrings.timestampLabel.getValue();
                        PackageSummary summary = (PackageSummary) mutableState.getValue();
                        if (summary != null) {
                            Timestamp timestamp = summary.timestamp;
                            if (timestamp != null) {
                                dateText = UiHelpers.formatDateTime(timestamp, FormatStyle.SHORT, 2);
                            }
                        }
                        TextLabels.text(ColumnLookup.formatString(label, new Object[]{dateText}, composer), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        // Rebuilt when the state object changes, as in case 2.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null,
                                ComposableLambdas.rememberComposableLambda(1817090231,
                                        new EditorFieldContent(mutableState, (byte) 16), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Same rule as case 3: the state must hold a non-null Boolean.
                        IconPainter painter = VectorPainters.rememberVectorPainter(
                                ((Boolean) mutableState.getValue()).booleanValue()
                                        ? (IconImage) AppIcons.toggledOnIcon.getValue()
                                        : (IconImage) AppIcons.toggledOffIcon.getValue(),
                                composer, 0);
                        String description;
                        if ((Boolean) mutableState.getValue()) {
                            // Separate replace group keys per branch keep slots apart when the
                            // flag flips.
                            composer.startReplaceGroup(-1827967393);
                            description = ColumnLookup.resolveString((StringResource) ActionStrings.toggledOnLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1827964257);
                            description = ColumnLookup.resolveString((StringResource) StateStrings.toggledOffLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        IconViews.icon(painter, description, null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeHelpers.textButton((Function0) rememberedValue, null, false, null, null, null, ConfirmLabels.label,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateListeners(mutableState, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeHelpers.textButton((Function0) rememberedValue, null, false, null, null, null, UiHelpers.buttonLabel,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateListeners(mutableState, (byte) 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, ActionIconContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any tag outside 0–27 runs this clickable item.
            default:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        // Rebuilt when the state object changes, so the click never acts on an
                        // outdated state.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateClickHandlers(mutableState, (byte) 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiHelpers.clickableItem((Function0) rememberedValue, null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
