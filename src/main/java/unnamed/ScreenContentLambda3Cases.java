package unnamed;

// Side file of ScreenContentLambda3, not in the build: kinds 6 (the item editor's refresh and edit
// entries) and 7 (a tag's text), as they stood in ScreenContentLambda3.java; the class keeps a throw
// in each. Every other kind is in the class.
final class ScreenContentLambda3Cases {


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
