/*
 * Renders three Compose column bodies from one Function3, picking one by the class id set at
 * construction. Ids 0 and 1 share ten captures. Body 0 emits a full-width, uniformly padded,
 * 24-spaced container whose content is a new id-1 instance over the same captures. Body 1 shows
 * the error line and the device-mode choices. In MULTI_USER mode it also shows the NFC reader row,
 * plus PIN length and idle timeout when a controller is present. The picture constructor sets id
 * 2, whose body shows a preview and eight text fields. Each body runs only when the composer
 * agrees; otherwise it skips to its group end.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Picture;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.hardware.nfc.NfcReaderStatus;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.enums.EnumEntries;

public final /* synthetic */ class DeviceSettingsContent implements Function3 {
    /**
     * Selects the body in invoke: 0 is the container and 1 the settings content. Any other value
     * falls to the picture form, and the picture constructor always sets 2.
     */
    public final /* synthetic */ byte $r8$classId;
    /**
     * Untyped capture slots shared by both constructors. invoke casts them back per case, so a
     * slot holding the wrong type fails with ClassCastException only when that body runs.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;
    public final /* synthetic */ Object f$6;
    public final /* synthetic */ Object f$7;
    public final /* synthetic */ Object f$8;
    public final /* synthetic */ Object f$9;

    /**
     * Captures for ids 0 and 1, stored one per slot in argument order, with b becoming the class
     * id. Body 0 hands these same ten values, unchanged, to the id-1 instance it nests.
     */
    public DeviceSettingsContent(IntegerController controller, MutableState mutableState2, DeviceControllerHolder deviceControllerHolder, NfcReaderSource settingsRunner, MutableState mutableState22, MutableState mutableState23, SessionViewModel sessionViewModel, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, byte b) {
        this.$r8$classId = b;
        this.f$0 = controller;
        this.f$1 = mutableState2;
        this.f$2 = deviceControllerHolder;
        this.f$3 = settingsRunner;
        this.f$4 = mutableState22;
        this.f$5 = mutableState23;
        this.f$6 = sessionViewModel;
        this.f$7 = mutableState24;
        this.f$8 = mutableState25;
        this.f$9 = mutableState26;
    }

    /**
     * Picture-form captures with the id fixed at 2. The text field states land in slots out of
     * order: the first goes to f$4, the sixth to f$2, the eighth to f$6, and so on. invoke reads
     * them back with the same mapping, so the fields render in argument order. Change both places
     * together.
     */
    public DeviceSettingsContent(Picture picture, Function0 thunk2, TextFieldState searchFlowSource, TextFieldState searchFlowSource2, TextFieldState searchFlowSource3, TextFieldState searchFlowSource4, TextFieldState searchFlowSource5, TextFieldState searchFlowSource6, TextFieldState searchFlowSource7, TextFieldState searchFlowSource8) {
        this.$r8$classId = (byte) 2;
        this.f$0 = picture;
        this.f$1 = thunk2;
        this.f$4 = searchFlowSource;
        this.f$5 = searchFlowSource2;
        this.f$7 = searchFlowSource3;
        this.f$8 = searchFlowSource4;
        this.f$9 = searchFlowSource5;
        this.f$2 = searchFlowSource6;
        this.f$3 = searchFlowSource7;
        this.f$6 = searchFlowSource8;
    }

    /**
     * Receives the column scope, the composer and the changed-flags integer. Every slot is copied
     * to a local up front; each case casts only the locals it needs, then returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope modifier6 = (ColumnScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // Unboxing throws on a null third argument; its low bits drive the skip check in every
        // case.
        int intValue = (Integer) obj3;
        byte b = this.$r8$classId;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.f$6;
        Object obj5 = this.f$3;
        Object obj6 = this.f$2;
        Object obj7 = this.f$9;
        Object obj8 = this.f$8;
        Object obj9 = this.f$7;
        Object obj10 = this.f$5;
        Object obj11 = this.f$4;
        Object obj12 = this.f$1;
        Object obj13 = this.f$0;
        switch (b) {
            case 0:
                // Outer card that hosts the settings content
                IntegerController integerController = (IntegerController) obj13;
                MutableState mutableState2 = (MutableState) obj12;
                DeviceControllerHolder deviceControllerHolder = (DeviceControllerHolder) obj6;
                NfcReaderSource settingsRunner = (NfcReaderSource) obj5;
                MutableState mutableState22 = (MutableState) obj11;
                MutableState mutableState23 = (MutableState) obj10;
                SessionViewModel sessionViewModel = (SessionViewModel) obj4;
                MutableState mutableState24 = (MutableState) obj9;
                MutableState mutableState25 = (MutableState) obj8;
                MutableState mutableState26 = (MutableState) obj7;
                // getClass() here only null-checks the scope, throwing NullPointerException for
                // null; the scope is not otherwise used.
                modifier6.getClass();
                // The first argument is false only when (intValue & 17) == 16, for example
                // intValue 16. Values such as 0 or 17 pass true and ask the composer to run the
                // body. When it declines, skipToGroupEnd keeps the previously emitted content.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier e2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    // The same ScreenDimens.L value is used for all four padding sides.
                    float padding = ScreenDimens.L(composer);
                    PaddingValues shapeSpec = UiHelpers.paddingValuesOf(padding, padding, padding, padding, 0);
                    Arrangement.HorizontalOrVertical spacing = ArrangementCalls.spacedAligned(24.0f, true, new StartAligner((byte) 0));
                    // The content is a fresh id-1 instance built from exactly these captures, so
                    // the outer and inner bodies always see the same state objects.
                    ResultUtils.b(e2, null, spacing, null, shapeSpec, ComposeUtils4.rememberCallback(2106740937, new DeviceSettingsContent(integerController, mutableState2, deviceControllerHolder, settingsRunner, mutableState22, mutableState23, sessionViewModel, mutableState24, mutableState25, mutableState26, (byte) 1), composer), composer, 196998, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Settings content: mode, PIN length, idle timeout and NFC reader
                IntegerController integerController2 = (IntegerController) obj13;
                MutableState mutableState27 = (MutableState) obj12;
                DeviceControllerHolder deviceControllerHolder2 = (DeviceControllerHolder) obj6;
                NfcReaderSource settingsRunner2 = (NfcReaderSource) obj5;
                MutableState mutableState28 = (MutableState) obj11;
                MutableState mutableState29 = (MutableState) obj10;
                SessionViewModel sessionViewModel2 = (SessionViewModel) obj4;
                MutableState mutableState210 = (MutableState) obj9;
                MutableState valueHolder2 = (MutableState) obj8;
                MutableState mutableState211 = (MutableState) obj7;
                modifier6.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The value rememberedValue returns for an unwritten slot; the remember blocks
                    // below compare against it to detect first composition.
                    Object emptyValue = Composer.Companion.getEmpty();
                    // A non-null error string is shown first, in the theme's Error color. Both
                    // branches open their own keyed replace group, even the empty one, so slot
                    // positions stay aligned when the error appears or clears.
                    if (((String) mutableState28.getValue()) != null) {
                        composer.startReplaceGroup(-437802010);
                        String value = (String) mutableState28.getValue();
                        value.getClass();
                        UiComposables.text(value, null, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Error), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-437599239);
                        composer.endReplaceGroup();
                    }
                    DeviceSettingsScreen.SectionTitle("Device mode", composer, 6);
                    // The mode state passed to the selector here is the same state tested below,
                    // so the later sections follow whatever mode it holds.
                    EnumEntries entries = DeviceMode.getEntries();
                    Modifier e3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    UiHelpers.showScrollableColumn(0.0f, 390, ComposeUtils4.rememberCallback(899762196, new ScreenContentLambda3(entries, mutableState29, deviceControllerHolder2, sessionViewModel2, mutableState28, (byte) 2), composer), composer, e3);
                    // This section needs both MULTI_USER mode and a non-null controller; otherwise
                    // an empty keyed group takes its place.
                    if (mutableState29.getValue() == DeviceMode.MULTI_USER && integerController2 != null) {
                        composer.startReplaceGroup(-435947218);
                        DeviceSettingsScreen.SectionTitle("PIN length", composer, 6);
                        Integer valueOf = Integer.valueOf(((Number) mutableState27.getValue()).intValue());
                        List list = DeviceSettingsScreen.pinLengthOptions;
                        // The StateUpdater, capturing the error, PIN length and f$7 states, is
                        // rebuilt on first composition or when the PIN length state is reported
                        // changed. Otherwise the remembered instance is reused, keeping the
                        // callback identity stable across recompositions.
                        boolean h = composer.changed(mutableState27);
                        Object r3 = composer.rememberedValue();
                        if (h || r3 == emptyValue) {
                            r3 = new StateUpdater(mutableState28, mutableState27, mutableState210, (byte) 0);
                            composer.updateRememberedValue(r3);
                        }
                        CommonUtils5.buildLayoutItem(valueOf, list, "PIN length", (SingleArgLambda) r3, null, false, new UiContentLambda((byte) 13), null, composer, 432, 176);
                        DeviceSettingsScreen.SectionTitle("Idle timeout", composer, 6);
                        Integer valueOf2 = (Integer) valueHolder2.getValue();
                        List list2 = DeviceSettingsScreen.idleTimeoutOptions;
                        // Keyed on the holder instance: a different holder object rebuilds the
                        // DispatchingFunction2, while the same holder reuses it.
                        boolean j = composer.changedInstance(deviceControllerHolder2);
                        Object r4 = composer.rememberedValue();
                        if (j || r4 == emptyValue) {
                            r4 = new DispatchingFunction2(deviceControllerHolder2, (byte) 3);
                            composer.updateRememberedValue(r4);
                        }
                        CommonUtils5.buildLayoutItem(valueOf2, list2, "Idle timeout", (SingleArgLambda) r4, null, false, new UiContentLambda((byte) 14), null, composer, 432, 176);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-435075591);
                        composer.endReplaceGroup();
                    }
                    // This row depends only on MULTI_USER mode, not on the controller, so it can
                    // appear while the PIN and timeout sections are hidden.
                    if (mutableState29.getValue() == DeviceMode.MULTI_USER) {
                        // The runner must be an AcsBluetoothNfcReader; any other NfcReaderSource
                        // makes this cast throw ClassCastException.
                        AcsBluetoothNfcReader acsBluetoothNfcReader = (AcsBluetoothNfcReader) settingsRunner2;
                        composer.startReplaceGroup(-434937424);
                        // Two flows are collected as state: the adapter state, read below as the
                        // selected reader's name or null, and a status list of NfcReaderInfo
                        // entries.
                        MutableState collectStateFlowAsState = ComposeUtils2.collectStateFlowAsState(acsBluetoothNfcReader.getAdapterState(), null, composer, 1);
                        List<NfcReaderInfo> list3 = (List) ComposeUtils2.collectStateFlowAsState(acsBluetoothNfcReader.getStatus(), null, composer, 1).getValue();
                        // Whether the selected reader is listed as connected
                        boolean z = false;
                        // An empty status list leaves the flag false. Otherwise the loop stops at
                        // the first entry that passes Objects2.h against the selected name and has
                        // status Connected.
                        if (!list3.isEmpty()) {
                            for (NfcReaderInfo nfcReaderInfo : list3) {
                                if (Objects2.h(nfcReaderInfo.name, (String) collectStateFlowAsState.getValue()) && nfcReaderInfo.status == NfcReaderStatus.Connected) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        DeviceSettingsScreen.SectionTitle("NFC reader", composer, 6);
                        Modifier e4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                        // A hand-built Row: SpaceBetween pushes the status text and the button to
                        // opposite ends, and CenterVertically aligns them.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, e4);
                        ComposeUiNode.Companion.getClass();
                        // On first composition (inserting) a new layout node is created; on
                        // recomposition the existing one is reused. The NodeUpdater.set calls then
                        // write the measure policy, locals, key hash and modifier, with reconcile
                        // between the hash and the modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ReceiptLayout.ROUTE_THREE, measurePolicy);
                        NodeUpdater.set(composer, ReceiptLayout.ROUTE_TWO, localScope);
                        Integer valueOf3 = Integer.valueOf(compoundHash);
                        NodeUpdater.set(composer, ReceiptLayout.ROUTE_FOUR, valueOf3);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, ReceiptLayout.ROUTE_ONE, nodeModifier);
                        // With no selection the text is "No reader selected". Otherwise the name
                        // gets a suffix: a selected "ReaderA" not found as Connected becomes
                        // "ReaderA — unavailable".
                        String k = collectStateFlowAsState.getValue() == null ? "No reader selected" : ((String) collectStateFlowAsState.getValue()).concat(z ? " — connected" : " — unavailable");
                        long j2;
                        // The Error color marks a selected but unconnected reader; no selection or
                        // a connected reader uses OnSurfaceVariant. Each color read sits in its
                        // own keyed group.
                        if (collectStateFlowAsState.getValue() != null && !z) {
                            composer.startReplaceGroup(-132411047);
                            j2 = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Error);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-132318450);
                            j2 = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant);
                            composer.endReplaceGroup();
                        }
                        UiComposables.text(k, null, j2, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), 131066, composer, 0, 0);
                        // Remembered with no key, so the ActionCallback built on first
                        // composition, capturing the f$9 state, is kept for the life of this slot.
                        Object r5 = composer.rememberedValue();
                        if (r5 == emptyValue) {
                            r5 = new ActionCallback(mutableState211, (byte) 3);
                            composer.updateRememberedValue(r5);
                        }
                        ButtonKt.TextButton((Function0) r5, null, false, null, null, null, null, null, null, (Function3) ComposeUtils4.rememberCallback(899503829, new ContentSwitchLambda(collectStateFlowAsState, (byte) 7), composer), composer, 805306374, 510);
                        // Closes the Row node opened by startReusableNode; it must come before
                        // endReplaceGroup so node and group nesting match.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-433544935);
                        composer.endReplaceGroup();
                    }
                    // A 16-unit spacer always ends body 1 when it runs, after whichever sections
                    // were shown.
                    Spacers.spacer(composer, UiCalls.height(companion, 16.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Picture preview followed by the picture's input fields
                Picture picture = (Picture) obj13;
                Function0 thunk2 = (Function0) obj12;
                TextFieldState searchFlowSource = (TextFieldState) obj11;
                TextFieldState searchFlowSource2 = (TextFieldState) obj10;
                TextFieldState searchFlowSource3 = (TextFieldState) obj9;
                TextFieldState searchFlowSource4 = (TextFieldState) obj8;
                TextFieldState searchFlowSource5 = (TextFieldState) obj7;
                TextFieldState searchFlowSource6 = (TextFieldState) obj6;
                TextFieldState searchFlowSource7 = (TextFieldState) obj5;
                TextFieldState searchFlowSource8 = (TextFieldState) obj4;
                modifier6.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The preview comes first, then the eight fields in constructor argument
                    // order. Each ModuleScope.g call gets its state, a label from a ThemeState
                    // lazy and a per-field number: 16, 16, 50, 100, 4, 50, 100, 2000.
                    CommonUtils6.PicturePreview(picture, thunk2, composer, 0);
                    ModuleScope.g(searchFlowSource, (StringResource) ThemeState.U.getValue(), 16, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource2, (StringResource) ThemeState.V.getValue(), 16, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource3, (StringResource) ThemeState.l0.getValue(), 50, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource4, (StringResource) ThemeState.m0.getValue(), 100, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    // The fifth call passes 3 where the others pass 0, and it has its own trailing
                    // integers; the eighth call also has its own. Keep each call's numbers
                    // together when editing.
                    ModuleScope.g(searchFlowSource5, (StringResource) ThemeState.p0.getValue(), 4, null, null, null, 3, 6, false, false, null, composer, 1573248, 0, 1848);
                    ModuleScope.g(searchFlowSource6, (StringResource) ThemeState.k0.getValue(), 50, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource7, (StringResource) ThemeState.o0.getValue(), 100, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource8, (StringResource) ThemeState.lazyI0.getValue(), 2000, null, null, null, 0, 6, false, false, null, composer, 100663680, 0, 1656);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
