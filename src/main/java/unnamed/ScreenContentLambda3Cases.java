package unnamed;

// Side file of ScreenContentLambda3, not in the build: kind 6 (the item editor's refresh and edit
// entries), as it stood in ScreenContentLambda3.java; the class keeps a throw in it. Every other
// kind is in the class.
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

}
