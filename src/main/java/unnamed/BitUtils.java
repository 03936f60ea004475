/*
 * Collects unrelated static helpers and a family of Compose UI functions for a ticket screen. The
 * non-UI helpers parse grouped "key;value" text, adjust and clamp text-field selections, hash a
 * file with SHA-256 and check it against an update manifest, test a camera flash quirk, decode a
 * UTF-8 byte range, walk classifier type parameters and locate a segment around a cursor. On the
 * UI side, renderTicketScreen drives renderTicketDetails, which shows the scaffold and opens
 * dialogs from remembered flags or from the view model's UI state. renderTicketCard lays out the
 * status, picture, party, price and action tiles through the smaller render functions. Every
 * composable computes per-parameter change bits, skips its body when none report a change, and
 * registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.Account;
import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.hardware.print.model.PrinterDriver;
import com.sydelio.receipts.update.UpdateManifest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static methods, so it works as a holder of functions rather than an
 * object; the composables share no fields and pass all state through parameters, remembered slots
 * and the Composer.
 */
public abstract class BitUtils {

    // Splits "key;value;value,key;value" into groups; the parsed groups are not kept.
    public static final void parseGroupedEntries(String entries) {
        // Each comma-separated group is split again on semicolons. The first piece, trimmed,
        // becomes the key, and the remaining pieces, each trimmed, become the values in their
        // original order. For example "a; 1; 2,b;3" builds GroupedEntry("a", ["1", "2"]) and then
        // GroupedEntry("b", ["3"]).
        Iterable groups = StringUtils.split(entries, new String[]{","}, 0, 6);
        // Presized through collectionSizeOrDefault with 10 as the fallback; the capacity only
        // affects allocation, not the entries produced.
        ArrayList results = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groups, 10));
        for (String group : (Iterable<String>) groups) {
            List parts = StringUtils.split(group, new String[]{";"}, 0, 6);
            // Only the first piece is the key, so a key can never contain a semicolon; surrounding
            // spaces are stripped but inner ones kept, so " my key ;v" gives the key "my key".
            String key = StringUtils.trim((String) CollectionUtils.first(parts)).toString();
            // drop(parts, 1) skips the key, so the values list holds exactly the pieces after it.
            Iterable values = CollectionUtils.drop(parts, 1);
            ArrayList result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(values, 10));
            for (String value : (Iterable<String>) values) {
                result.add(StringUtils.trim(value).toString());
            }
            // One GroupedEntry is added per comma group, in input order.
            results.add(new GroupedEntry(key, result));
        }
    }

    /**
     * Chooses between two string resources by orientation: true returns the landscape entry held
     * in ErrorMessages, false the portrait entry held in MessageStrings.
     */
    public static final StringResource selectTextStyle(boolean isLandscape) {
        if (isLandscape) {
            return (StringResource) ErrorMessages.landscapeText.getValue();
        }
        return (StringResource) MessageStrings.portraitText.getValue();
    }

    /**
     * Returns the shared PlayerTabBinding.DEFAULT, so every caller receives the same object.
     */
    public static final PlayerTabBinding defaultSettings() {
        return PlayerTabBinding.DEFAULT;
    }

    /**
     * Collapses the buffer's selection to a caret placed after the last character of its text.
     */
    public static final void moveCursorToEnd(TextFieldBuffer buffer) {
        AnnotatedText annotatedString0 = buffer.text;
        int length = annotatedString0.length();
        // The upper limit is one past the length because a caret may sit after the final
        // character; for text of length 5 the accepted range is [0, 6) and the caret lands at 5.
        int limit = annotatedString0.length() + 1;
        if (length < 0 || length >= limit) {
            Checks.fail("Expected " + length + " to be in [0, " + limit + ")");
        }
        // A range whose start equals its end is a caret with no highlighted text.
        buffer.selection = ListUtils2.textRange(length, length);
    }

    /**
     * Extends the given modifier chain with a semantics layer, passing false and a ValueConverter
     * block; the incoming modifier is kept at the front of the chain.
     */
    public static final Modifier wrapModifier(Modifier modifier) {
        return SemanticsModifiers.semantics(modifier, false, new ValueConverter((byte) 27));
    }

    /**
     * Clamps each end on its own into [0, text length] before storing it, so out-of-range input
     * never reaches setSelection. The ends are not reordered: with text length 4, (start -2, end
     * 10) becomes (0, 4) and (start 3, end 1) stays (3, 1).
     */
    public static final void setClampedSelection(TextFieldBuffer buffer, int start, int end) {
        int close = MathKt.coerceIn(start, 0, buffer.text.length());
        buffer.setSelection(ListUtils2.textRange(close, MathKt.coerceIn(end, 0, buffer.text.length())));
    }

    /**
     * Hashes the whole file in 64 KiB chunks, so memory use does not grow with the file size, and
     * turns the 32 digest bytes into a string that isFileVerified compares with a manifest. Read
     * failures surface as IOException and a missing SHA-256 provider as NoSuchAlgorithmException.
     */
    public static String computeSha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The stream is passed through io.sentry.config.a.k together with the file, and the stream
        // it returns is the one that is read and closed here.
        FileInputStream inputStream = io.sentry.config.a.k(new FileInputStream(file), file);
        try {
            // read may fill less than the buffer, so only bytesRead bytes are fed to the digest on
            // each pass.
            byte[] buffer = new byte[65536];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                // A negative count marks end of stream; a count of zero just loops again.
                if (bytesRead < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, bytesRead);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(inputStream, throwable);
            }
        }
        // Normal-path close, reached only after the loop has consumed the whole file, so the
        // digest covers every byte.
        inputStream.close();
        // digest() yields 32 bytes for SHA-256 and resets the MessageDigest, which is local to
        // this call anyway.
        byte[] bytes = messageDigest.digest();
        bytes.getClass();
        // The bytes are joined with an empty separator, each one rendered by the ByteValue
        // transform, so the result has no spaces or separators; isFileVerified compares it
        // ignoring case.
        return ListUtils.joinToString(bytes, "", new ByteValue((byte) 16), 30);
    }

    /**
     * Returns true only when the device reports StillCaptureFlashStopRepeatingQuirk and the events
     * together contain at least one whose settings type is 2 and at least one whose auto-exposure
     * mode is 2 or 3. The two conditions may be met by different events. An empty list, or a
     * device without the quirk, gives false.
     */
    public static final boolean needsFlashStopQuirk(ArrayList arrayList0) {
        // The quirk lookup returns null on devices without this quirk, which skips the scan
        // entirely.
        if ((StillCaptureFlashStopRepeatingQuirk) DeviceQuirks.quirks().get(StillCaptureFlashStopRepeatingQuirk.class) != null) {
            boolean z = false;
            boolean z2 = false;
            for (Event event0 : (ArrayList<Event>) arrayList0) {
                // Events without settings are allowed; a null settings object simply does not
                // count toward z.
                ParameterSettings parameterSettings1 = event0.settings;
                if (parameterSettings1 != null && parameterSettings1.type == 2) {
                    z = true;
                }
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                // getClass on the key acts as a null check before it is used for the lookup.
                key.getClass();
                Integer integer = (Integer) event0.options.get(key);
                // In the camera2 API, CONTROL_AE_MODE values 2 and 3 are
                // CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH, so z2 records
                // that some request may fire the flash. A missing entry leaves z2 as it was.
                if (integer != null && integer.intValue() == 2 || integer != null && integer.intValue() == 3) {
                    z2 = true;
                }
            }
            // Both flags must be set; the loop does not stop early, so the whole list is scanned
            // even once both are true.
            if (z && z2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows an icon row for a vehicle check and, while the remembered showDetails flag is true,
     * the renderDialogContent dialog for the same check. The row is enabled only for PassedCheck,
     * FailedCheck and AdvisoryCheck, and any other subtype renders it disabled. The flag lives in
     * the composition, so it starts again at false when this call leaves the composition and
     * returns.
     */
    public static final void showDeviceStatus(VehicleCheck vehicleCheckup, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2046739131);
        // Change bits: slot 0 (bits 1 to 3) gets 4 when the check instance differs from the last
        // composition and 2 when it is the same, ORed with whatever the caller already put in i.
        int changed = (composer2.changedInstance(vehicleCheckup) ? 4 : 2) | i;
        // (changed & 3) equals 2 only when the "same" bit is set and the force bit 0 is clear. Any
        // other value, such as 4 for a new check object, lets shouldExecute run the body;
        // otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Created once as a false MutableState and returned as is on later passes. Remembered
            // slots are matched by the order of rememberedValue calls, so reordering these blocks
            // would hand each variable another's stored value.
            Object tag = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (tag == empty) {
                tag = StatusCodes.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(tag);
            }
            MutableState showDetails = (MutableState) tag;
            Object tag2 = composer2.rememberedValue();
            if (tag2 == empty) {
                // The row's click callback wraps showDetails and is remembered once; it never
                // needs rebuilding because the MutableState it captures is itself remembered.
                tag2 = new StateLambdas(showDetails, (byte) 6);
                composer2.updateRememberedValue(tag2);
            }
            // Only these three result types enable the row, so no other check can open the details
            // dialog through a click.
            boolean enabled = vehicleCheckup instanceof PassedCheck || vehicleCheckup instanceof FailedCheck
                    || vehicleCheckup instanceof AdvisoryCheck;
            // The row content is a composable lambda holding the current vehicleCheckup,
            // re-created through composableLambda on each executed pass.
            CommonUtils4.showIconRow((Function0) tag2, null, enabled, null, null,
                    ComposableLambdas.composableLambda(-574985241, new VehicleCheckLambdas(vehicleCheckup, (byte) 2), composer2),
                    composer2, 1572870, 58);
            // Each branch opens a replace group with its own key, so the dialog's slots are
            // dropped when it closes; the empty else group keeps the group structure balanced on
            // every pass.
            if ((Boolean) showDetails.getValue()) {
                composer2.startReplaceGroup(1246853044);
                Object o1 = composer2.rememberedValue();
                if (o1 == empty) {
                    // The dialog's callback also captures showDetails and is remembered once with
                    // no key.
                    o1 = new StateCallbackLambdas(showDetails, (byte) 25);
                    composer2.updateRememberedValue(o1);
                }
                // changed & 0xe forwards the check's own slot bits, and 0x30 sets both low bits of
                // slot 1, which marks the remembered-once callback as unchanging, so
                // renderDialogContent does not compare it.
                renderDialogContent(vehicleCheckup, (Function0) o1, composer2, changed & 0xe | 0x30);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1246984701);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can change; the
        // stored lambda calls this function again with the same check and the caller's original i,
        // not the computed changed.
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new VehicleCheckLambdas(vehicleCheckup, i));
        }
    }

    /**
     * Dialog for editing a text that starts as title with the caret after its last character.
     * renderExtra is alertDialog's first argument and is also captured by the lambda in its fourth
     * argument. fetchPriceCallback and the text state go to the confirm lambda, and the content
     * lambda also receives infoItems and the producer.
     */
    public static final void renderLabelledSection(String title, List infoItems, Function0 renderExtra,
            Function1 fetchPriceCallback, Composer composer, int i) {
        // The getClass calls are null checks: a null argument throws NullPointerException before
        // the restart group opens, so no group is left unbalanced.
        title.getClass();
        infoItems.getClass();
        renderExtra.getClass();
        fetchPriceCallback.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1268603722);
        // Only title (slot 0), infoItems (slot 1) and fetchPriceCallback (slot 3) are compared
        // here; renderExtra's slot 2 bits come only from i. renderTicketDetails passes 384, which
        // sets bits 7 and 8, the two low bits of slot 2, so that callback counts as unchanging.
        int changed = i | (composer2.changed(title) ? 4 : 2) | (composer2.changed(infoItems) ? 32 : 16)
                | (composer2.changedInstance(fetchPriceCallback) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the "same" bit of slots 0 to 3 (bits 1, 4, 7 and 10). 1170 is
        // that mask without bit 0, so the body is skipped only when all four slots report "same"
        // and no forced run is flagged.
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Object tag = composer2.rememberedValue();
            if (tag == ComposerEmpty.EMPTY) {
                int length;
                // The text state is created once, holding title, the number 4 and a collapsed
                // range at title.length(); for "AB12" the caret starts at 4. Because it is
                // remembered with no key, a later change of title does not reset the text being
                // edited.
                tag = StatusCodes.mutableStateOf(new Request2(ListUtils2.textRange(length = title.length(), length), 4, title));
                composer2.updateRememberedValue(tag);
            }
            MutableState state = (MutableState) tag;
            // The producer is remembered by the helper, and the modifier is rebuilt from it on
            // each pass, so the modifier and the content lambda always share the same producer.
            Function0 padding = ComposeHelpers.rememberProducer(composer2);
            Modifier modifier0 = ComposeHelpers.withProducer(LayoutConstants.empty, padding);
            // Beyond the callbacks and lambdas, the dialog gets the producer-based modifier and
            // the shared Classifier.labelledSectionIcon; the remaining arguments are passed as
            // null or 0L, with fixed flag words at the end.
            ButtonContent.alertDialog(
                    renderExtra,
                    ComposableLambdas.composableLambda(12317038, new CallbackStateLambdas(fetchPriceCallback, state, (byte) 4), composer2),
                    modifier0,
                    ComposableLambdas.composableLambda(301136428, new ProducerLambdas(renderExtra, (byte) 15), composer2),
                    Classifier.labelledSectionIcon,
                    ComposableLambdas.composableLambda(734365513,
                            new ComposableArgsLambdas(fetchPriceCallback, padding, infoItems, state, (byte) 23), composer2),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    1772598,
                    16272);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            // The rerun lambda captures all four arguments and the original i, so a state-driven
            // recomposition reproduces this exact call.
            recompose.updateScope(new ComposableArgsLambdas(title, infoItems, renderExtra, fetchPriceCallback, i, (byte) 24));
        }
    }

    /**
     * Dialog for one vehicle check: icon is alertDialog's first argument and is also captured by
     * the lambda in the second argument, and the body is a lambda over the check. showDeviceStatus
     * calls it only while its flag is true.
     */
    public static final void renderDialogContent(VehicleCheck vehicleCheckup, Function0 icon, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-182378295);
        // Only the check is compared; icon's slot 1 bits come from the caller, and
        // showDeviceStatus passes 0x30 there because its callback is remembered once.
        int changed = i | (composer2.changedInstance(vehicleCheckup) ? 4 : 2);
        // 0x13 covers bit 0 and the "same" bits of slots 0 and 1 (bits 1 and 4); 18 is bits 1 and
        // 4 alone, so skipping needs both parameters unchanged and no force flag.
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ButtonContent.alertDialog(
                    icon,
                    ComposableLambdas.composableLambda(-1631561855, new ProducerLambdas(icon, (byte) 12), composer2),
                    null,
                    null,
                    Classifier.deviceStatusIcon,
                    ComposableLambdas.composableLambda(1589259676, new VehicleCheckLambdas(vehicleCheckup, (byte) 1), composer2),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    1769526,
                    16284);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            // The rerun lambda, built with selector 1, carries i, the check and icon.
            recompose.updateScope(new SwitchableComposableLambda((byte) 1, i, vehicleCheckup, icon));
        }
    }

    /**
     * Screen content for one ticket. It reads the view model's UI state and ticket flows and the
     * current Account, then shows ScreenScaffold with a title built from the ticket number. After
     * that it renders up to four dialogs: details and license, opened by flags remembered here,
     * and the switch and toggle dialogs, opened by showSwitchDialog and showToggleDialog in the UI
     * state. Most of the ten callbacks go unchanged into the scaffold content lambda.
     */
    public static final void renderTicketDetails(TicketScreen viewModel, Function1 onItemDeviceChange,
            Function0 selectedDeviceText, Function0 deviceStatus, Function1 removeItemCallback, Function1 onCheckoutClick,
            Function1 onTogglePriceAdmin, Function1 onToggleLabel, Function0 selectedPriceWarning, Function0 ticketTitle,
            Composer composer, int i) {
        // Null checks on every parameter, made before the restart group opens.
        viewModel.getClass();
        onItemDeviceChange.getClass();
        selectedDeviceText.getClass();
        deviceStatus.getClass();
        removeItemCallback.getClass();
        onCheckoutClick.getClass();
        onTogglePriceAdmin.getClass();
        onToggleLabel.getClass();
        selectedPriceWarning.getClass();
        ticketTitle.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(964143207);
        // Ten parameters fill ten 3-bit slots at bits 1 to 30. Slot k contributes 2 << 3k for
        // "same" and 4 << 3k for "changed"; ticketTitle, slot 9, adds 536870912 (bit 29) when
        // changed and 268435456 (bit 28) when not.
        int changed = i | (composer2.changedInstance(viewModel) ? 4 : 2)
                | (composer2.changedInstance(onItemDeviceChange) ? 32 : 16)
                | (composer2.changedInstance(selectedDeviceText) ? 256 : 128)
                | (composer2.changedInstance(deviceStatus) ? 2048 : 1024)
                | (composer2.changedInstance(removeItemCallback) ? 16384 : 8192)
                | (composer2.changedInstance(onCheckoutClick) ? 131072 : 65536)
                | (composer2.changedInstance(onTogglePriceAdmin) ? 1048576 : 524288)
                | (composer2.changedInstance(onToggleLabel) ? 8388608 : 4194304)
                | (composer2.changedInstance(selectedPriceWarning) ? 67108864 : 33554432)
                | (composer2.changedInstance(ticketTitle) ? 536870912 : 268435456);
        // 0x12492493 is bit 0 plus bit 1 + 3k for k = 0 to 9, and 306783378 is the same without
        // bit 0, so the whole screen is skipped only when all ten parameters report "same" and the
        // run is not forced.
        if (composer2.shouldExecute((changed & 0x12492493) != 306783378, changed & 1)) {
            // consume reads the Account provided through the ItemDefaults.defaultCodec composition
            // local, so this function recomposes when the provided value changes.
            Account accountDetails = (Account) composer2.consume(ItemDefaults.defaultCodec);
            // Both flows are collected as state and read on each pass; ticket may be null, and
            // every later use checks for that.
            TicketUiState state = (TicketUiState) ComposeBits.collectAsState(viewModel.uiState, null, composer2, 1).getValue();
            Ticket ticket = (Ticket) ComposeBits.collectAsState(viewModel.ticket, null, composer2, 1).getValue();
            // Two separate booleans, each created false once: detailsExpanded gates the details
            // dialog and licenseExpanded the license dialog. Both are also passed into the
            // scaffold content lambda.
            Object showDetailsDefault = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (showDetailsDefault == empty) {
                showDetailsDefault = StatusCodes.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(showDetailsDefault);
            }
            MutableState detailsExpanded = (MutableState) showDetailsDefault;
            Object licenseExpandedDefault = composer2.rememberedValue();
            if (licenseExpandedDefault == empty) {
                licenseExpandedDefault = StatusCodes.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(licenseExpandedDefault);
            }
            MutableState licenseExpanded = (MutableState) licenseExpandedDefault;
            String titleText;
            // With a ticket, the title is a formatted string resource filled with the ticket
            // number, or with "--" when formatTicketNumber returns null; without a ticket a
            // different plain resource is used. Each branch has its own replace group key, so
            // their slots never mix.
            if (ticket != null) {
                composer2.startReplaceGroup(-1950260248);
                StringResource title = (StringResource) LazyHolders.lazySlot43.getValue();
                String number = TicketAmountCalculator.formatTicketNumber(ticket);
                titleText = CursorUtil.formattedStringResource(title, new Object[]{number == null ? "--" : number}, composer2);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1950080014);
                titleText = CursorUtil.stringResource((StringResource) VectorIconRegistry.vectorIcon21.getValue(), composer2);
                composer2.endReplaceGroup();
            }
            // changed >> 24 & 0x70 moves ticketTitle's slot 9 bits (28 to 30) down to bits 4 to 6,
            // slot 1 of ScreenScaffold.show, which is where ticketTitle is passed; 0x36c00 and the
            // final 4 are fixed values for the other arguments.
            ScreenScaffold.show(
                    titleText,
                    ticketTitle,
                    false,
                    ComposableLambdas.composableLambda(918128096, new TicketLambdas(ticket, (byte) 5), composer2),
                    ComposableLambdas.composableLambda(29489033,
                            new TicketHeaderLambdas(viewModel, state, accountDetails, ticket, (byte) 12), composer2),
                    ComposableLambdas.composableLambda(-1225797262,
                            new ComposeScreenLambda(state, viewModel, ticket, selectedPriceWarning, onToggleLabel,
                                    onTogglePriceAdmin, onItemDeviceChange, selectedDeviceText, deviceStatus,
                                    removeItemCallback, onCheckoutClick, licenseExpanded, detailsExpanded, (byte) 2),
                            composer2),
                    composer2,
                    changed >> 24 & 0x70 | 0x36c00,
                    4);
            // The details dialog is composed only while detailsExpanded is true; the distinct
            // group keys per branch make closing it drop its remembered slots.
            if ((Boolean) detailsExpanded.getValue()) {
                composer2.startReplaceGroup(-1941633568);
                Object dismissDetails = composer2.rememberedValue();
                if (dismissDetails == empty) {
                    dismissDetails = new StateLambdas(detailsExpanded, (byte) 4);
                    composer2.updateRememberedValue(dismissDetails);
                }
                Function0 onDismissDetails = (Function0) dismissDetails;
                // (changed & 0xe) == 4 means slot 0 already reports a new view model; otherwise
                // changedInstance compares it with the last stored one. In either case the confirm
                // callback is rebuilt for a new instance, so it never calls into an old view
                // model.
                boolean viewModelChanged = (changed & 0xe) == 4 || composer2.changedInstance(viewModel);
                Object confirmDetails = composer2.rememberedValue();
                if (viewModelChanged || confirmDetails == empty) {
                    confirmDetails = new TicketScreenActions(viewModel, (byte) 10);
                    composer2.updateRememberedValue(confirmDetails);
                }
                // 6 sets both low bits of slot 0, marking onDismissDetails as unchanging because
                // it was remembered once with no key.
                renderTitledContainer(onDismissDetails, (Function0) confirmDetails, composer2, 6);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1941484613);
                composer2.endReplaceGroup();
            }
            if ((Boolean) licenseExpanded.getValue()) {
                composer2.startReplaceGroup(-1941432316);
                String vehicleLicense;
                // A missing ticket, or one without a vehicle license, gives an empty string, so
                // renderLabelledSection always receives a non-null title.
                if (ticket == null || (vehicleLicense = ticket.vehicleLicense) == null) {
                    vehicleLicense = "";
                }
                // The label options start as an empty list until the flow emits.
                List items = (List) ComposeBits.collectAsStateWithInitial(viewModel.labelOptions, EmptyList.INSTANCE, null,
                        composer2, 48, 2).getValue();
                Object dismissLicense = composer2.rememberedValue();
                if (dismissLicense == empty) {
                    dismissLicense = new StateLambdas(licenseExpanded, (byte) 7);
                    composer2.updateRememberedValue(dismissLicense);
                }
                Function0 onDismissLicense = (Function0) dismissLicense;
                // The selection callback captures the view model, the ticket, ticketTitle and
                // licenseExpanded, so it is rebuilt when any of the first three changes; (changed
                // & 0x70000000) == 536870912 tests the "changed" bit of ticketTitle's slot 9. The
                // | operator does not short-circuit, so composer2.changed(ticket) runs on every
                // pass; each changed call reads and writes its own slot, and skipping it would
                // shift the slots after it.
                boolean labelChanged = ((changed & 0xe) == 4 || composer2.changedInstance(viewModel))
                        | composer2.changed(ticket) | (changed & 0x70000000) == 536870912;
                Object onLabelSelected = composer2.rememberedValue();
                if (labelChanged || onLabelSelected == empty) {
                    LicenseDialogLambdas lambda = new LicenseDialogLambdas(viewModel, ticket, ticketTitle, licenseExpanded, (byte) 20);
                    composer2.updateRememberedValue(lambda);
                    onLabelSelected = lambda;
                }
                // 384 sets the two low bits of slot 2 (bits 7 and 8), so renderLabelledSection
                // treats onDismissLicense as unchanging and compares its other slots itself.
                renderLabelledSection(vehicleLicense, items, onDismissLicense, (Function1) onLabelSelected, composer2, 384);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1940887429);
                composer2.endReplaceGroup();
            }
            // This dialog is opened and closed through showSwitchDialog in the view model's state,
            // not through a flag remembered here.
            if (state.showSwitchDialog) {
                composer2.startReplaceGroup(-1940838449);
                // v is true only for an existing ticket whose total is negative; with no ticket it
                // is false.
                boolean v = ticket != null && Money.isNegative_impl(TicketAmountCalculator.total(ticket));
                int viewModelBits = changed & 0xe;
                // The two callbacks, TicketScreenActions selectors 0 and 1, follow the details
                // dialog's rule and are rebuilt only for a new view model instance.
                boolean confirmChanged = viewModelBits == 4 || composer2.changedInstance(viewModel);
                Object ticket2 = composer2.rememberedValue();
                if (confirmChanged || ticket2 == empty) {
                    ticket2 = new TicketScreenActions(viewModel, (byte) 0);
                    composer2.updateRememberedValue(ticket2);
                }
                Function0 validateTraderLicense = (Function0) ticket2;
                boolean dismissChanged = viewModelBits == 4 || composer2.changedInstance(viewModel);
                Object traderLicense = composer2.rememberedValue();
                if (dismissChanged || traderLicense == empty) {
                    traderLicense = new TicketScreenActions(viewModel, (byte) 1);
                    composer2.updateRememberedValue(traderLicense);
                }
                // Passing 0 leaves every slot for renderSwitchRow to compare itself.
                renderSwitchRow(v, validateTraderLicense, (Function0) traderLicense, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1940611653);
                composer2.endReplaceGroup();
            }
            // Same pattern as the switch dialog, with three view-model callbacks (selectors 2, 3
            // and 4) and the same negative-total flag.
            if (state.showToggleDialog) {
                composer2.startReplaceGroup(-1940554737);
                boolean value = ticket != null && Money.isNegative_impl(TicketAmountCalculator.total(ticket));
                int viewModelBits = changed & 0xe;
                boolean firstChanged = viewModelBits == 4 || composer2.changedInstance(viewModel);
                Object next3 = composer2.rememberedValue();
                if (firstChanged || next3 == empty) {
                    next3 = new TicketScreenActions(viewModel, (byte) 2);
                    composer2.updateRememberedValue(next3);
                }
                Function0 next4 = (Function0) next3;
                boolean secondChanged = viewModelBits == 4 || composer2.changedInstance(viewModel);
                Object next5 = composer2.rememberedValue();
                if (secondChanged || next5 == empty) {
                    next5 = new TicketScreenActions(viewModel, (byte) 3);
                    composer2.updateRememberedValue(next5);
                }
                Function0 onTogglePriceAdmin0 = (Function0) next5;
                boolean thirdChanged = viewModelBits == 4 || composer2.changedInstance(viewModel);
                Object toggleLabel = composer2.rememberedValue();
                if (thirdChanged || toggleLabel == empty) {
                    toggleLabel = new TicketScreenActions(viewModel, (byte) 4);
                    composer2.updateRememberedValue(toggleLabel);
                }
                // Flags 0 again leave every comparison to renderToggleRow.
                renderToggleRow(value, next4, onTogglePriceAdmin0, (Function0) toggleLabel, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1940235685);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            // The rerun lambda captures all ten arguments and the caller's i.
            recompose.updateScope(new TicketDetailsRecompose(viewModel, onItemDeviceChange, selectedDeviceText, deviceStatus,
                    removeItemCallback, onCheckoutClick, onTogglePriceAdmin, onToggleLabel, selectedPriceWarning,
                    ticketTitle, i, (byte) 2));
        }
    }

    /**
     * Confirmation dialog whose look depends on showOption1. option1Title is alertDialog's first
     * argument and also drives the lambda in its fourth, option2Title and option1Action drive the
     * lambda in its second, and blocks built from showOption1 with selectors 10 and 11 fill the
     * fifth and sixth.
     */
    public static final void renderToggleRow(boolean showOption1, Function0 option1Title, Function0 option2Title,
            Function0 option1Action, Composer composer, int i) {
        option1Title.getClass();
        option2Title.getClass();
        option1Action.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1510411540);
        // Four slots: showOption1 compared by value and the three callbacks by instance.
        int changed = i | (composer2.changed(showOption1) ? 4 : 2) | (composer2.changedInstance(option1Title) ? 32 : 16)
                | (composer2.changedInstance(option2Title) ? 256 : 128) | (composer2.changedInstance(option1Action) ? 2048 : 1024);
        // Same 0x493 and 1170 test as in renderLabelledSection: the body is skipped only when all
        // four slots report "same" and bit 0 is clear.
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // changed >> 3 & 0xe moves option1Title's slot 1 bits (4 to 6) into slot 0 (bits 1 to
            // 3), matching its place as alertDialog's first argument; 0x1b0c30 and 16276 are fixed
            // flag words.
            ButtonContent.alertDialog(
                    option1Title,
                    ComposableLambdas.composableLambda(1012918732, new ToggleRowLambdas(option2Title, option1Action, showOption1), composer2),
                    null,
                    ComposableLambdas.composableLambda(748271242, new ProducerLambdas(option1Title, (byte) 14), composer2),
                    ComposableLambdas.composableLambda(483623752, new ComposeLambdaBlock((byte) 10, showOption1), composer2),
                    ComposableLambdas.composableLambda(351300007, new ComposeLambdaBlock((byte) 11, showOption1), composer2),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    changed >> 3 & 0xe | 0x1b0c30,
                    16276);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new RowRecompose(showOption1, option1Title, option2Title, option1Action, i));
        }
    }

    /**
     * Lays out the ticket card as nested layout nodes: an outer column holding a status row
     * (status card and license button), a spacer, a picture row, another spacer and the ticket
     * lines list. The picture row holds the picture tile, optional signature and attachment tiles,
     * and a weighted column with the two party price rows above a row of price-list and action
     * tiles. removeItemAllowed gates the editable parts. A null ticket shows status OPEN and
     * leaves the optional tiles out.
     */
    public static final void renderTicketCard(Modifier modifier, TicketScreen viewModel, Ticket ticket,
            boolean removeItemAllowed, Function0 onEditClick, Function1 onItemDeviceChange, Function1 removeItemCallback,
            Function1 addNextCallback, Function0 onFirstPartyEdit, Function0 onSecondPartyEdit, Function1 onPrimaryAction,
            Function1 onSecondaryAction, Function0 onStatusSelected, Function0 onStatusDismissed, Function0 onLicenseClick,
            Composer composer, int i) {
        modifier.getClass();
        viewModel.getClass();
        onEditClick.getClass();
        onItemDeviceChange.getClass();
        removeItemCallback.getClass();
        addNextCallback.getClass();
        onFirstPartyEdit.getClass();
        onSecondPartyEdit.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onStatusSelected.getClass();
        onStatusDismissed.getClass();
        onLicenseClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(283863879);
        // Thirteen of the fifteen parameters are compared: slots 0 to 9 go into changed2, and
        // onPrimaryAction, onSecondaryAction and onStatusSelected fill slots 0 to 2 of changed3.
        int changed = i | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(viewModel) ? 32 : 16);
        int changed2 = changed | (composer2.changed(ticket) ? 256 : 128) | (composer2.changed(removeItemAllowed) ? 2048 : 1024)
                | (composer2.changedInstance(onEditClick) ? 16384 : 8192)
                | (composer2.changedInstance(onItemDeviceChange) ? 131072 : 65536)
                | (composer2.changedInstance(removeItemCallback) ? 1048576 : 524288)
                | (composer2.changedInstance(addNextCallback) ? 8388608 : 4194304)
                | (composer2.changedInstance(onFirstPartyEdit) ? 67108864 : 33554432)
                | (composer2.changedInstance(onSecondPartyEdit) ? 536870912 : 268435456);
        // 0x6c00 sets bits 10, 11, 13 and 14, the two low bits of slots 3 and 4 of changed3, so
        // onStatusDismissed and onLicenseClick always count as unchanging; changing only one of
        // them does not by itself rerun this body.
        int changed3 = 0x6c00 | (composer2.changedInstance(onPrimaryAction) ? 4 : 2)
                | (composer2.changedInstance(onSecondaryAction) ? 32 : 16)
                | (composer2.changedInstance(onStatusSelected) ? 256 : 128);
        // The body runs when any of changed2's ten slots lacks its "same" bit, when any of
        // changed3's slots 0 to 4 lacks it (0x2493 against 9362), or when changed2's force bit is
        // set.
        if (composer2.shouldExecute((changed2 & 0x12492493) != 306783378 || (changed3 & 0x2493) != 9362, changed2 & 1)) {
            TicketUiState state = (TicketUiState) ComposeBits.collectAsState(viewModel.uiState, null, composer2, 1).getValue();
            VerticalArrangement top = Equality.topArrangement;
            HorizontalAlignment start = ComposeKeys.start;
            // The column measure policy uses the top arrangement and start alignment. The steps
            // that follow open a reusable layout node and write its measure policy, composition
            // locals, composite key hash and materialized modifier; every such node must later be
            // closed by exactly one composer2.endNode call.
            ColumnMeasurePolicy vertical = ColumnLayout.measurePolicy(top, start, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
            Modifier elementFactory = PopupLayout.materializeModifier(composer2, modifier);
            ComposeEnvironment.companion.getClass();
            // This node is the outer column; its endNode is the last call of the executed branch,
            // after the ticket lines list.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            NodeFactory factory = LayoutNode.S;
            // While the composer is inserting new content a node is created from the factory;
            // otherwise the node already at this position is reused and only updated.
            if (inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // The measure policy, locals and key hash are written before finishUpdates and the
            // modifier after it, the order every node in this function follows.
            ComposerInsertions.update(composer2, setMeasurePolicy, vertical);
            Function2 setLocals = ComposeKeys.setCompositionLocalMap;
            ComposerInsertions.update(composer2, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerInsertions.update(composer2, setKeyHash, keyHash);
            ComposerInsertions.finishUpdates(composer2);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposerInsertions.update(composer2, setModifier, elementFactory);
            LayoutConstants baseModifier = LayoutConstants.empty;
            // Status row modifier: the base modifier extended through the layout helpers and
            // padded with screenPadding and 0.0F; the picture row reuses the same construction.
            Modifier semantics = Equality.padding(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F),
                    SharedHelpers.screenPadding(composer2), 0.0F, 2);
            // Children of the rows and of the details column are spaced 8 apart, and the rows
            // centre them vertically.
            SpacedAligned spacing = new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0));
            VerticalAlignment centerVertically = ComposeKeys.centerVertically;
            MeasurePolicy statusRow = RowLayout.measurePolicy(spacing, centerVertically, composer2, 6);
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer2.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = PopupLayout.materializeModifier(composer2, semantics);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerInsertions.update(composer2, setMeasurePolicy, statusRow);
            ComposerInsertions.update(composer2, setLocals, locals1);
            KeyHashUpdater.update(hashCode1, composer2, setKeyHash, composer2);
            ComposerInsertions.update(composer2, setModifier, statusRowModifier);
            TicketStatus status;
            // A missing ticket or status is shown as TicketStatus.OPEN, so the status card always
            // receives a value.
            if (ticket == null || (status = ticket.status) == null) {
                status = TicketStatus.OPEN;
            }
            // changed2 << 3 & 0xe000 moves removeItemAllowed from slot 3 (bits 10 to 12) to slot 4
            // (bits 13 to 15), the z slot of renderStatusCard. changed3 & 0x380 keeps
            // onStatusSelected's slot 2, which is iconName's slot there. 0xc30 marks producer
            // (slot 1) and the modifier (slot 3) as unchanging.
            renderStatusCard(status, onStatusDismissed, onStatusSelected,
                    androidx.compose.foundation.layout.b.r(baseModifier, 160.0F), removeItemAllowed, composer2,
                    changed2 << 3 & 0xe000 | (0xc30 | changed3 & 0x380));
            int enabledBits;
            // enabledBits keeps removeItemAllowed's slot 3 bits, also the z slot of
            // renderActionButton and renderPriceSection, so it is reused for both; 0x30 marks
            // onLicenseClick in slot 1 as unchanging.
            renderActionButton(ticket != null ? ticket.vehicleLicense : null, onLicenseClick, new LayoutWeightElement(1.0F, true),
                    removeItemAllowed, composer2, 0x30 | (enabledBits = changed2 & 0x1c00));
            // Closes the status row node.
            composer2.endNode();
            Spacers.spacer(composer2, androidx.compose.foundation.layout.b.f(baseModifier, 8.0F));
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the
            // picture, signature, attachment and details tiles share one height.
            Modifier pictureRowModifier = IntrinsicModifiers.height(
                    Equality.padding(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F),
                            SharedHelpers.screenPadding(composer2), 0.0F, 2),
                    IntrinsicSize.Min);
            MeasurePolicy pictureRow = RowLayout.measurePolicy(new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0)),
                    centerVertically, composer2, 6);
            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
            Modifier entry = PopupLayout.materializeModifier(composer2, pictureRowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerInsertions.update(composer2, setMeasurePolicy, pictureRow);
            ComposerInsertions.update(composer2, setLocals, locals2);
            KeyHashUpdater.update(hashCode2, composer2, setKeyHash, composer2);
            ComposerInsertions.update(composer2, setModifier, entry);
            Modifier tileModifier = new TileModifier();
            FillElement fillMaxWidth2 = androidx.compose.foundation.layout.b.b;
            // Each tile combines a TileModifier with the fill element and weight 1, so the tiles
            // present share the row width with the details column, which also has weight 1.
            Modifier fillMaxWidth3 = ComposeHelpers.weight(tileModifier.then(fillMaxWidth2), 1.0F, false);
            Picture existent = ticket != null ? ticket.photo : null;
            boolean isDriverTrainerAllow;
            // Changing the picture needs both the caller's permission and
            // TicketAmountCalculator.isEditable(ticket); if either is false the flag is false.
            if (removeItemAllowed && TicketAmountCalculator.isEditable(ticket)) {
                isDriverTrainerAllow = true;
            } else {
                isDriverTrainerAllow = false;
            }
            int pictureClickBits = changed2 & 0x70000;
            // The picture callback captures ticket and onItemDeviceChange, so it is rebuilt when
            // ticket's slot 2 reports "changed" (bit 8, 256) or onItemDeviceChange's slot 5 does
            // (bit 17, 131072).
            boolean pictureClickChanged = (changed2 & 0x380) == 256 | pictureClickBits == 131072;
            Object onPictureClick = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (pictureClickChanged || onPictureClick == empty) {
                onPictureClick = new TicketCallbackLambdas(ticket, onItemDeviceChange, (byte) 1);
                composer2.updateRememberedValue(onPictureClick);
            }
            // changed2 & 0xe000 keeps onEditClick's slot 4 bits, which is also onClickMissing's
            // slot in renderPictureOrFallback; that function compares the other slots itself.
            renderPictureOrFallback(fillMaxWidth3, existent, isDriverTrainerAllow, (Function0) onPictureClick, onEditClick,
                    composer2, changed2 & 0xe000);
            Picture signature;
            if (ticket != null) {
                signature = ticket.signature;
            } else {
                signature = null;
            }
            // A missing ticket or signature leaves the signature tile out; the distinct group keys
            // of the two branches stop the tile's slots being reused when it appears or
            // disappears.
            if (signature == null) {
                composer2.startReplaceGroup(355613894);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(355613895);
                renderPicture(ComposeHelpers.weight(new TileModifier().then(fillMaxWidth2), 1.0F, false), signature, composer2, 0);
                composer2.endReplaceGroup();
            }
            Picture attachment;
            if (ticket != null) {
                attachment = ticket.attachment;
            } else {
                attachment = null;
            }
            if (attachment == null) {
                composer2.startReplaceGroup(355878293);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(355878294);
                Modifier forward2 = ComposeHelpers.weight(new TileModifier().then(fillMaxWidth2), 1.0F, false);
                // The attachment callback is rebuilt when onItemDeviceChange's slot 5 reports
                // "changed" or the attachment object differs; composer2.changed runs on every pass
                // because | does not short-circuit.
                boolean attachmentChanged = pictureClickBits == 131072 | composer2.changed(attachment);
                Object onAttachmentClick = composer2.rememberedValue();
                if (attachmentChanged || onAttachmentClick == empty) {
                    onAttachmentClick = new PictureInvoker(onItemDeviceChange, attachment, (byte) 2);
                    composer2.updateRememberedValue(onAttachmentClick);
                }
                AuthClientAccessor.elevatedClickableCard((Function0) onAttachmentClick, forward2, false, null, null, null,
                        ComposableLambdas.composableLambda(831037222, new PictureLambdas(attachment, (byte) 2), composer2),
                        composer2, 12582912);
                composer2.endReplaceGroup();
            }
            // The details column takes weight 1 in the picture row and stacks the party row above
            // the action row, 8 apart.
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy detailsColumn = ColumnLayout.measurePolicy(
                    new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0)), start, composer2, 6);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
            Modifier detailsColumnModifier = PopupLayout.materializeModifier(composer2, columnWeight);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerInsertions.update(composer2, setMeasurePolicy, detailsColumn);
            ComposerInsertions.update(composer2, setLocals, locals3);
            KeyHashUpdater.update(hashCode3, composer2, setKeyHash, composer2);
            ComposerInsertions.update(composer2, setModifier, detailsColumnModifier);
            MeasurePolicy partyRow = RowLayout.measurePolicy(new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0)),
                    centerVertically, composer2, 6);
            int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composer2.getCurrentCompositionLocalMap();
            Modifier partyRowModifier = PopupLayout.materializeModifier(composer2, baseModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerInsertions.update(composer2, setMeasurePolicy, partyRow);
            ComposerInsertions.update(composer2, setLocals, locals4);
            KeyHashUpdater.update(hashCode4, composer2, setKeyHash, composer2);
            ComposerInsertions.update(composer2, setModifier, partyRowModifier);
            LayoutWeightElement firstWeight = new LayoutWeightElement(1.0F, true);
            String firstTitle = CursorUtil.stringResource((StringResource) MessageStrings.firstPriceTitle.getValue(), composer2);
            CustomerDetails firstParty = ticket != null ? ticket.firstParty : null;
            VehicleCheck firstCheck = state.firstCheck;
            // Party editing is allowed only when removeItemAllowed is true and the ticket exists
            // with status OPEN; with no ticket the status compares as null and the flag is false.
            boolean firstEnabled = removeItemAllowed && (ticket != null ? ticket.status : null) == TicketStatus.OPEN;
            int viewModelBits = changed2 & 0x70;
            // viewModelBits == 32 tests the "changed" bit (bit 5) of viewModel's slot 1; the clear
            // callbacks, selectors 7 and 8, are rebuilt only when the view model differs.
            boolean firstClearChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object onFirstClear = composer2.rememberedValue();
            if (firstClearChanged || onFirstClear == empty) {
                onFirstClear = new TicketScreenActions(viewModel, (byte) 7);
                composer2.updateRememberedValue(onFirstClear);
            }
            Function0 firstClear = (Function0) onFirstClear;
            // shifted & 0x3f0000 moves addNextCallback from slot 7 (bits 22 to 24) to slot 5 (bits
            // 16 to 18) and onFirstPartyEdit from slot 8 to slot 6, the slots of onSwitchToCall
            // and onSwitchOnCast in renderPriceRow; the other slots are compared there.
            int shifted = changed2 >> 6;
            int addNextBits = shifted & 0x70000;
            renderPriceRow(firstWeight, firstTitle, firstParty, firstCheck, firstEnabled, addNextCallback, onFirstPartyEdit,
                    firstClear, composer2, shifted & 0x3f0000);
            LayoutWeightElement secondWeight = new LayoutWeightElement(1.0F, true);
            String secondTitle = CursorUtil.stringResource((StringResource) ErrorMessages.secondPriceTitle.getValue(), composer2);
            CustomerDetails secondParty = ticket != null ? ticket.secondParty : null;
            VehicleCheck secondCheck = state.secondCheck;
            boolean secondEnabled = removeItemAllowed && (ticket != null ? ticket.status : null) == TicketStatus.OPEN;
            boolean secondClearChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object onSecondClear = composer2.rememberedValue();
            if (secondClearChanged || onSecondClear == empty) {
                onSecondClear = new TicketScreenActions(viewModel, (byte) 8);
                composer2.updateRememberedValue(onSecondClear);
            }
            // For the second row addNextBits again fills slot 5, and changed2 >> 9 & 0x380000
            // moves onSecondPartyEdit from slot 9 (bits 28 to 30) into slot 6 (bits 19 to 21).
            renderPriceRow(secondWeight, secondTitle, secondParty, secondCheck, secondEnabled, addNextCallback,
                    onSecondPartyEdit, (Function0) onSecondClear, composer2, addNextBits | changed2 >> 9 & 0x380000);
            // Closes the party row; the action row is its sibling inside the details column.
            composer2.endNode();
            MeasurePolicy actionRow = RowLayout.measurePolicy(new SpacedAligned(8.0F, true, new CoroutineErrors((byte) 0)),
                    centerVertically, composer2, 6);
            int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap locals5 = composer2.getCurrentCompositionLocalMap();
            Modifier actionRowModifier = PopupLayout.materializeModifier(composer2, baseModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposerInsertions.update(composer2, setMeasurePolicy, actionRow);
            ComposerInsertions.update(composer2, setLocals, locals5);
            KeyHashUpdater.update(hashCode5, composer2, setKeyHash, composer2);
            ComposerInsertions.update(composer2, setModifier, actionRowModifier);
            // The price lists start as an empty list until the view model's flow emits.
            AccountStateHolder priceLists = ComposeBits.collectAsStateWithInitial(viewModel.priceLists, EmptyList.INSTANCE,
                    null, composer2, 48, 2);
            LayoutWeightElement priceWeight = new LayoutWeightElement(1.0F, true);
            List priceListValues = (List) priceLists.getValue();
            boolean ticketPickerChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object ticketPicker = composer2.rememberedValue();
            if (ticketPickerChanged || ticketPicker == empty) {
                // Function references bound to the view model's setTicketPriceList,
                // setDriverPriceList and setVendorPriceList, each taking a Uuid; each is rebuilt
                // only when the view model instance changes.
                ticketPicker = new FunctionReferenceLambdas(1, viewModel, TicketScreen.class, "setTicketPriceList",
                        "setTicketPriceList-W-0FAaM(Lkotlin/uuid/Uuid;)V", 0, (byte) 19);
                composer2.updateRememberedValue(ticketPicker);
            }
            Function1 onTicketPriceList = (Function1) (FunctionRef) ticketPicker;
            boolean driverPickerChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object driverPicker = composer2.rememberedValue();
            if (driverPickerChanged || driverPicker == empty) {
                driverPicker = new FunctionReferenceLambdas(1, viewModel, TicketScreen.class, "setDriverPriceList",
                        "setDriverPriceList-W-0FAaM(Lkotlin/uuid/Uuid;)V", 0, (byte) 20);
                composer2.updateRememberedValue(driverPicker);
            }
            Function1 onDriverPriceList = (Function1) (FunctionRef) driverPicker;
            boolean vendorPickerChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object vendorPicker = composer2.rememberedValue();
            if (vendorPickerChanged || vendorPicker == empty) {
                vendorPicker = new FunctionReferenceLambdas(1, viewModel, TicketScreen.class, "setVendorPriceList",
                        "setVendorPriceList-W-0FAaM(Lkotlin/uuid/Uuid;)V", 0, (byte) 21);
                composer2.updateRememberedValue(vendorPicker);
            }
            int shifted3;
            // (changed2 >> 3) & 0x70 moves ticket from slot 2 to slot 1 (content), and enabledBits
            // keeps removeItemAllowed in slot 3 (z), matching renderPriceSection's parameter
            // order.
            renderPriceSection(priceWeight, ticket, priceListValues, removeItemAllowed, onTicketPriceList, onDriverPriceList,
                    (Function1) (FunctionRef) vendorPicker, composer2, (shifted3 = changed2 >> 3) & 0x70 | enabledBits);
            LayoutWeightElement actionsWeight = new LayoutWeightElement(1.0F, true);
            boolean priceActionChanged = viewModelBits == 32 || composer2.changedInstance(viewModel);
            Object onPriceAction = composer2.rememberedValue();
            if (priceActionChanged || onPriceAction == empty) {
                onPriceAction = new TicketScreenActions(viewModel, (byte) 9);
                composer2.updateRememberedValue(onPriceAction);
            }
            Function0 priceAction = (Function0) onPriceAction;
            // changed3 << 9 moves onPrimaryAction from slot 0 to slot 3 and onSecondaryAction from
            // slot 1 to slot 4, the slots of onBackClick and onSave in renderTicketActions;
            // shifted3 & 0x3f0 supplies ticket as slot 1 and removeItemAllowed as slot 2.
            int shiftedActions = changed3 << 9;
            renderTicketActions(actionsWeight, ticket, removeItemAllowed, onPrimaryAction, onSecondaryAction, priceAction,
                    composer2, shiftedActions & 0xe000 | (shifted3 & 0x3f0 | shiftedActions & 0x1c00));
            // These three endNode calls close, in order, the action row, the details column and
            // the picture row; their count must match the nodes opened since the status row was
            // closed.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
            // An 8 spacer between the picture row and the ticket lines.
            Spacers.spacer(composer2, androidx.compose.foundation.layout.b.f(baseModifier, 8.0F));
            Modifier linesModifier = androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F, true), 1.0F);
            ContentPadding linesPadding = Equality.paddingValues(2, 8.0F);
            // (changed2 & 0x380000) == 1048576 tests the "changed" bit (bit 20) of
            // removeItemCallback's slot 6, so the line click wrapper is rebuilt only when that
            // callback changes.
            boolean linesChanged = (changed2 & 0x380000) == 1048576;
            Object onLineClick = composer2.rememberedValue();
            if (linesChanged || onLineClick == empty) {
                onLineClick = new CallbackLambdas(removeItemCallback, (byte) 3);
                composer2.updateRememberedValue(onLineClick);
            }
            // shifted & 0xe moves ticket from slot 2 down to slot 0 of TicketLineList.show, and
            // 0xc00 marks slot 3, the padding values, as unchanging.
            TicketLineList.show(ticket, (Function1) onLineClick, linesModifier, linesPadding, composer2,
                    shifted & 0xe | 0xc00, 0);
            // Closes the outer column node opened at the start of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            // The rerun lambda carries all fifteen arguments and the caller's i.
            recompose.updateScope(new TicketCardRecompose(modifier, viewModel, ticket, removeItemAllowed, onEditClick,
                    onItemDeviceChange, removeItemCallback, addNextCallback, onFirstPartyEdit, onSecondPartyEdit,
                    onPrimaryAction, onSecondaryAction, onStatusSelected, onStatusDismissed, onLicenseClick, i));
        }
    }

    /**
     * A card whose whole content is one lambda built from the customer details, the vehicle check,
     * the enabled flag z, the three callbacks and the title; the card itself receives only the
     * modifier.
     */
    public static final void renderPriceRow(Modifier modifier, String title, CustomerDetails customerDetails,
            VehicleCheck vehicleCheck, boolean z, Function1 onSwitchToCall, Function0 onSwitchOnCast,
            Function0 onSwitchOnEditPrice, Composer composer, int i) {
        modifier.getClass();
        title.getClass();
        onSwitchToCall.getClass();
        onSwitchOnCast.getClass();
        onSwitchOnEditPrice.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2130882654);
        // All eight slots are compared: modifier, title, customerDetails and z by value,
        // vehicleCheck and the callbacks by instance.
        int changed = i | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(title) ? 32 : 16)
                | (composer2.changed(customerDetails) ? 256 : 128) | (composer2.changedInstance(vehicleCheck) ? 2048 : 1024)
                | (composer2.changed(z) ? 16384 : 8192) | (composer2.changedInstance(onSwitchToCall) ? 131072 : 65536)
                | (composer2.changedInstance(onSwitchOnCast) ? 1048576 : 524288)
                | (composer2.changedInstance(onSwitchOnEditPrice) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the "same" bit of slots 0 to 7, and 4793490 is that mask without
        // bit 0, so any changed slot runs the body.
        if (composer2.shouldExecute((0x492493 & changed) != 4793490, changed & 1)) {
            // changed & 0xe forwards the modifier's slot, the only parameter the card takes
            // directly; 0x30000 and 30 are fixed flag words.
            AuthClientAccessor.card(
                    modifier,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(930228208, new PriceRowContent(customerDetails, vehicleCheck, z,
                            onSwitchToCall, onSwitchOnEditPrice, onSwitchOnCast, title), composer2),
                    composer2,
                    changed & 0xe | 0x30000,
                    30);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new PriceRowRecompose(modifier, title, customerDetails, vehicleCheck, z, onSwitchToCall,
                    onSwitchOnCast, onSwitchOnEditPrice, i));
        }
    }

    /**
     * A clickable card showing label through a text lambda, with z as the card's enabled flag;
     * renderTicketCard passes the ticket's vehicle license, which may be null.
     */
    public static final void renderActionButton(String label, Function0 onClick, Modifier modifier, boolean z,
            Composer composer, int i) {
        onClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1160946434);
        // onClick in slot 1 is not compared; its bits come from the caller, and renderTicketCard
        // passes 0x30, marking it as unchanging.
        int changed = i | (composer2.changed(label) ? 4 : 2) | (composer2.changed(modifier) ? 256 : 128)
                | (composer2.changed(z) ? 2048 : 1024);
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // 0x6000006 includes both low bits of slot 0, marking onClick as unchanging, and
            // changed >> 3 & 0x380 moves z from slot 3 down to slot 2, the card's enabled
            // argument.
            AuthClientAccessor.clickableCard(
                    onClick,
                    androidx.compose.foundation.layout.b.f(modifier, 56.0F),
                    z,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(654687799, new TextLambdas(label, (byte) 10), composer2),
                    composer2,
                    0x6000006 | changed >> 3 & 0x380,
                    248);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new RowRecompose((byte) 15, i, label, onClick, modifier, z));
        }
    }

    /**
     * An elevated card whose content is a lambda over picture; renderTicketCard uses it for the
     * signature tile with flags 0.
     */
    public static final void renderPicture(Modifier modifier, Picture picture, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1266154557);
        // Slot 0 is the modifier and slot 1 the picture, both compared by value.
        int changed = (composer2.changed(modifier) ? 4 : 2) | i | (composer2.changed(picture) ? 32 : 16);
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // changed & 0xe forwards the modifier's slot; 0x6000 and 14 are fixed flag words.
            AuthClientAccessor.elevatedCard(modifier, null, null, null,
                    ComposableLambdas.composableLambda(-462149534, new PictureLambdas(picture, (byte) 3), composer2),
                    composer2, changed & 0xe | 0x6000, 14);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new SwitchableComposableLambda((byte) 3, i, modifier, picture));
        }
    }

    /**
     * Picture tile with three outcomes. An existing picture appears in a clickable elevated card
     * that calls onImageClick. With no picture and removeItemAllowed true, a clickable card with
     * the shared add-picture content calls onClickMissing. With no picture and no permission
     * nothing is drawn. Nested replace groups with distinct keys keep each outcome's slots apart.
     */
    public static final void renderPictureOrFallback(Modifier modifier, Picture picture, boolean removeItemAllowed,
            Function0 onImageClick, Function0 onClickMissing, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1308146263);
        // All five slots are compared.
        int changed = i | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(picture) ? 32 : 16)
                | (composer2.changed(removeItemAllowed) ? 256 : 128)
                | (composer2.changedInstance(onImageClick) ? 2048 : 1024)
                | (composer2.changedInstance(onClickMissing) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the "same" bits of slots 0 to 4, and 9362 is that mask without
        // bit 0.
        if (composer2.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            if (picture != null) {
                composer2.startReplaceGroup(-1547723787);
                // changed >> 9 & 0xe moves onImageClick from slot 3 to slot 0 and changed << 3 &
                // 0x70 moves modifier from slot 0 to slot 1, matching the card's argument order;
                // the content lambda also holds onClickMissing and removeItemAllowed.
                AuthClientAccessor.elevatedClickableCard(onImageClick, modifier, false, null, null, null,
                        ComposableLambdas.composableLambda(-187966882,
                                new PictureContentLambdas(picture, onClickMissing, removeItemAllowed, (byte) 2), composer2),
                        composer2, changed >> 9 & 0xe | 0xc00000 | changed << 3 & 0x70);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1546902225);
                if (removeItemAllowed) {
                    composer2.startReplaceGroup(-1546880308);
                    // changed >> 12 & 0xe moves onClickMissing from slot 4 to slot 0, and the
                    // modifier again moves to slot 1.
                    AuthClientAccessor.clickableCard(onClickMissing, modifier, false, null, null, null, null,
                            Classifier.addPictureContent, composer2, changed >> 12 & 0xe | 0x6000000 | changed << 3 & 0x70,
                            252);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1546112469);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new CardRecompose(modifier, picture, removeItemAllowed, onImageClick, onClickMissing, i));
        }
    }

    /**
     * Price-list tile with a picker dialog: clicking the card, enabled only when z is true, calls
     * a lambda over a saveable expanded flag, and while that flag is true an alert dialog shows
     * the available lists with the ticket, driver and vendor picker callbacks.
     */
    public static final void renderPriceSection(Modifier modifier, Ticket content, List priceableList, boolean z,
            Function1 onShowTicketPriceListPicker, Function1 onShowDriverPriceListPicker,
            Function1 onShowVendorPriceListPicker, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(928306494);
        int changed = i | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(content) ? 32 : 16)
                | (composer2.changed(priceableList) ? 256 : 128) | (composer2.changed(z) ? 2048 : 1024)
                | (composer2.changedInstance(onShowTicketPriceListPicker) ? 16384 : 8192)
                | (composer2.changedInstance(onShowDriverPriceListPicker) ? 131072 : 65536)
                | (composer2.changedInstance(onShowVendorPriceListPicker) ? 1048576 : 524288);
        // 0x92493 is bit 0 plus the "same" bits of slots 0 to 6, and 599186 is that mask without
        // bit 0.
        if (composer2.shouldExecute((0x92493 & changed) != 599186, changed & 1)) {
            // rememberSaveable gets an empty input array, so no input can reset the flag; the
            // DefaultValueProvider is itself remembered, so the same instance is passed on every
            // pass.
            Object[] inputs = new Object[0];
            Object initial = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (initial == empty) {
                initial = new DefaultValueProvider((byte) 15);
                composer2.updateRememberedValue(initial);
            }
            MutableState expanded = (MutableState) ComposerInsertions.rememberSaveable(inputs, (Function0) initial,
                    composer2, 48);
            PriceList priceList;
            // A null ticket gives a null price list, which the card's content lambda receives as
            // is.
            if (content != null) {
                priceList = content.priceList;
            } else {
                priceList = null;
            }
            // The open and dismiss callbacks are rebuilt if the MutableState returned for expanded
            // is a different object.
            boolean openChanged = composer2.changed(expanded);
            Object onOpen = composer2.rememberedValue();
            if (openChanged || onOpen == empty) {
                onOpen = new StateLambdas(expanded, (byte) 2);
                composer2.updateRememberedValue(onOpen);
            }
            // changed << 3 & 0x70 moves the modifier from slot 0 to slot 1, and changed >> 3 &
            // 0x380 moves z from slot 3 to slot 2, the enabled argument.
            AuthClientAccessor.clickableCard((Function0) onOpen, modifier, z, null, null, null, null,
                    ComposableLambdas.composableLambda(-1330683671, new ValueLambdas(priceList, (byte) 23), composer2),
                    composer2, changed << 3 & 0x70 | 0x6000000 | changed >> 3 & 0x380, 248);
            // The dialog is composed only while expanded is true; its content lambda receives the
            // current price list, the available lists, the three picker callbacks and the ticket.
            if ((Boolean) expanded.getValue()) {
                composer2.startReplaceGroup(-114291351);
                boolean dismissChanged = composer2.changed(expanded);
                Object onDismiss = composer2.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new StateLambdas(expanded, (byte) 3);
                    composer2.updateRememberedValue(onDismiss);
                }
                ButtonContent.alertDialog(
                        (Function0) onDismiss,
                        ComposableLambdas.composableLambda(364390155, new StateContentLambdas(expanded, (byte) 28), composer2),
                        null,
                        null,
                        Classifier.priceListIcon,
                        ComposableLambdas.composableLambda(413242960,
                                new PriceListPickerContent(priceList, priceableList, onShowTicketPriceListPicker, content,
                                        onShowDriverPriceListPicker, onShowVendorPriceListPicker),
                                composer2),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        null,
                        composer2,
                        1769520,
                        16284);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-111805244);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new PriceSectionRecompose(modifier, content, priceableList, z, onShowTicketPriceListPicker,
                    onShowDriverPriceListPicker, onShowVendorPriceListPicker, i));
        }
    }

    /**
     * Top-level ticket screen: it forwards its callbacks to renderTicketDetails in a different
     * order and runs a launched effect keyed on the UI state's current event, which holds
     * itemOption, productFilter, topBarActions, onBackClick and the view model.
     */
    public static final void renderTicketScreen(TicketScreen viewModel, Function1 onBackClick, Function0 itemOption,
            Function1 productFilter, Function1 topBarActions, Function0 navigationIcon, Function0 actionIcon,
            Function1 receivePayments, Function1 preAuthorize, Function1 settings, Function0 title, Composer composer, int i) {
        viewModel.getClass();
        onBackClick.getClass();
        itemOption.getClass();
        productFilter.getClass();
        topBarActions.getClass();
        navigationIcon.getClass();
        actionIcon.getClass();
        receivePayments.getClass();
        preAuthorize.getClass();
        settings.getClass();
        title.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(305643722);
        // Eleven parameters need more slots than one int holds, so title's slot goes into a second
        // word, changed2, as its slot 0 (4 when changed, 2 when not).
        int changed = i | (composer2.changedInstance(viewModel) ? 4 : 2) | (composer2.changedInstance(onBackClick) ? 32 : 16)
                | (composer2.changedInstance(itemOption) ? 256 : 128) | (composer2.changedInstance(productFilter) ? 2048 : 1024)
                | (composer2.changedInstance(topBarActions) ? 16384 : 8192)
                | (composer2.changedInstance(navigationIcon) ? 131072 : 65536)
                | (composer2.changedInstance(actionIcon) ? 1048576 : 524288)
                | (composer2.changedInstance(receivePayments) ? 8388608 : 4194304)
                | (composer2.changedInstance(preAuthorize) ? 67108864 : 33554432)
                | (composer2.changedInstance(settings) ? 536870912 : 268435456);
        int changed2;
        if (composer2.changedInstance(title)) {
            changed2 = 4;
        } else {
            changed2 = 2;
        }
        // The body runs when any of the first ten slots lacks its "same" bit, when title differs
        // ((changed2 & 3) != 2), or when the run is forced.
        if (composer2.shouldExecute((changed & 0x12492493) != 306783378 || (changed2 & 3) != 2, changed & 1)) {
            // Only the event field of the UI state is used here; renderTicketDetails collects the
            // state again for everything else.
            TicketUiState uiState = (TicketUiState) ComposeBits.collectAsState(viewModel.uiState, null, composer2, 1).getValue();
            int viewModelBits = changed & 0xe;
            int shifted = changed >> 9;
            // The flags are rearranged to follow the callee's parameter order. settings sits in
            // slot 9 here (bits 28 to 30), and changed >> 6 & 0x1c00000 moves it to bits 22 to 24,
            // slot 7 of renderTicketDetails, where settings is passed. Likewise title moves from
            // changed2 slot 0 by << 24 to slot 8, itemOption from slot 2 by << 21 to slot 9, and
            // >> 9 moves topBarActions through preAuthorize from slots 4 to 8 down to slots 1 to
            // 5.
            renderTicketDetails(viewModel, topBarActions, navigationIcon, actionIcon, receivePayments, preAuthorize,
                    productFilter, settings, title, itemOption, composer2,
                    8 | viewModelBits | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                    | shifted & 0x70000 | changed << 9 & 0x380000 | changed >> 6 & 0x1c00000 | changed2 << 24 & 0xe000000
                    | changed << 21 & 0x70000000);
            TicketEvent event = uiState.event;
            // The effect block is rebuilt when the event, itemOption (slot 2), productFilter (slot
            // 3), topBarActions (slot 4), onBackClick (slot 1) or the view model changes; each
            // changedInstance call runs on every pass because | does not short-circuit.
            boolean effectChanged = composer2.changedInstance(event) | (changed & 0x380) == 256
                    | (changed & 0x1c00) == 2048 | (changed & 0xe000) == 16384 | (changed & 0x70) == 32
                    | (viewModelBits == 4 || composer2.changedInstance(viewModel));
            Object effect = composer2.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.EMPTY) {
                TicketEventEffect launched = new TicketEventEffect(event, itemOption, productFilter, topBarActions,
                        onBackClick, viewModel, null);
                composer2.updateRememberedValue(launched);
                effect = launched;
            }
            // The remembered block is handed to launchedEffect with event as its key.
            Effects.launchedEffect(composer2, (SuspendBlock) effect, event);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new TicketScreenRecompose(viewModel, onBackClick, itemOption, productFilter, topBarActions,
                    navigationIcon, actionIcon, receivePayments, preAuthorize, settings, title, i));
        }
    }

    /**
     * Dialog for a ticket status. Its body shows the string of the resource
     * TicketComposables.statusIcon picks for the status; onToggleEstimate is the first argument
     * and drives the lambda in the fourth; the second argument's lambda holds
     * validateTraderLicense and label.
     */
    public static final void renderStatusChip(TicketStatus ticketStatus, Function0 label, Function0 validateTraderLicense,
            Function0 onToggleEstimate, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-583433546);
        int changed;
        // A slot is compared here only when the caller left its two low bits at zero, so bits the
        // caller supplied are kept. renderStatusCard forwards its own status bits and passes
        // 0xc00, so neither the ordinal nor onToggleEstimate's slot 3 is compared again here.
        if ((i & 6) == 0) {
            // Calling ordinal() dereferences ticketStatus, so a null status throws whenever this
            // comparison runs.
            changed = (composer2.changed(ticketStatus.ordinal()) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer2.changedInstance(label) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer2.changedInstance(validateTraderLicense) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer2.changedInstance(onToggleEstimate) ? 2048 : 1024;
        }
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // The string is resolved on each executed pass from the resource chosen for the
            // current status.
            String iconName = CursorUtil.stringResource(TicketComposables.statusIcon(ticketStatus), composer2);
            // changed >> 9 & 0xe moves onToggleEstimate from slot 3 to slot 0, its place as
            // alertDialog's first argument.
            ButtonContent.alertDialog(
                    onToggleEstimate,
                    ComposableLambdas.composableLambda(-1932652178, new DialogButtonsLambdas(validateTraderLicense, label), composer2),
                    null,
                    ComposableLambdas.composableLambda(1439147692, new ProducerLambdas(onToggleEstimate, (byte) 18), composer2),
                    Classifier.statusChipIcon,
                    ComposableLambdas.composableLambda(-2093087095, new StringLambdas(iconName, (byte) 27), composer2),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    changed >> 9 & 0xe | 0x1b0c30,
                    16276);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new StatusChipRecompose(ticketStatus, label, validateTraderLicense, onToggleEstimate, i, (byte) 5));
        }
    }

    /**
     * Crossfades between button looks for four ButtonState subtypes, taking a background and a
     * content colour from the current colour scheme. Active uses primary and onPrimary, and
     * Selected uses primary and onPrimaryVariant. A Toggle uses secondary and onSecondary, or
     * onSurface at 0.38 alpha and surface when disabled, while Inactive uses onSurface at 0.6
     * alpha and surface. Any other subtype throws the exception built by
     * LocaleTag.applyIntBooleanOptions.
     */
    public static final void renderStatefulButton(ButtonState buttonState, Function0 producer, Function0 iconName,
            Function0 starVendor, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-993197757);
        int changed = i | (composer2.changed(buttonState) ? 4 : 2) | (composer2.changedInstance(producer) ? 32 : 16)
                | (composer2.changedInstance(iconName) ? 256 : 128) | (composer2.changedInstance(starVendor) ? 2048 : 1024);
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // active is computed once and reused by both colour chains.
            boolean active = buttonState instanceof ActiveButtonState;
            long background;
            if (active) {
                composer2.startReplaceGroup(-980296781);
                background = Equality.colorScheme(composer2).primary;
                composer2.endReplaceGroup();
            } else if (buttonState instanceof SelectedButtonState) {
                composer2.startReplaceGroup(-980294189);
                background = Equality.colorScheme(composer2).primary;
                composer2.endReplaceGroup();
            } else if (buttonState instanceof ToggleButtonState) {
                composer2.startReplaceGroup(-980291786);
                if (((ToggleButtonState) buttonState).disabled) {
                    composer2.startReplaceGroup(-980289802);
                    // A disabled toggle's background keeps onSurface's colour at 0.38 alpha, so an
                    // opaque onSurface becomes 38 percent opaque.
                    background = ColorUtils.withAlpha(0.38F, Equality.colorScheme(composer2).onSurface);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-980287787);
                    background = Equality.colorScheme(composer2).secondary;
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                // Each colour chain ends with this check, so a subtype outside the four known ones
                // throws from the first chain before any content colour is chosen.
                if (!(buttonState instanceof InactiveButtonState)) {
                    throw LocaleTag.applyIntBooleanOptions(composer2, -980299118, false);
                }
                composer2.startReplaceGroup(-980284523);
                background = ColorUtils.withAlpha(0.6F, Equality.colorScheme(composer2).onSurface);
                composer2.endReplaceGroup();
            }
            long content;
            if (active) {
                composer2.startReplaceGroup(-980280173);
                content = Equality.colorScheme(composer2).onPrimary;
                composer2.endReplaceGroup();
            } else if (buttonState instanceof SelectedButtonState) {
                composer2.startReplaceGroup(-980277588);
                content = Equality.colorScheme(composer2).onPrimaryVariant;
                composer2.endReplaceGroup();
            } else if (buttonState instanceof ToggleButtonState) {
                composer2.startReplaceGroup(-980275418);
                if (((ToggleButtonState) buttonState).disabled) {
                    composer2.startReplaceGroup(-980273901);
                    content = Equality.colorScheme(composer2).surface;
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-980271977);
                    content = Equality.colorScheme(composer2).onSecondary;
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                if (!(buttonState instanceof InactiveButtonState)) {
                    throw LocaleTag.applyIntBooleanOptions(composer2, -980282550, false);
                }
                composer2.startReplaceGroup(-980269133);
                content = Equality.colorScheme(composer2).surface;
                composer2.endReplaceGroup();
            }
            // buttonState is the crossfade target, and the content lambda receives both colours
            // and the three callbacks; changed & 0xe forwards buttonState's slot and 0x6180 fills
            // the rest.
            CharBigIntegerParser.CrossfadeLabeled(
                    buttonState,
                    null,
                    DirectoryConstants.tween(200, 0, null, 6),
                    null,
                    ComposableLambdas.composableLambda(-700595996,
                            new StatefulButtonContent(background, content, producer, iconName, starVendor), composer2),
                    composer2,
                    changed & 0xe | 0x6180);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new StatefulButtonRecompose(buttonState, producer, iconName, starVendor, i));
        }
    }

    /**
     * Status tile: a clickable card showing the status, enabled by z, calls a lambda over a
     * remembered menu flag, and while the flag is true renderStatusChip shows a dialog whose
     * callbacks each wrap either producer or iconName together with that flag.
     */
    public static final void renderStatusCard(TicketStatus ticketStatus, Function0 producer, Function0 iconName,
            Modifier modifier, boolean z, Composer composer, int i) {
        ticketStatus.getClass();
        producer.getClass();
        iconName.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1304962739);
        // Only the status ordinal (slot 0), iconName (slot 2) and z (slot 4) are compared;
        // producer and modifier rely on the caller's bits, which renderTicketCard sets to
        // unchanging.
        int changed = i | (composer2.changed(ticketStatus.ordinal()) ? 4 : 2) | (composer2.changedInstance(iconName) ? 256 : 128)
                | (composer2.changed(z) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the "same" bits of slots 0 to 4, and 9362 is that mask without
        // bit 0.
        if (composer2.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            Object menuExpandedDefault = composer2.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (menuExpandedDefault == empty) {
                menuExpandedDefault = StatusCodes.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(menuExpandedDefault);
            }
            MutableState expanded = (MutableState) menuExpandedDefault;
            Modifier height = androidx.compose.foundation.layout.b.f(modifier, 56.0F);
            Object statusButton = composer2.rememberedValue();
            if (statusButton == empty) {
                statusButton = new StateLambdas(expanded, (byte) 0);
                composer2.updateRememberedValue(statusButton);
            }
            AuthClientAccessor.clickableCard((Function0) statusButton, height, z, null, null, null, null,
                    ComposableLambdas.composableLambda(1850566750, new ValueLambdas(ticketStatus, (byte) 22), composer2),
                    composer2, changed >> 6 & 0x380 | 0x6000006, 248);
            if ((Boolean) expanded.getValue()) {
                composer2.startReplaceGroup(-1897187164);
                Object dismiss = composer2.rememberedValue();
                if (dismiss == empty) {
                    // Remembered once with no key, so this wrapper keeps the producer it was
                    // created with; the iconName wrapper is rebuilt when iconName's slot 2 reports
                    // "changed" (bit 8, 256).
                    dismiss = new DismissingCallbackLambdas(producer, expanded, (byte) 5);
                    composer2.updateRememberedValue(dismiss);
                }
                Function0 dismissMenu = (Function0) dismiss;
                boolean validateChanged = (changed & 0x380) == 256;
                Object traderLicense = composer2.rememberedValue();
                if (validateChanged || traderLicense == empty) {
                    traderLicense = new DismissingCallbackLambdas(iconName, expanded, (byte) 6);
                    composer2.updateRememberedValue(traderLicense);
                }
                Function0 validateTraderLicense = (Function0) traderLicense;
                Object dismissRequest = composer2.rememberedValue();
                if (dismissRequest == empty) {
                    dismissRequest = new StateLambdas(expanded, (byte) 1);
                    composer2.updateRememberedValue(dismissRequest);
                }
                // changed & 0xe forwards the status slot, and 0xc00 marks dismissRequest in slot 3
                // as unchanging because it is remembered once; renderStatusChip compares the other
                // two callbacks itself.
                renderStatusChip(ticketStatus, dismissMenu, validateTraderLicense, (Function0) dismissRequest, composer2,
                        changed & 0xe | 0xc00);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1896869073);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new CardRecompose(ticketStatus, producer, iconName, modifier, z, i));
        }
    }

    /**
     * Action tile: a clickable card whose click calls a lambda holding the order lines,
     * onBackClick, onSave and the ticket, and whose content lambda holds the ticket, price and the
     * order lines.
     */
    public static final void renderTicketActions(Modifier modifier, Ticket content, boolean z, Function1 onBackClick,
            Function1 onSave, Function0 price, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-562875677);
        int changed = i | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(content) ? 32 : 16)
                | (composer2.changed(z) ? 256 : 128) | (composer2.changedInstance(onBackClick) ? 2048 : 1024)
                | (composer2.changedInstance(onSave) ? 16384 : 8192);
        // price needs a sixth slot and is ORed into changed2 after the other five; 0x12493 then
        // checks bit 0 plus the "same" bits of slots 0 to 5 against 74898, the same mask without
        // bit 0.
        int changed2 = (composer2.changedInstance(price) ? 131072 : 65536) | changed;
        if (composer2.shouldExecute((0x12493 & changed2) != 74898, changed2 & 1)) {
            OrderLines orderLines;
            if (content != null) {
                orderLines = content.orderLines;
            } else {
                orderLines = null;
            }
            // The card is enabled only when z is true, the ticket is editable, and at least one of
            // firstParty and secondParty is set: a ticket with only a second party qualifies, one
            // with neither does not.
            boolean z2 = z && TicketAmountCalculator.isEditable(content)
                    && ((content != null ? content.firstParty : null) != null
                    || (content != null ? content.secondParty : null) != null);
            // The click lambda is rebuilt when the order lines object changes or when onBackClick
            // (slot 3), onSave (slot 4) or the ticket (slot 1) reports "changed"; price is left
            // out because only the content lambda uses it.
            boolean actionChanged = composer2.changed(orderLines) | (changed2 & 0x1c00) == 2048
                    | (0xe000 & changed2) == 16384 | (changed2 & 0x70) == 32;
            Object onClick = composer2.rememberedValue();
            if (actionChanged || onClick == ComposerEmpty.EMPTY) {
                TicketActionLambdas action = new TicketActionLambdas(orderLines, onBackClick, onSave, content, (byte) 14);
                composer2.updateRememberedValue(action);
                onClick = action;
            }
            AuthClientAccessor.clickableCard((Function0) onClick, modifier, z2, null, null, null, null,
                    ComposableLambdas.composableLambda(-829020520,
                            new TicketActionContentLambdas(content, price, orderLines, (byte) 20), composer2),
                    composer2, changed2 << 3 & 0x70 | 0x6000000, 248);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new TicketActionsRecompose(modifier, content, z, onBackClick, onSave, price, i));
        }
    }

    /**
     * Dialog with a fixed icon and title from Classifier: content is alertDialog's first argument
     * and drives the lambda in the fourth, and feeInfo drives the lambda in the second.
     */
    public static final void renderTitledContainer(Function0 content, Function0 feeInfo, Composer composer, int i) {
        content.getClass();
        feeInfo.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1178012136);
        // content in slot 0 is not compared; renderTicketDetails passes 6, marking it as
        // unchanging because its callback is remembered once.
        int changed = i | (composer2.changedInstance(feeInfo) ? 32 : 16);
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ButtonContent.alertDialog(
                    content,
                    ComposableLambdas.composableLambda(1076326960, new ProducerLambdas(feeInfo, (byte) 16), composer2),
                    null,
                    ComposableLambdas.composableLambda(-205845326, new ProducerLambdas(content, (byte) 17), composer2),
                    Classifier.titledContainerIcon,
                    Classifier.titledContainerTitle,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    1772598,
                    16276);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new DialogButtonsLambdas(content, feeInfo, i, (byte) 3));
        }
    }

    /**
     * Dialog built like renderToggleRow with two callbacks: producer is the first argument and
     * drives the lambda in the fourth, iconName with switchState drives the second, and blocks
     * built from switchState with selectors 8 and 9 fill the fifth and sixth.
     */
    public static final void renderSwitchRow(boolean switchState, Function0 producer, Function0 iconName, Composer composer, int i) {
        producer.getClass();
        iconName.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-117953121);
        int changed = i | (composer2.changed(switchState) ? 4 : 2) | (composer2.changedInstance(producer) ? 32 : 16)
                | (composer2.changedInstance(iconName) ? 256 : 128);
        // 0x93 is bit 0 plus the "same" bits of slots 0 to 2, and 146 is that mask without bit 0.
        if (composer2.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // changed >> 3 & 0xe moves producer from slot 1 to slot 0, its place as alertDialog's
            // first argument.
            ButtonContent.alertDialog(
                    producer,
                    ComposableLambdas.composableLambda(935884775, new SwitchLambdas(iconName, switchState, (byte) 5), composer2),
                    null,
                    ComposableLambdas.composableLambda(1299351273, new ProducerLambdas(producer, (byte) 13), composer2),
                    ComposableLambdas.composableLambda(1662817771, new ComposeLambdaBlock((byte) 8, switchState), composer2),
                    ComposableLambdas.composableLambda(1844551020, new ComposeLambdaBlock((byte) 9, switchState), composer2),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    changed >> 3 & 0xe | 0x1b0c30,
                    16276);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recompose = composer2.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new ToggleRowLambdas(switchState, producer, iconName, i));
        }
    }

    // Moves a selection after the range [rangeStart, rangeEnd) was replaced by replacementLength characters.
    public static final long adjustSelection(int rangeStart, int rangeEnd, int replacementLength, long selection) {
        // The selection ends are read from the packed long. The replaced range is [rangeStart,
        // rangeEnd), and delta is replacementLength minus the range's old length; rangeStart is
        // reused as the new end in several branches.
        int selStart = MeasureUtils.start(selection);
        int selEnd = MeasureUtils.end(selection);
        // A selection that ends before the edit starts is returned untouched, for example (1, 2)
        // with an edit at [4, 6).
        if (selEnd < rangeStart) {
            return selection;
        }
        int delta;
        if (selStart <= rangeStart) {
            // The edit lies within a selection that starts at or before it, so the end moves by
            // delta and the start stays.
            if (rangeEnd <= selEnd) {
                delta = replacementLength - (rangeEnd - rangeStart);
                // Example: selection (2, 9) with range [4, 6) replaced by 5 characters gives delta
                // 3 and the result (2, 12).
                if (selStart != selEnd) {
                    rangeStart = selEnd + delta;
                    return ListUtils2.textRange(selStart, rangeStart);
                }
                // A collapsed caret only gets here when the range is empty and at the caret, an
                // insertion: caret 3 with 2 characters inserted at [3, 3) moves to (5, 5).
                selStart += delta;
                rangeStart = selEnd + delta;
                return ListUtils2.textRange(selStart, rangeStart);
            }
        } else if (selEnd < rangeEnd) {
            // The selection lies strictly inside the replaced range, so it collapses to the end of
            // the replacement: range [2, 10) replaced by 3 characters with selection (4, 6) gives
            // (5, 5).
            rangeStart += replacementLength;
            selStart = rangeStart;
            return ListUtils2.textRange(selStart, rangeStart);
        }
        // The remaining cases are a selection starting at or before the range and ending inside
        // it, and a selection starting after rangeStart and ending at or after rangeEnd.
        if (selStart < rangeEnd) {
            // A selection starting inside the range and ending after it moves its start to the end
            // of the replacement and shifts its end by delta: range [2, 5) replaced by 1 character
            // turns (3, 8) into (3, 6). A selection starting at or before rangeStart skips this
            // and is cut back to rangeStart: (2, 5) with range [4, 8) gives (2, 4).
            if (rangeStart < selStart) {
                selStart = rangeStart + replacementLength;
                rangeStart = replacementLength - (rangeEnd - rangeStart) + selEnd;
            }
        } else {
            // A selection wholly at or after the range end has both ends shifted by delta: range
            // [2, 5) replaced by 1 character moves (6, 9) to (4, 7).
            delta = replacementLength - (rangeEnd - rangeStart);
            selStart += delta;
            rangeStart = selEnd + delta;
        }
        return ListUtils2.textRange(selStart, rangeStart);
    }

    /**
     * Pairs type arguments with the classifiers that declare them. Starting at offset, a
     * classifier takes as many arguments as it declares type parameters, and an inner classifier
     * hands the rest to its containing declaration through recursion. A null or error classifier
     * gives null, so the chain ends with a null parent when the container is not a
     * ParameterSettingsPlaceholder.
     */
    public static final LogContext buildNestedParameters(TypeWithArguments type, ParameterSettingsPlaceholder classifier, int offset) {
        ParameterSettingsPlaceholder none = null;
        if (classifier != null && !ErrorChecks.isError(classifier)) {
            // end is the exclusive index of this classifier's arguments within type.arguments().
            int end = classifier.declaredTypeParameters().size() + offset;
            if (!classifier.isInner()) {
                // A classifier that is not inner must consume the rest of the list; a count
                // mismatch is reported through Diagnostics, but the LogContext is still built from
                // offset to the end of the list.
                if (end != type.arguments().size()) {
                    Diagnostics.reportMismatch(classifier);
                }
                return new LogContext(classifier, type.arguments().subList(offset, type.arguments().size()), null);
            }
            // Example: arguments [A, B, C] on an inner classifier with one parameter inside an
            // outer one with two. The inner takes [A] (offset 0, end 1), and the recursion on the
            // outer starts at 1, ends at 3, equal to the size, and takes [B, C] with no mismatch.
            // If end exceeded the argument count, subList would throw IndexOutOfBoundsException,
            // since only the non-inner path reports a mismatch.
            List list0 = type.arguments().subList(offset, end);
            Declaration container;
            return new LogContext(classifier, list0, buildNestedParameters(type,
                    (container = classifier.containingDeclaration()) instanceof ParameterSettingsPlaceholder
                            ? (ParameterSettingsPlaceholder) container : none,
                    end));
        }
        return null;
    }

    // Decodes UTF-8 bytes in [startIdx, endIdx), replacing malformed sequences with U+FFFD.
    public static final String decodeUtf8Range(int startIdx, int endIdx, byte[] bytes) {
        // All three bounds must hold; an empty range skips the loop entirely.
        if (startIdx >= 0 && endIdx <= bytes.length && startIdx <= endIdx) {
            char[] chars = new char[endIdx - startIdx];
            int idx = startIdx;
            int resultIdx = 0;
            while (idx < endIdx) {
                byte first = bytes[idx];
                // A non-negative signed byte is ASCII (0x00 to 0x7F); the inner loop copies the
                // following ASCII bytes without going back through the dispatch.
                if (first >= 0) {
                    int next = resultIdx + 1;
                    chars[resultIdx] = (char) first;
                    idx++;
                    while (idx < endIdx) {
                        byte ascii = bytes[idx];
                        if (ascii < 0) {
                            break;
                        }
                        idx++;
                        chars[next] = (char) ascii;
                        next++;
                    }
                    resultIdx = next;
                    continue;
                }
                int next;
                int consumed;
                // Lead bytes are classified by arithmetic shifts of the signed byte: first >> 5 ==
                // -2 for 110xxxxx (two-byte lead), first >> 4 == -2 for 1110xxxx (three-byte),
                // first >> 3 == -2 for 11110xxx (four-byte). Stray continuation bytes 10xxxxxx and
                // the bytes 0xF8 to 0xFF match none of them.
                if (first >> 5 != -2) {
                    if (first >> 4 == -2) {
                        int lastIdx = idx + 2;
                        // A three-byte sequence cut off by endIdx gives one replacement and
                        // consumes the lead plus the second byte only when that byte is a valid
                        // continuation ((b & 0xC0) == 0x80), so the next pass resumes at the first
                        // byte that could start a new sequence.
                        if (endIdx <= lastIdx) {
                            next = resultIdx + 1;
                            chars[resultIdx] = '\ufffd';
                            int secondIdx = idx + 1;
                            if (endIdx > secondIdx && (bytes[secondIdx] & 0xc0) == 128) {
                                consumed = 2;
                            } else {
                                consumed = 1;
                            }
                        } else {
                            byte second = bytes[idx + 1];
                            // A bad second byte consumes only the lead, so that byte is decoded
                            // again as the start of a sequence.
                            if ((second & 0xc0) != 128) {
                                next = resultIdx + 1;
                                chars[resultIdx] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[lastIdx];
                                if ((third & 0xc0) != 128) {
                                    next = resultIdx + 1;
                                    chars[resultIdx] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    // XORing the shifted signed bytes with the constant cancels
                                    // the sign extension and the 1110 and 10 marker bits, leaving
                                    // the code point: E2 82 AC decodes to 0x20AC.
                                    int codePoint = third ^ 0xfffe1f80 ^ second << 6 ^ first << 12;
                                    // Values below 2048 (0x800) fit in two bytes and are rejected
                                    // as overlong, and 55296 to 57343 (0xD800 to 0xDFFF) are
                                    // surrogates rather than scalar values; both still consume all
                                    // three bytes.
                                    if (codePoint < 2048) {
                                        next = resultIdx + 1;
                                        chars[resultIdx] = '\ufffd';
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = resultIdx + 1;
                                        chars[resultIdx] = '\ufffd';
                                    } else {
                                        next = resultIdx + 1;
                                        chars[resultIdx] = (char) codePoint;
                                    }
                                    consumed = 3;
                                }
                            }
                        }
                        idx += consumed;
                    } else if (first >> 3 != -2) {
                        // Neither a three- nor a four-byte lead, so exactly one byte is replaced
                        // and skipped.
                        next = resultIdx + 1;
                        chars[resultIdx] = '\ufffd';
                        idx++;
                    } else {
                        int lastIdx = idx + 3;
                        // A four-byte sequence cut off by endIdx gives one replacement and
                        // consumes the lead plus as many following valid continuation bytes as
                        // exist, at most three bytes in total.
                        if (endIdx <= lastIdx) {
                            next = resultIdx + 1;
                            chars[resultIdx] = '\ufffd';
                            int secondIdx = idx + 1;
                            if (endIdx <= secondIdx || (bytes[secondIdx] & 0xc0) != 128) {
                                consumed = 1;
                            } else {
                                int thirdIdx = idx + 2;
                                if (endIdx <= thirdIdx || (bytes[thirdIdx] & 0xc0) != 128) {
                                    consumed = 2;
                                } else {
                                    consumed = 3;
                                }
                            }
                        } else {
                            byte second = bytes[idx + 1];
                            if ((second & 0xc0) != 128) {
                                next = resultIdx + 1;
                                chars[resultIdx] = '\ufffd';
                                consumed = 1;
                            } else {
                                byte third = bytes[idx + 2];
                                if ((third & 0xc0) != 128) {
                                    next = resultIdx + 1;
                                    chars[resultIdx] = '\ufffd';
                                    consumed = 2;
                                } else {
                                    byte fourth = bytes[lastIdx];
                                    if ((fourth & 0xc0) == 128) {
                                        // Same XOR technique with the 11110 marker: F0 9F 98 80
                                        // decodes to 0x1F600.
                                        int codePoint = fourth ^ 0x381f80 ^ third << 6 ^ second << 12 ^ first << 18;
                                        // Values above 1114111 (0x10FFFF) are outside Unicode,
                                        // surrogates are invalid, and values below 65536 are
                                        // overlong; each gives one replacement but still consumes
                                        // all four bytes.
                                        if (codePoint > 1114111) {
                                            next = resultIdx + 1;
                                            chars[resultIdx] = '\ufffd';
                                        } else if (55296 <= codePoint && codePoint < 57344) {
                                            next = resultIdx + 1;
                                            chars[resultIdx] = '\ufffd';
                                        } else if (codePoint < 65536) {
                                            next = resultIdx + 1;
                                            chars[resultIdx] = '\ufffd';
                                        } else {
                                            if (codePoint != 65533) {
                                                int lowIdx = resultIdx + 1;
                                                // Code points from 0x10000 up need a surrogate pair:
                                                // high = (cp >>> 10) + 0xD7C0 and low = (cp & 0x3FF)
                                                // + 0xDC00, so 0x1F600 becomes 0xD83D followed by
                                                // 0xDE00, and resultIdx advances by two.
                                                chars[resultIdx] = (char) ((codePoint >>> 10) + 55232);
                                                resultIdx += 2;
                                                chars[lowIdx] = (char) ((codePoint & 0x3ff) + 56320);
                                            } else {
                                                chars[resultIdx] = '\ufffd';
                                                resultIdx++;
                                            }
                                            next = resultIdx;
                                        }
                                        consumed = 4;
                                    } else {
                                        // A bad fourth byte consumes three bytes and leaves the
                                        // fourth to be decoded as a new lead.
                                        next = resultIdx + 1;
                                        chars[resultIdx] = '\ufffd';
                                        consumed = 3;
                                    }
                                }
                            }
                        }
                        idx += consumed;
                    }
                } else {
                    int secondIdx = idx + 1;
                    // A two-byte lead in the last position of the range becomes one replacement
                    // and consumes only itself.
                    if (endIdx <= secondIdx) {
                        next = resultIdx + 1;
                        chars[resultIdx] = '\ufffd';
                        consumed = 1;
                    } else {
                        byte second = bytes[secondIdx];
                        if ((second & 0xc0) != 128) {
                            next = resultIdx + 1;
                            chars[resultIdx] = '\ufffd';
                            consumed = 1;
                        } else {
                            // Two-byte assembly works the same way: C3 A9 gives 0xE9, while
                            // results below 128 are overlong forms of ASCII and are replaced.
                            int codePoint = second ^ 0xf80 ^ first << 6;
                            if (codePoint < 128) {
                                next = resultIdx + 1;
                                chars[resultIdx] = '\ufffd';
                            } else {
                                chars[resultIdx] = (char) codePoint;
                                next = resultIdx + 1;
                            }
                            consumed = 2;
                        }
                    }
                    idx += consumed;
                }
                resultIdx = next;
            }
            // Only the first resultIdx chars form the result; the tail of the buffer stays unused
            // whenever multibyte sequences shrank the output.
            return StringEncoder.concatToString(chars, 0, resultIdx);
        }
        // Out-of-range arguments build a message from "size=", the array length, " beginIndex=",
        // startIdx and " endIndex=", which FrameConsumer.fail receives together with endIdx.
        StringBuilder stringBuilder0 = new StringBuilder("size=");
        FilterStringBuilder.appendRange(stringBuilder0, bytes.length, " beginIndex=", startIdx, " endIndex=");
        FrameConsumer.fail(endIdx, stringBuilder0);
        return null;
    }

    /**
     * Returns a classifier's type parameters extended with those it can see from enclosing
     * declarations. A classifier that is not inner and whose containing declaration is not a
     * Module gets only its declared list. Otherwise the enclosing chain contributes parameters
     * through the sequence lambdas, plus the type-constructor parameters of the nearest enclosing
     * ClassDeclaration, each wrapped as a CapturedTypeParameter and appended after the declared
     * ones.
     */
    public static final List collectAllParameters(ParameterSettingsPlaceholder classifier) {
        List list0 = classifier.declaredTypeParameters();
        list0.getClass();
        if (!classifier.isInner() && !(classifier.containingDeclaration() instanceof Module)) {
            return list0;
        }
        int flags = DeclarationFlags.flags;
        ValueKindMapper value = ValueKindMapper.nextElement;
        // The chain begins at the classifier and repeatedly applies ValueKindMapper.nextElement;
        // dropping the first element leaves only the enclosing declarations.
        DropSequence parents = Sequences.drop(Sequences.generate(value, classifier), 1);
        DeclarationLambdas limit = DeclarationLambdas.sequenceLimit;
        // sequenceLimit, sequenceFilter and sequenceExpander decide where the walk stops, which
        // enclosing declarations are kept and which parameters each contributes; the flattened
        // result is materialised into one.
        LimitedSequence limited = new LimitedSequence(parents, limit);
        DeclarationLambdas filter = DeclarationLambdas.sequenceFilter;
        FilteringSequence filtered = new FilteringSequence(limited, true, filter);
        DeclarationLambdas expander = DeclarationLambdas.sequenceExpander;
        List one = Sequences.toList(new FlatteningSequence(filtered, expander, SequenceIterators.ITERATOR));
        // A second, fresh walk over the same chain finds the first ClassDeclaration; the loop
        // leaves o null when the chain ends without one.
        Iterator iterator = Sequences.drop(Sequences.generate(value, classifier), 1).iterator();
        List list1;
        Object o;
        do {
            boolean hasNext = iterator.hasNext();
            list1 = null;
            if (!hasNext) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!(o instanceof ClassDeclaration));
        ClassifierDeclaration owner = (ClassDeclaration) o;
        if (owner != null) {
            Method method0 = owner.typeConstructor();
            if (method0 != null) {
                list1 = method0.getParameters();
            }
        }
        // No class owner, or no type constructor, gives an empty list instead of null.
        if (list1 == null) {
            list1 = EmptyList.INSTANCE;
        }
        // With nothing captured from either source, the declared list is returned as is, just like
        // the early exit.
        if (one.isEmpty() && list1.isEmpty()) {
            List list3 = classifier.declaredTypeParameters();
            list3.getClass();
            return list3;
        }
        ArrayList dummyParams = CollectionUtils.plus(one, list1);
        ArrayList wrapped0 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dummyParams, 10));
        for (TypeParameterDescriptor param : (ArrayList<TypeParameterDescriptor>) dummyParams) {
            param.getClass();
            int size = list0.size();
            // Every wrapper gets the declared parameter count as its base, so with declared [T]
            // and captured [U, V] the result is T followed by wrappers of U and V, both built with
            // 1.
            wrapped0.add(new CapturedTypeParameter(param, classifier, size));
        }
        return CollectionUtils.plus(list0, wrapped0);
    }

    /**
     * Returns the 5-bit field starting at bit shift: for metaValue 864 (27 × 32) and shift 5 the
     * result is 27. The mask keeps the result in 0 to 31 even for a negative metaValue, whose
     * arithmetic shift fills with ones.
     */
    public static final int extractBitField(int metaValue, int shift) {
        return metaValue >> shift & 0x1f;
    }

    /**
     * Checks a downloaded file against its manifest entry. It returns false if the path is not a
     * regular file, if its length differs from getSize(), if hashing fails with IOException, or if
     * the digest string differs from getSha256() ignoring case; NoSuchAlgorithmException is still
     * thrown.
     */
    public static boolean isFileVerified(UpdateManifest updateManifest0, File file0) throws NoSuchAlgorithmException {
        updateManifest0.getClass();
        if (!file0.isFile()) {
            return false;
        }
        // The cheap length check comes first, so a file of the wrong size is never hashed.
        if (file0.length() != updateManifest0.getSize()) {
            return false;
        }
        // An IOException while hashing leaves matched false, so a read error counts as a failed
        // check rather than an exception.
        boolean matched = false;
        try {
            String actual = computeSha256Hex(file0);
            // equalsIgnoreCase lets an upper-case manifest digest match, and a null digest from
            // the manifest compares as false.
            matched = actual.equalsIgnoreCase(updateManifest0.getSha256());
        } catch (IOException iOException0) {
        }
        return matched;
    }

    /**
     * Builds a SegmentInfo starting from entryA's index. It first tries to join the leaf before
     * entryA with the leaf after an anchor's parent, when the anchor sits at the end of that
     * parent. The anchor comes from state.findEntry when state is given, otherwise from the start
     * of the leaf before entryA. If the join is not possible it falls back to the leaf after
     * entryA, or returns null when there is none.
     */
    public static SegmentInfo findCommonSupertype(CursorBase entryA, SearchIndex state) {
        entryA.getClass();
        int maxIndex = entryA.index;
        CursorBase anchor;
        if (state != null) {
            anchor = state.findEntry(entryA, state.indexTable, 0);
        } else {
            SegmentInfo prevLeaf = LeafLookup.previousLeaf(entryA);
            if (prevLeaf != null) {
                anchor = prevLeaf.start;
            } else {
                anchor = null;
            }
        }
        CursorBase outInd;
        SegmentInfo next;
        SegmentInfo prevLeaf2;
        SegmentInfo candidate;
        // The join needs an anchor positioned at the end of its parent (size equals position), a
        // next leaf after that parent, and a previous leaf before entryA; any missing piece leaves
        // candidate null and leads to the fallback.
        if (anchor != null && (outInd = anchor.parent()).size() == anchor.position()
                && (next = LeafLookup.nextLeaf(outInd)) != null && (prevLeaf2 = LeafLookup.previousLeaf(entryA)) != null) {
            CursorBase start = next.start;
            // The joined segment starts at the next leaf's start, concatenates the items
            // previous-then-next, and combines them with the indices from entryA's index up to
            // start.index + 1, each mapped through startMapper.
            ArrayList items = CollectionUtils.plus(prevLeaf2.items, next.items);
            Object companion = IntStepRange.Companion;
            int end = start.index + 1;
            IntStepRange range = new IntStepRange(maxIndex, end, 1);
            IndexMapper mapper = IndexMappers.startMapper;
            ArrayList mapped = CollectionUtils.concat(new MappedRange(range, mapper), items);
            // Extras are merged in the same previous-then-next order.
            ArrayList extras = CollectionUtils.plus(prevLeaf2.extras, (Iterable) next.extras);
            candidate = new SegmentInfo(start, mapped, extras);
        } else {
            candidate = null;
        }
        if (candidate == null) {
            SegmentInfo leaf = LeafLookup.nextLeaf(entryA);
            if (leaf == null) {
                return null;
            }
            CursorBase start = leaf.start;
            CursorBase parent = start.parent();
            // When the leaf's start sits at the end of its parent and that parent's first and
            // second equal the two CloseableKt markers, the start is lifted to the parent's
            // parent, so the index range extends to that ancestor's index.
            if (parent.size() == start.position() && Intrinsics.areEqual(parent.first(), CloseableKt.firstMarker)
                    && Intrinsics.areEqual(parent.second(), CloseableKt.secondMarker)) {
                start = parent.parent();
            }
            List items = leaf.items;
            Object companion = IntStepRange.Companion;
            int end = start.index + 1;
            // Same index-range construction as the join, but mapped with leafMapper and combined
            // with the leaf's own items and extras.
            IntStepRange range = new IntStepRange(maxIndex, end, 1);
            IndexMapper mapper = IndexMappers.leafMapper;
            ArrayList mapped = CollectionUtils.concat(new MappedRange(range, mapper), items);
            Collection extras = leaf.extras;
            return new SegmentInfo(start, mapped, extras);
        }
        return candidate;
    }
}
