package unnamed;

import com.sydelio.feature.till.TillScreensKt;

// Side file of ScreenContent, not in the build: the body of case 3
// as they stood in ScreenContent.java (other screens' merged bodies). The class keeps a throw
// naming this file in each of these cases. Nothing in the build makes a ScreenContent of kind 3:
// its one maker is the first commit's ReceiptUtils.kt (hashSeedG), which is out; and the case names classes that exist nowhere
// (see the README: ButtonLayouts, PagedListModel, NetworkKey, IconRows, Dropdowns,
// Counter, SearchUiHelpers, PresenceEvent, ...).
// An area that writes a case's classes moves the body back into its case (the throw goes) and
// deletes the method here.
final class ScreenContentCases {

    /** ScreenContent case 3: the body of its case in the dispatch method, as it stood. */
    static Object case3() {
                ComposeState useResult = (MutableComposeState) this.firstCapture;
                NetworkKey currentState = (NetworkKey) this.secondCapture;
                ColumnScope content = (ColumnScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod3 = (Integer) obj3;
                if ((mod3 & 6) == 0) {
                    mod3 |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((mod3 & 19) != 18, mod3 & 1)) {
                    // Shows only a message when the list is empty, and the error banner otherwise.
                    // The two branches use distinct group keys so their slots are never mixed.
                    if (((List) useResult.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(-207724290);
                        Modifier padded = UiKit.padding(ColumnScope.weight(content, androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 1.0f), 24.0f);
                        TextComposables.text(Strings.stringResource((StringResource) LoadingState.state.getValue(), composer), padded, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurface), composer, 0, 0, 131068);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-207393861);
                        Modifier weighted = ColumnScope.weight(content, androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 1.0f);
                        // Rebuilt when either capture changes, because the item callback reads
                        // both useResult and currentState.
                        boolean changed = composer.changedInstance(useResult) | composer.changed(currentState);
                        Object itemContent = composer.rememberedValue();
                        if (changed || itemContent == SentinelHolder.EMPTY) {
                            itemContent = new SessionStateAction(useResult, currentState, (byte) 8);
                            composer.updateRememberedValue(itemContent);
                        }
                        ResultUtils.showErrorBanner(weighted, null, null, null, null, null, false, (SingleArgLambda) itemContent, composer, 0, 254);
                        composer.endReplaceGroup();
                    }
                    // The offline action is added below the content only while currentState
                    // reports offline.
                    if (currentState.isOffline()) {
                        composer.startReplaceableGroup(-206781239);
                        ComposableLambda offlineAction = NetworkSingletons.offlineAction;
                        boolean changed = composer.changed(currentState);
                        Object onAction = composer.rememberedValue();
                        if (changed || onAction == SentinelHolder.EMPTY) {
                            onAction = new SwitchRunnable(currentState, (byte) 22);
                            composer.updateRememberedValue(onAction);
                        }
                        JobCanceller.showAction(offlineAction, (Function0) onAction, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Opens and closes an empty group so the group structure matches the
                        // offline branch.
                        composer.startReplaceableGroup(-206618830);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }


}
