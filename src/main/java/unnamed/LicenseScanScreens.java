/*
 * Renders a license scan flow for a customer edit screen with Compose. LicenseScanForm collects
 * the screen's ui state, turns screen methods into callbacks, and draws the scaffold. It then
 * layers any status, confirmation, picture and confirm dialogs on top. LicenseScanContent holds
 * fourteen text field states and three picked values, starts effects that react to field edits and
 * to incoming form data, and lays out a scanner panel above a submit button; validate reads those
 * same holders into a CustomerStateHolder. Each composable folds argument changes into a bit mask,
 * skips its body when nothing changed, reads remembered slots in a fixed order and registers a
 * restart lambda with its original arguments.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.price.PriceListId;

import java.util.List;
import java.util.Set;

import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Holds only static members and has no instance state.
 */
public abstract class LicenseScanScreens {
    /**
     * One shared pair is handed to both date states on every pass, so each composition passes the
     * same object; valueStyle below plays that part for the price list state.
     */
    public static final StylePair labelStyle = new StylePair(new LabelFormatter((byte) 2), new DtoMapper((byte) 28));
    public static final StylePair valueStyle = new StylePair(ValueSource.DEFAULT, ValueKindMapper.NUMBER_VALUE);

    public static final void LicenseScanContent(ScanUiState scanUiState, SingleArgLambda onAction, Function0 onBack, SingleArgLambda onCapture, SingleArgLambda onSubmit, SingleArgLambda onDismiss, Composer composer2, int $changed) {
        int content$stable;
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-1065681906);
        // $changed carries the caller's flags, three bits per argument starting at bit 1, and bit
        // 0 forces a run. Each argument adds 2 when unchanged or 4 when different, shifted left
        // three bits per position, so onDismiss in the sixth slot adds 65536 or 131072.
        content$stable = $changed | (composer.changedInstance(scanUiState) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onCapture) ? 2048 : 1024) | (composer.changedInstance(onSubmit) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // Skips only when every slot holds the unchanged pattern and bit 0 is clear. The six
        // unchanged values sum to 2+16+128+1024+8192+65536 = 74898, and the mask 0x12493 is that
        // sum plus bit 0, so any changed argument or a forced run makes the test differ.
        if (composer.shouldExecute((0x12493 & content$stable) != 74898, content$stable & 1)) {
            // Each createFieldState call and each rememberedValue read takes the next positional
            // slot. The number and order of these calls must stay the same on every pass, or later
            // reads would pick up the wrong stored object.
            TextFieldState field = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field2 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field3 = TextResolver.createFieldState(null, composer, 3);
            // No inputs are passed, so only the remembered slot decides when this state is
            // rebuilt. Its factory is remembered once, so the same instance goes to rememberState
            // on each pass.
            Object[] nArr = new Object[0];
            Object $composer = composer.rememberedValue();
            EmptySlot empty = ComposerEmpty.EMPTY;
            if ($composer == empty) {
                $composer = new StateFactory((byte) 24);
                composer.updateRememberedValue($composer);
            }
            // The first date state; validate reads it as the first LocalDate, licenseExpState as
            // the second, and priceListState as a PriceListId or null.
            MutableState state = Updater.rememberState(nArr, labelStyle, (Function0) $composer, composer, 384);
            Object[] nArr2 = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new StateFactory((byte) 25);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState licenseExpState = Updater.rememberState(nArr2, labelStyle, (Function0) rememberedValue, composer, 384);
            TextFieldState field4 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field5 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field6 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field7 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field8 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field9 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field10 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field11 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field12 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field13 = TextResolver.createFieldState(null, composer, 3);
            TextFieldState field14 = TextResolver.createFieldState(null, composer, 3);
            Object[] nArr3 = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateFactory((byte) 26);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState priceListState = Updater.rememberState(nArr3, valueStyle, (Function0) rememberedValue2, composer, 384);
            // Isolates the onAction slot, where 32 means onAction differs from the last pass. That
            // alone forces all three field effects to be rebuilt, even when no holder changed.
            int actionFlags = content$stable & 0x70;
            // The effect object is rebuilt whenever onAction or any of the seventeen holders
            // differs, so its closure never keeps a stale callback or holder.
            boolean changed = composer.changed(field) | actionFlags == 32 | composer.changed(field2) | composer.changed(field12) | composer.changed(field13) | composer.changed(field14) | composer.changed(field3) | composer.changed(field4) | composer.changed(field5) | composer.changed(field6) | composer.changed(field7) | composer.changed(field8) | composer.changed(field9) | composer.changed(field10) | composer.changed(field11) | composer.changed(licenseExpState) | composer.changed(state) | composer.changed(priceListState);
            Object $composer2 = composer.rememberedValue();
            if (changed || $composer2 == empty) {
                // Selector 0 with field moved to the front. The next two blocks pass selectors 1
                // and 2 with field2 and field3 in front, and the remaining holders keep the same
                // relative order.
                $composer2 = new ItemScreenCollector((byte) 0, null, onAction, licenseExpState, state, priceListState, field, field2, field12, field13, field14, field3, field4, field5, field6, field7, field8, field9, field10, field11);
                composer.updateRememberedValue($composer2);
            }
            // Keyed on the field state object itself; field2 and field3 get their own effects
            // below, each keyed on its own field.
            EffectHelpers.launchEffect(composer, (SuspendBlock) $composer2, field);

            changed = composer.changed(field2) | actionFlags == 32 | composer.changed(field) | composer.changed(field12) | composer.changed(field13) | composer.changed(field14) | composer.changed(field3) | composer.changed(field4) | composer.changed(field5) | composer.changed(field6) | composer.changed(field7) | composer.changed(field8) | composer.changed(field9) | composer.changed(field10) | composer.changed(field11) | composer.changed(licenseExpState) | composer.changed(state) | composer.changed(priceListState);
            $composer2 = composer.rememberedValue();
            if (changed || $composer2 == empty) {
                $composer2 = new ItemScreenCollector((byte) 1, null, onAction, licenseExpState, state, priceListState, field2, field, field12, field13, field14, field3, field4, field5, field6, field7, field8, field9, field10, field11);
                composer.updateRememberedValue($composer2);
            }
            EffectHelpers.launchEffect(composer, (SuspendBlock) $composer2, field2);

            changed = composer.changed(field3) | actionFlags == 32 | composer.changed(field) | composer.changed(field2) | composer.changed(field12) | composer.changed(field13) | composer.changed(field14) | composer.changed(field4) | composer.changed(field5) | composer.changed(field6) | composer.changed(field7) | composer.changed(field8) | composer.changed(field9) | composer.changed(field10) | composer.changed(field11) | composer.changed(licenseExpState) | composer.changed(state) | composer.changed(priceListState);
            $composer2 = composer.rememberedValue();
            if (changed || $composer2 == empty) {
                $composer2 = new ItemScreenCollector((byte) 2, null, onAction, licenseExpState, state, priceListState, field3, field, field2, field12, field13, field14, field4, field5, field6, field7, field8, field9, field10, field11);
                composer.updateRememberedValue($composer2);
            }
            EffectHelpers.launchEffect(composer, (SuspendBlock) $composer2, field3);

            // The effect key is formData: a different formData value in the screen state restarts
            // the ScanTapHandler effect.
            CustomerStateHolder controlState = scanUiState.formData;
            // (content$stable & 0xe) == 4 tests the scanUiState slot and (content$stable & 0x380)
            // == 256 tests the onBack slot. Either one set means the handler must capture the new
            // argument.
            changed = ((content$stable & 0xe) == 4 || composer.changedInstance(scanUiState)) | composer.changed(field) | composer.changed(field2) | composer.changed(field12) | composer.changed(field13) | composer.changed(field14) | composer.changed(field3) | composer.changed(field4) | composer.changed(field5) | composer.changed(field6) | composer.changed(field7) | composer.changed(field8) | composer.changed(field9) | composer.changed(field10) | composer.changed(field11) | composer.changed(state) | composer.changed(licenseExpState) | composer.changed(priceListState) | (content$stable & 0x380) == 256;
            $composer2 = composer.rememberedValue();
            if (changed || $composer2 == empty) {
                // The handler gets the whole state, onBack and every field and picked-value
                // holder, so it can act on all of them when formData arrives.
                $composer2 = new ScanTapHandler(scanUiState, onBack, field, field2, field12, field13, field14, field3, field4, field5, field6, field7, field8, field9, field10, field11, state, licenseExpState, priceListState, null);
                composer.updateRememberedValue($composer2);
            }
            EffectHelpers.launchEffect(composer, (SuspendBlock) $composer2, controlState);

            // Column holding the scanner panel and the bottom action button
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Layouts.TOP, UiConstants.START, composer, 0);
            // The composite key hash for this position is stored on the column node together with
            // its measure policy, locals and modifier.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalsMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifiers base = Modifiers.BASE;
            Modifier columnModifier = ArrayUtils.materialize(composer, base);
            // startNode must be matched by an endNode. The column opened here is closed by the
            // second endNode at the end, after the box nested inside it.
            composer.startNode();
            NodeFactory nodeFactory = LayoutNode.Constructor;
            // On an inserting pass a new layout node is built from the factory; on later passes
            // the existing node is reused and only the setters below touch it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters run in a fixed order: measure policy, composition locals, key hash,
            // then modifier.
            Updater.setUpdate(composer, UiConstants.SET_MEASURE_POLICY, columnPolicy);
            Updater.setUpdate(composer, UiConstants.SET_COMPOSITION_LOCALS, localsMap);
            Integer keyHashValue = keyHash;
            Updater.setUpdate(composer, UiConstants.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.updateCompositeKeyHash(composer);
            Updater.setUpdate(composer, UiConstants.SET_MODIFIER, columnModifier);
            // The scanner panel's content lambda is built with a fixed key. It receives the
            // capture and submit callbacks plus every field and picked-value holder, so edits made
            // there land in the same holders that validate and the submit handler read.
            WeightedContent.render(new ScaffoldParams(1.0F, true), null, ComposableLambdas.composableLambda(-1104838438, new ScannerPanelContent(scanUiState, onCapture, onSubmit, priceListState, field, field2, field12, field13, field14, field3, state, licenseExpState, field4, field5, field6, field7, field8, field9, field10, field11), composer), composer, 3072, 6);

            // Second child of the column: a full-width box that holds the submit button, built
            // with the same node factory.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy2 boxPolicy = BoxLayout.measurePolicy(UiConstants.BOX_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalsMap boxLocalsMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ArrayUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.setUpdate(composer, UiConstants.SET_MEASURE_POLICY, boxPolicy);
            Updater.setUpdate(composer, UiConstants.SET_COMPOSITION_LOCALS, boxLocalsMap);
            NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, UiConstants.SET_COMPOSITE_KEY_HASH, composer);
            Updater.setUpdate(composer, UiConstants.SET_MODIFIER, boxModifier);
            // The button is aligned with OVERLAY_ALIGNMENT in the box scope, then padded using the
            // remembered window insets and 8.0F.
            Modifier buttonModifier = Layouts.padding(UiConstants.BOX_SCOPE.align(base, UiConstants.OVERLAY_ALIGNMENT), WindowInsets.rememberInsets(composer), 8.0F);
            ButtonStyle buttonStyle = ButtonStyles.PRIMARY;
            // (content$stable & 0x70000) == 131072 tests the onDismiss slot, whose unchanged and
            // changed values are 65536 and 131072. A new onDismiss rebuilds the click handler, as
            // does any changed holder.
            changed = (content$stable & 0x70000) == 131072 | composer.changed(field) | composer.changed(field2) | composer.changed(field12) | composer.changed(field13) | composer.changed(field14) | composer.changed(field3) | composer.changed(field4) | composer.changed(field5) | composer.changed(field6) | composer.changed(field7) | composer.changed(field8) | composer.changed(field9) | composer.changed(field10) | composer.changed(field11) | composer.changed(licenseExpState) | composer.changed(state) | composer.changed(priceListState);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == empty) {
                // The handler captures onDismiss and all field and picked-value holders, and is
                // stored before it is used so the next pass reuses it.
                SubmitClickHandler handler = new SubmitClickHandler(onDismiss, field, field2, field12, field13, field14, field3, field4, field5, field6, field7, field8, field9, field10, field11, licenseExpState, state, priceListState);
                composer.updateRememberedValue(handler);
                onClick = handler;
            }
            ArrayUtils.actionButton((Function0) onClick, buttonModifier, false, null, null, null, null, buttonStyle, ClientAccessor.buttonContent, composer, 805306368, 380);
            // Closes the box, then the column, in reverse order of their startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // No argument changed and no run was forced, so the content composed last time is
            // kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Otherwise the lambda re-invokes this method with the
        // same arguments and the original $changed, not the value computed here.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeSwitchLambda(scanUiState, onAction, onBack, onCapture, onSubmit, onDismiss, $changed, (byte) 4));
        }
    }

    // Builds the form data from the entered field texts and the picked values
    public static final CustomerStateHolder validate(TextFieldState field, TextFieldState field2, TextFieldState field3, TextFieldState field4, TextFieldState field5, TextFieldState field6, TextFieldState field7, TextFieldState field8, TextFieldState field9, TextFieldState field10, TextFieldState field11, TextFieldState field12, TextFieldState field13, TextFieldState field14, MutableState state, MutableState licenseExpState, MutableState priceListState) {
        // Each field's current snapshot text is copied into a String, so later edits do not alter
        // the returned holder.
        String text1 = field.snapshot().text.toString();
        String text2 = field2.snapshot().text.toString();
        String text3 = field3.snapshot().text.toString();
        String text4 = field4.snapshot().text.toString();
        String text5 = field5.snapshot().text.toString();
        String text6 = field6.snapshot().text.toString();
        String text7 = field7.snapshot().text.toString();
        String text8 = field8.snapshot().text.toString();
        String text9 = field9.snapshot().text.toString();
        String text10 = field10.snapshot().text.toString();
        String text11 = field11.snapshot().text.toString();
        String text12 = field12.snapshot().text.toString();
        String text13 = field13.snapshot().text.toString();
        String text14 = field14.snapshot().text.toString();
        // The casts assume the states hold a LocalDate, a LocalDate and a PriceListId or null; any
        // other stored type throws ClassCastException.
        LocalDate date = (LocalDate) state.getValue();
        LocalDate licenseExp = (LocalDate) licenseExpState.getValue();
        PriceListId priceListId = (PriceListId) priceListState.getValue();
        // A null price list gives a null Uuid; otherwise the inline id is unboxed to its Uuid.
        Uuid priceListUuid = priceListId != null ? priceListId.unbox_impl() : null;
        // Argument order differs from parameter order: text2 comes first, then text1, then text6
        // ahead of text3 to text5, and text7 to text14 follow in sequence. With field = "A" and
        // field2 = "B", the holder starts ("B", "A", ...).
        return new CustomerStateHolder(text2, text1, text6, text3, text4, text5, text7, text8, text9, text10, text11, text12, text13, text14, date, licenseExp, priceListUuid);
    }

    public static final void LicenseScanForm(CustomerEditScreen customerEditScreen, SingleArgLambda onCustomerFound, SingleArgLambda onVehicleFound, SingleArgLambda onLicenseVerified, Function0 onNavigateToCrm, Composer composer2, int $changed) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(720635015);
        // Five arguments map to the slot values 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
        int i = $changed | (composer.changedInstance(customerEditScreen) ? 4 : 2) | (composer.changedInstance(onCustomerFound) ? 32 : 16) | (composer.changedInstance(onVehicleFound) ? 256 : 128) | (composer.changedInstance(onLicenseVerified) ? 2048 : 1024) | (composer.changedInstance(onNavigateToCrm) ? 16384 : 8192);
        // All five unchanged give 2+16+128+1024+8192 = 9362, and the mask 9363 adds the force bit.
        if (composer.shouldExecute((i & 9363) != 9362, i & 1)) {
            // The ui state flow is collected into state and read once, so a new emitted value
            // recomposes this method and every block below works from one consistent ScanUiState.
            ScanUiState resolvedState = (ScanUiState) ComposeUtils2.collectAsState(customerEditScreen.uiState, null, composer, 1).getValue();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                // Three remembered holders: dialogVisible and confirmDialogVisible start false and
                // pendingLaunch starts null. Each is created once and shared with the lambdas
                // below.
                rememberedValue = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState dialogVisible = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState confirmDialogVisible = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactories.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState pendingLaunch = (MutableState) rememberedValue3;
            // Converting to a set drops any duplicate entries in DEFAULT_TYPES before the
            // ScanTypeSet is built for the launcher.
            List list = ScanTypes.DEFAULT_TYPES;
            Set set = CollectionUtils.toSet(list);
            ScanTypeSet scanTypeSet = new ScanTypeSet(set);
            // viewModelFlags == 4 means customerEditScreen is marked as different. Every handler
            // below that captures the screen is rebuilt in that case.
            int viewModelFlags = i & 0xe;
            boolean viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
            Object launchHandler = composer.rememberedValue();
            if (viewModelChanged || launchHandler == empty) {
                // The launcher's result handler gets the screen and pendingLaunch with selector 0;
                // the confirm dialog below uses the same class with selector 1 and
                // confirmDialogVisible.
                launchHandler = new ScanResultHandler(customerEditScreen, pendingLaunch, (byte) 0);
                composer.updateRememberedValue(launchHandler);
            }
            ActivityLaunchers.rememberLauncher(scanTypeSet, (SingleArgLambda) launchHandler, composer, 0);
            // An empty replaceable group that holds a fixed position in the slot table.
            composer.startReplaceableGroup(-2102775011);
            composer.endReplaceGroup();
            // The flag moves the onNavigateToCrm slot into the scaffold's second slot: a changed
            // callback gives 16384 >> 9 = 32, kept by the 0x70 mask. The content lambda gets both
            // dialog flags, and the actions lambda gets onVehicleFound.
            ScreenScaffold.render(Resources2.stringResource((StringResource) ScreenStrings.title.getValue(), composer), onNavigateToCrm, false, null, ComposableLambdas.composableLambda(-66127191, new ScanContentLambda(resolvedState, customerEditScreen, confirmDialogVisible, dialogVisible), composer), ComposableLambdas.composableLambda(-691823598, new ScanActionsLambda(resolvedState, customerEditScreen, onVehicleFound, (byte) 8), composer), composer, i >> 9 & 0x70 | 0x36000, 12);

            LicenseStatus licenseStatus = resolvedState.licenseStatus;
            viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
            Object sideChosen = composer.rememberedValue();
            if (viewModelChanged || sideChosen == empty) {
                // References to sideChosen, trustNewCertificate and cancelScan are remembered per
                // screen instance. LicenseStatusMessage therefore gets the same callback objects
                // on each pass and can skip while the status is equal.
                sideChosen = new UnaryMethodReference(1, customerEditScreen, CustomerEditScreen.class, "sideChosen", "sideChosen(Lcom/sydelio/core/model/LicensePictureLabel;)V", 0, (byte) 21);
                composer.updateRememberedValue(sideChosen);
            }
            SingleArgLambda onSideChosen = (SingleArgLambda) sideChosen;
            viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
            Object trustCertificate = composer.rememberedValue();
            if (viewModelChanged || trustCertificate == empty) {
                NullaryMethodReference reference = new NullaryMethodReference(0, customerEditScreen, CustomerEditScreen.class, "trustNewCertificate", "trustNewCertificate()V", 0, (byte) 4);
                composer.updateRememberedValue(reference);
                trustCertificate = reference;
            }
            Function0 onTrustCertificate = (Function0) trustCertificate;
            viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
            Object cancelScan = composer.rememberedValue();
            if (viewModelChanged || cancelScan == empty) {
                NullaryMethodReference reference = new NullaryMethodReference(0, customerEditScreen, CustomerEditScreen.class, "cancelScan", "cancelScan()V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                cancelScan = reference;
            }
            // Passes 0 as its flags, so LicenseStatusMessage checks every argument itself.
            LicenseStatusMessage(licenseStatus, onSideChosen, onTrustCertificate, (Function0) cancelScan, composer, 0);

            viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
            Object scanEffect = composer.rememberedValue();
            if (viewModelChanged || scanEffect == empty) {
                // Keyed on the screen object: the effect starts once per screen instance and
                // restarts only when a different screen is passed.
                scanEffect = new ScanEffect(customerEditScreen, null, (byte) 16);
                composer.updateRememberedValue(scanEffect);
            }
            EffectHelpers.launchEffect(composer, (SuspendBlock) scanEffect, customerEditScreen);

            // Each branch opens its own replaceable group key, so switching between showing and
            // hiding the dialog does not shift the slots read after it.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceableGroup(-2100582908);
                DialogModel dialogModel = customerEditScreen.dialogModel;
                Object onDialogDismiss = composer.rememberedValue();
                if (onDialogDismiss == empty) {
                    // Created once with dialogVisible; no change check is needed because that
                    // holder never changes.
                    onDialogDismiss = new FlagResetter(dialogVisible, (byte) 20);
                    composer.updateRememberedValue(onDialogDismiss);
                }
                ModelDialog.show(dialogModel, (Function0) onDialogDismiss, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2100468549);
                composer.endReplaceGroup();
            }

            CustomerDetails confirmedCustomer = resolvedState.confirmedCustomer;
            // The confirmation shows only while the state holds a confirmed customer. The loaded
            // customer's id, or null when none is loaded, is passed alongside it.
            if (confirmedCustomer != null) {
                composer.startReplaceableGroup(-2100377099);
                CustomerDetails customer = resolvedState.customer;
                // Flag remap: i << 3 & 0x380 moves onCustomerFound from this method's second slot
                // (32) to the callee's third (256). i & 0x1c00 keeps onLicenseVerified in the
                // fourth slot, which it fills in both methods.
                CustomerIdConfirmation(customer != null ? customer.customerId : null, confirmedCustomer, onCustomerFound, onLicenseVerified, composer, i << 3 & 0x380 | i & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2100156069);
                composer.endReplaceGroup();
            }

            Uuid uuidValue = resolvedState.customerId;
            CustomerId customerId;
            CustomerId customerIdKey;
            // Two boxed CustomerId values come from one Uuid: one is checked by changed and the
            // other keys the effect. Both are null when the state has no id.
            if (uuidValue != null) {
                customerId = CustomerId.box_impl(uuidValue);
                customerIdKey = CustomerId.box_impl(uuidValue);
            } else {
                customerId = null;
                customerIdKey = null;
            }
            // (i & 0x70) == 32 is the onCustomerFound slot, so the effect is rebuilt when either
            // the id or the callback differs.
            boolean customerChanged = composer.changed(customerIdKey) | (i & 0x70) == 32;
            Object customerEffect = composer.rememberedValue();
            if (customerChanged || customerEffect == empty) {
                customerEffect = new CustomerFoundEffect(uuidValue, onCustomerFound, null, (byte) 16);
                composer.updateRememberedValue(customerEffect);
            }
            // Keyed on customerId, so each new id, including a change to or from null, restarts
            // CustomerFoundEffect with that id.
            EffectHelpers.launchEffect(composer, (SuspendBlock) customerEffect, customerId);

            // Only the first file in the list is shown; the others appear only once they come
            // first.
            Path file = (Path) CollectionUtils.firstOrNull(resolvedState.files);
            if (file != null) {
                composer.startReplaceableGroup(-2099858407);
                // The three handlers share one screen and file. Selectors 0, 1 and 2 serve as
                // dismiss, confirm and decline, and each is rebuilt when the screen or the file
                // instance changes.
                boolean fileChanged = (viewModelFlags == 4 || composer.changedInstance(customerEditScreen)) | composer.changedInstance(file);
                Object onFileDismiss = composer.rememberedValue();
                if (fileChanged || onFileDismiss == empty) {
                    onFileDismiss = new FileActionHandler(customerEditScreen, file, (byte) 0);
                    composer.updateRememberedValue(onFileDismiss);
                }
                Function0 dismissFile = (Function0) onFileDismiss;
                fileChanged = (viewModelFlags == 4 || composer.changedInstance(customerEditScreen)) | composer.changedInstance(file);
                Object onFileConfirm = composer.rememberedValue();
                if (fileChanged || onFileConfirm == empty) {
                    onFileConfirm = new FileActionHandler(customerEditScreen, file, (byte) 1);
                    composer.updateRememberedValue(onFileConfirm);
                }
                Function0 confirmFile = (Function0) onFileConfirm;
                fileChanged = (viewModelFlags == 4 || composer.changedInstance(customerEditScreen)) | composer.changedInstance(file);
                Object onFileDecline = composer.rememberedValue();
                if (fileChanged || onFileDecline == empty) {
                    onFileDecline = new FileActionHandler(customerEditScreen, file, (byte) 2);
                    composer.updateRememberedValue(onFileDecline);
                }
                PictureLabelDetails(file, dismissFile, confirmFile, (Function0) onFileDecline, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2099395205);
                composer.endReplaceGroup();
            }

            // Confirm dialog branch. Its dismiss handler is remembered once with the fixed
            // confirmDialogVisible holder, and its result handler also gets that holder.
            if ((Boolean) confirmDialogVisible.getValue()) {
                composer.startReplaceableGroup(-2099350534);
                Object onConfirmDismiss = composer.rememberedValue();
                if (onConfirmDismiss == empty) {
                    onConfirmDismiss = new FlagResetter(confirmDialogVisible, (byte) 21);
                    composer.updateRememberedValue(onConfirmDismiss);
                }
                Function0 dismissConfirm = (Function0) onConfirmDismiss;
                viewModelChanged = viewModelFlags == 4 || composer.changedInstance(customerEditScreen);
                Object confirmResult = composer.rememberedValue();
                if (viewModelChanged || confirmResult == empty) {
                    confirmResult = new ScanResultHandler(customerEditScreen, confirmDialogVisible, (byte) 1);
                    composer.updateRememberedValue(confirmResult);
                }
                ConfirmDialog.show(6, composer, dismissConfirm, (SingleArgLambda) confirmResult, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2098826789);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes LicenseScanForm with the same arguments and original flags when this
            // scope restarts.
            endRestartGroup.updateScope(new FormRenderer(customerEditScreen, onCustomerFound, onVehicleFound, onLicenseVerified, onNavigateToCrm, $changed, (byte) 3));
        }
    }

	public static final void LicenseStatusMessage(LicenseStatus status, SingleArgLambda onSelectCustomer, Function0 onProcess, Function0 onDismiss, Composer composer2, int i) {
		ComposerImpl composer;
		int i2;
		composer = (ComposerImpl) composer2;
		composer.startRestartGroup(-2002497789);
		i2 = i;
		// The status is compared with changed (equality), while the callbacks use changedInstance.
		// Four unchanged slots give 2+16+128+1024 = 1170, and the mask 1171 adds the force bit.
		i2 = i2 | (composer.changed(status) ? 4 : 2);
		i2 |= (composer.changedInstance(onSelectCustomer) ? 32 : 16);
		i2 |= (composer.changedInstance(onProcess) ? 256 : 128);
		i2 |= (composer.changedInstance(onDismiss) ? 2048 : 1024);
		if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
			// status must not be null, because equals is called on it directly. EmptyState draws
			// nothing and keeps only an empty group.
			if (status.equals(EmptyState.INSTANCE)) {
				composer.startReplaceableGroup(-255019417);
				composer.endReplaceGroup();
			} else {
				boolean ready = status.equals(ReadyState.INSTANCE);
				EmptySlot empty = ComposerEmpty.EMPTY;
				// ReadyState: the dismiss request is a factory object remembered once, and the
				// single button lambda gets onDismiss.
				if (ready) {
					composer.startReplaceableGroup(-255017707);
					Object rememberedValue = composer.rememberedValue();
					if (rememberedValue == empty) {
						rememberedValue = new StateFactory((byte) 27);
						composer.updateRememberedValue(rememberedValue);
					}
					AlertDialogs.show((Function0) rememberedValue, ComposableLambdas.composableLambda(-1669844260, new ValueLambda(onDismiss, (byte) 4), composer), null, null, ClientAccessor.labelColor, ClientAccessor.iconColor, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
					composer.endReplaceGroup();
				} else if (status instanceof DuplicateState) {
					composer.startReplaceableGroup(-255003607);
					Object rememberedValue2 = composer.rememberedValue();
					if (rememberedValue2 == empty) {
						rememberedValue2 = new StateFactory((byte) 28);
						composer.updateRememberedValue(rememberedValue2);
					}
					AlertDialogs.show((Function0) rememberedValue2, ComposableLambdas.composableLambda(16055675, new ScanErrorLambda(onSelectCustomer, (byte) 0), composer), null, ComposableLambdas.composableLambda(621830457, new ValueLambda(onDismiss, (byte) 5), composer), ClientAccessor.hintColor, ComposableLambdas.composableLambda(1530492630, new AmountLambda(status, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
					composer.endReplaceGroup();
				} else {
					// Any status that is not empty, ready, duplicate or a certificate change
					// throws from noBranchMatched, so a new LicenseStatus kind needs its own
					// branch here.
					if (!(status instanceof CertificateChangedEvent)) {
						throw ComposeErrors.noBranchMatched(composer, -255018674, false);
					}
					composer.startReplaceableGroup(-254964430);
					// Here onDismiss is also the dismiss request, so its slot is forwarded: i2 >>
					// 9 & 14 moves bits 10–12 to bits 1–3, for example 2048 >> 9 = 4.
					AlertDialogs.show(onDismiss, ComposableLambdas.composableLambda(1701955610, new ValueLambda(onProcess, (byte) 6), composer), null, ComposableLambdas.composableLambda(-1987236904, new ValueLambda(onDismiss, (byte) 7), composer), ClientAccessor.errorColor, ComposableLambdas.composableLambda(-1078574731, new AmountLambda(status, (byte) 1), composer), null, 0L, 0L, 0L, 0L, null, composer, i2 >> 9 & 14 | 1772592, 16276);
					composer.endReplaceGroup();
				}
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ComposableRenderer(status, onSelectCustomer, onProcess, onDismiss, i, (byte) 16, false));
		}
	}

	public static final void CustomerIdConfirmation(Uuid currentCustomerId, CustomerDetails confirmed, SingleArgLambda onCustomerFound, SingleArgLambda onLicenseVerified, Composer composer2, int i) {
		int i2;
		ComposerImpl composer = (ComposerImpl) composer2;
		composer.startRestartGroup(2098643933);
		// The id is boxed before changed, so it is compared as a CustomerId; null stays null.
		i2 = i | (composer.changed(currentCustomerId != null ? CustomerId.box_impl(currentCustomerId) : null) ? 4 : 2) | (composer.changed(confirmed) ? 32 : 16) | (composer.changedInstance(onCustomerFound) ? 256 : 128) | (composer.changedInstance(onLicenseVerified) ? 2048 : 1024);
		if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
			String expected = CustomerId.toString_impl(confirmed.customerId);
			Object[] inputs = new Object[0];
			Object rememberedValue = composer.rememberedValue();
			EmptySlot empty = ComposerEmpty.EMPTY;
			if (rememberedValue == empty) {
				rememberedValue = new StateFactory((byte) 23);
				composer.updateRememberedValue(rememberedValue);
			}
			// enteredId is remembered state created once by its factory, and no inputs are given
			// that would reset it.
			MutableState enteredId = (MutableState) Updater.rememberStateValue(inputs, (Function0) rememberedValue, composer, 48);
			// The dialog stays up while enteredId and expected differ. Once they are equal, the
			// empty group replaces it and the dialog is gone on that pass.
			if (!Layouts.areEqual((String) enteredId.getValue(), expected)) {
				composer.startReplaceableGroup(-1136867565);
				// The dismiss handler gets expected and enteredId and is rebuilt when either one
				// changes.
				boolean changed = composer.changed(enteredId) | composer.changed(expected);
				Object onDismissRequest = composer.rememberedValue();
				if (changed || onDismissRequest == empty) {
					onDismissRequest = new ExpectedValueSetter(expected, enteredId, (byte) 0);
					composer.updateRememberedValue(onDismissRequest);
				}
				// The confirm lambda captures confirmed, both callbacks, enteredId,
				// currentCustomerId and expected. The dismiss lambda gets enteredId and expected,
				// and the body gets both customer ids.
				AlertDialogs.show((Function0) onDismissRequest, ComposableLambdas.composableLambda(-1715458384, new ComposeSwitchLambda(confirmed, onCustomerFound, onLicenseVerified, enteredId, currentCustomerId, expected), composer), null, ComposableLambdas.composableLambda(1889677422, new ValidationLambda(enteredId, expected), composer), ClientAccessor.familyColor, ComposableLambdas.composableLambda(854930187, new CustomerIdLambda(currentCustomerId, confirmed, (byte) 16), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceableGroup(-1135251163);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ComposableRenderer((byte) 15, i, currentCustomerId, confirmed, onCustomerFound, onLicenseVerified));
		}
	}

    public static final void PictureLabelDetails(Path file, Function0 onDismiss, Function0 onConfirm, Function0 onDecline, Composer composer2, int i) {
        int i2;
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(1165378430);
        i2 = i;
        i2 |= (composer.changedInstance(file) ? 4 : 2);
        i2 |= (composer.changedInstance(onDismiss) ? 32 : 16);
        i2 |= (composer.changedInstance(onConfirm) ? 256 : 128);
        i2 |= (composer.changedInstance(onDecline) ? 2048 : 1024);
        // Same four-slot scheme as the other dialogs: 1170 unchanged, 1171 with the force bit.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // i2 >> 3 & 14 moves onDismiss from the second slot to the first, for example 32 >> 3
            // = 4. The confirm button lambda gets onDismiss, while onConfirm and onDecline go with
            // the file into the body lambda.
            AlertDialogs.show(onDismiss, ComposableLambdas.composableLambda(995028534, new ValueLambda(onDismiss, (byte) 8), composer), null, null, ClientAccessor.bodyColor, ComposableLambdas.composableLambda(1982048465, new ComposeLambda3(onConfirm, file, onDecline, (byte) 17), composer), null, 0L, 0L, 0L, 0L, null, composer, i2 >> 3 & 14 | 1769520, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda with selector 17 that recreates this call with the same file,
            // callbacks and original flags.
            endRestartGroup.updateScope(new ComposableRenderer((byte) 17, i, file, onDismiss, onConfirm, onDecline));
        }
    }
}
