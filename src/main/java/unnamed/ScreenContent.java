package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.till.TillStationId;
import com.sydelio.domain.reports.ReportGrouping;
import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import com.sydelio.feature.till.TillScreensKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Backs several unrelated composable bodies and callbacks with one class. lambdaId picks the body
 * in invoke, and firstCapture and secondCapture hold the two values that body reads. Each id
 * expects its own capture types, so a mismatch fails with a ClassCastException at the cast.
 */
public final class ScreenContent implements Function3 {
    public final byte lambdaId;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The argument order is (first capture, second capture, id), which differs from the field
     * order.
     */
    public ScreenContent(Object obj, Object obj2, byte b) {
        this.lambdaId = b;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    /**
     * Dispatches on lambdaId. Most ids read obj2 as the composer and obj3 as an Integer flag word.
     * Case 2 instead takes three Floats, and ids 9, 10 and 13 return a Modifier rather than Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        switch (this.lambdaId) {
            case 0: {
                throw new UnsupportedOperationException("ScreenContent case 0 is in ScreenContentCases.java, which is not in the build");
            }
            case 1: {
                throw new UnsupportedOperationException("ScreenContent case 1 is in ScreenContentCases.java, which is not in the build");
            }
            case 2: {
                throw new UnsupportedOperationException("ScreenContent case 2 is in ScreenContentCases.java, which is not in the build");
            }
            case 3: {
                throw new UnsupportedOperationException("ScreenContent case 3 is in ScreenContentCases.java, which is not in the build");
            }
            case 4: {
                throw new UnsupportedOperationException("ScreenContent case 4 is in ScreenContentCases.java, which is not in the build");
            }
            case 5: {
                throw new UnsupportedOperationException("ScreenContent case 5 is in ScreenContentCases.java, which is not in the build");
            }
            case 6: {
                throw new UnsupportedOperationException("ScreenContent case 6 is in ScreenContentCases.java, which is not in the build");
            }
            case 7: {
                WideNavigationRailState reportNavigation = (WideNavigationRailState) this.firstCapture;
                String parentName = (String) this.secondCapture;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod8 = (Integer) obj3;
                if ((mod8 & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod8 & 1)) {
                    ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
                    Scope destination = KoinApplicationKt.currentKoinScope(composer, 0);
                    CreationExtras extras = ExtrasFactory.creationExtras(owner);
                    ReportScreens.ReportsContent((PurchaseReportViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PurchaseReportViewModel.class), owner, null, destination, extras, composer), reportNavigation, parentName, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                throw new UnsupportedOperationException("ScreenContent case 8 is in ScreenContentCases.java, which is not in the build");
            }
            case 9: {
                throw new UnsupportedOperationException("ScreenContent case 9 is in ScreenContentCases.java, which is not in the build");
            }
            case 10: {
                throw new UnsupportedOperationException("ScreenContent case 10 is in ScreenContentCases.java, which is not in the build");
            }
            case 11: {
                throw new UnsupportedOperationException("ScreenContent case 11 is in ScreenContentCases.java, which is not in the build");
            }
            case 12: {
                Navigator navigator = (Navigator) this.firstCapture;
                ComposableLambda actionContent = (ComposableLambda) this.secondCapture;
                Route.UserSettings userSettings = (Route.UserSettings) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int mod12 = (Integer) obj3;
                if ((mod12 & 6) == 0) {
                    // The 8 flag chooses which change check is applied to userSettings before
                    // folding in 4 or 2.
                    mod12 |= ((mod12 & 8) == 0 ? composer.changedInstance(userSettings) : composer.changed(userSettings)) ? 4 : 2;
                }
                if ((mod12 & 19) != 18) {
                    z = true;
                }
                if (composer.shouldExecute(z, mod12 & 1)) {
                    ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
                    CreationExtras extras = ExtrasFactory.creationExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                    // The view model is created with this route's user id (Koin's parameters),
                    // so each route value yields a view model with its own arguments.
                    AccountEditorViewModel viewModel = (AccountEditorViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AccountEditorViewModel.class), owner.getViewModelStore(), userSettings.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(UserSelectedActionKt.userSettingsIdOf(userSettings)));
                    boolean changed = composer.changed(navigator);
                    Object onNavigateUp = composer.rememberedValue();
                    if (changed || onNavigateUp == SentinelHolder.EMPTY) {
                        onNavigateUp = new NavigatorAction(navigator, (byte) 10);
                        composer.updateRememberedValue(onNavigateUp);
                    }
                    // The slot's body (the tree's ScreenContentLambda kind 12): the registry's
                    // content with the route's user id, boxed, or null.
                    Object boxedUserId = UserSelectedActionKt.userSettingsIdOf(userSettings);
                    EditorScreens.showSettingsAction(viewModel, (Function0) onNavigateUp, (Function2) ComposableLambdaKt.rememberComposableLambda(1449987716, true, (Function2) (c, changedSlot) -> {
                        if (((ComposerImpl) c).shouldExecute((((Integer) changedSlot) & 3) != 2, ((Integer) changedSlot) & 1)) {
                            actionContent.invoke(boxedUserId, (Composer) c, 0);
                        } else {
                            ((ComposerImpl) c).skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                throw new UnsupportedOperationException("ScreenContent case 13 is in ScreenContentCases.java, which is not in the build");
            }
            case 14:
                return composeCardSettings(obj, obj2, obj3);
            case 15: {
                throw new UnsupportedOperationException("ScreenContent case 15 is in ScreenContentCases.java, which is not in the build");
            }
            case 16:
                throw new UnsupportedOperationException("ScreenContent case 16 is in ScreenContentCases.java, which is not in the build");
            case 17:
                return composeCashDrawer(obj, obj2, obj3);
            case 18:
                throw new UnsupportedOperationException("ScreenContent case 18 is in ScreenContentCases.java, which is not in the build");
            // Every lambdaId not listed above lands here, including negative byte values, and is
            // treated as the signature editor.
            default: {
                throw new UnsupportedOperationException("ScreenContent case default is in ScreenContentCases.java, which is not in the build");
            }
        }
    }

    private final Object composeCashDrawer(Object obj, Object obj2, Object obj3) {
        Navigator navigator = (Navigator) this.firstCapture;
        SingleArgLambda onNavigate = (SingleArgLambda) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod2 = (Integer) obj3;
        boolean shouldRun = (mod2 & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod2 & 1)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
            Scope destination = KoinApplicationKt.currentKoinScope(composer, 0);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            StockSession viewModel = (StockSession) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(StockSession.class), owner, null, destination, extras, composer);
            boolean changed = composer.changed(navigator);
            Object onBack = composer.rememberedValue();
            if (changed || onBack == SentinelHolder.EMPTY) {
                onBack = new NavigateAction(navigator, (byte) 1);
                composer.updateRememberedValue(onBack);
            }
            // Both callbacks are keyed on navigator alone, and onNavigate is passed through
            // without being remembered.
            Function0 onGenerated = (Function0) onBack;
            boolean changed2 = composer.changed(navigator);
            Object onDone = composer.rememberedValue();
            if (changed2 || onDone == SentinelHolder.EMPTY) {
                // NavigationAction exists nowhere: the drawer's done action goes back as its back action does.
                onDone = new NavigateAction(navigator, (byte) 1);
                composer.updateRememberedValue(onDone);
            }
            TillScreensKt.DialogHost(viewModel, onGenerated, (Function0) onDone, onNavigate, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lists NFC card and PIN status, each with an optional action, and ends with a right-aligned
     * button. All three callbacks share dialogState and differ only by their byte id 0, 1 or 2.
     */
    private final Object composeCardSettings(Object obj, Object obj2, Object obj3) {
        EnrolledUser user = (EnrolledUser) this.firstCapture;
        MutableState dialogState = (MutableState) this.secondCapture;
        ComposerImpl composer = (ComposerImpl) obj2;
        int mod = (Integer) obj3;
        boolean shouldRun = (mod & 17) != 16;
        if (composer.shouldExecute(shouldRun, mod & 1)) {
            Modifier padded = UiCalls.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(UiCalls.spacedBy(8.0f), LayoutConstants.START_HORIZONTAL, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodes.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHash);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, columnModifier);
            // The action label is null when no card is assigned, so the row then offers no action
            // text.
            String cardStatus = user.getNfcCardUid() != null ? "Assigned" : "Not set";
            String cardAction = user.getNfcCardUid() != null ? "Remove card" : null;
            boolean changed = composer.changed(user);
            Object onCardAction = composer.rememberedValue();
            if (changed || onCardAction == SentinelHolder.EMPTY) {
                onCardAction = new EnrolledUserAction(user, dialogState, (byte) 0);
                composer.updateRememberedValue(onCardAction);
            }
            ScreenHelpers.settingRow("NFC card", cardStatus, cardAction, (Function0) onCardAction, composer, 6);
            String pinStatus = user.getHasPin() ? "Set" : "Not set";
            String pinAction = user.getHasPin() ? "Reset PIN" : null;
            // Each remembered callback occupies its own slot, so every one repeats the check on
            // user rather than sharing the first result.
            boolean changed2 = composer.changed(user);
            Object onPinAction = composer.rememberedValue();
            if (changed2 || onPinAction == SentinelHolder.EMPTY) {
                onPinAction = new EnrolledUserAction(user, dialogState, (byte) 1);
                composer.updateRememberedValue(onPinAction);
            }
            ScreenHelpers.settingRow("PIN", pinStatus, pinAction, (Function0) onPinAction, composer, 6);
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            MeasurePolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangement.INSTANCE.getEnd(), LayoutConstants.TOP_VERTICAL, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeNodes.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, rowLocals);
            NodeUpdater.setKeyHash(rowKeyHash, composer, LayoutConstants.SET_KEY_HASH, composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, rowModifier);
            boolean changed3 = composer.changed(user);
            Object onButtonClick = composer.rememberedValue();
            if (changed3 || onButtonClick == SentinelHolder.EMPTY) {
                onButtonClick = new EnrolledUserAction(user, dialogState, (byte) 2);
                composer.updateRememberedValue(onButtonClick);
            }
            ComposeNodes.textButton((Function0) onButtonClick, null, false, null, null, null, ScreenSingletons.buttonLabel, composer, 805306368, 510);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
