/*
 * Renders one of several Compose UI fragments, chosen by the byte kind fixed at construction, as
 * the body of a three-argument composable lambda. invoke casts the five captured slots to the
 * types its branch needs and reads the Compose change flags from p3. It then either emits the
 * fragment through the ComposerImpl or calls skipToGroupEnd to keep the previous output. Kind 11
 * is delegated to renderAccountSection. Callbacks are kept in composer slots through the
 * rememberedValue/updateRememberedValue pairs, so the order of those calls inside a branch must
 * stay the same from one composition to the next. The slot meaning differs per kind, so each
 * constructor must place its objects where that kind's branch casts them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.PackageStatus;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.hardware.nfc.NfcReaderStatus;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.uuid.Uuid;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.intellij.markdown.ast.ASTNode;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;

// One composable body per kind; each kind keeps its own five captured values.
public final class ScreenContentLambda3 implements Function3 {
    /**
     * Selects the switch branch in invoke. Constructors three and four fix it at 12 and 3, and the
     * other two take it from the caller. Value 12, and any other value without its own case label,
     * runs the default branch.
     */
    public final byte kind;
    /**
     * The five captured slots hold different types depending on kind, and each branch casts them
     * to what it needs. A caller must put the right object in the right slot for the kind, or the
     * cast fails with ClassCastException once invoke runs, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Although extra is declared between tertiary and quaternary, the constructors fill it from
     * different argument positions, so check the matching constructor before reading it for a
     * given kind.
     */
    public final Object extra;
    public final Object quaternary;

    /**
     * The argument order differs from the field order: the second argument goes to extra and the
     * fifth to quaternary, and both must be MutableState. This matches branches that cast extra
     * and quaternary to MutableState, such as kind 1, which uses extra as its toggle state and
     * quaternary as its menu state.
     */
    public ScreenContentLambda3(
            Object primary, MutableState extra, Object secondary, Object tertiary, MutableState quaternary,
            byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Positional form with no type constraint: the arguments go to primary, secondary, tertiary,
     * quaternary and extra in that order. Only the caller's choice of kind decides how they are
     * cast later in invoke.
     */
    public ScreenContentLambda3(
            Object primary, Object secondary, Object tertiary, Object quaternary, Object extra, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    // constructor
    public ScreenContentLambda3(
            MutableState fieldState,
            MutableState valueState,
            MutableState showSubmit,
            Location selectedItem,
            MutableState draftState) {
        // Kind 12 has no case label, so it falls to the default branch. That branch reads extra,
        // primary, secondary and quaternary back as MutableState and tertiary as Location, in
        // exactly the slots assigned here.
        kind = 12;
        this.extra = fieldState;
        this.primary = valueState;
        this.secondary = showSubmit;
        this.tertiary = selectedItem;
        this.quaternary = draftState;
    }

    public ScreenContentLambda3(
            NfcDeviceState deviceState,
            Function0 primaryAction,
            MutableState statusState,
            NfcState nfcState,
            Function1 removeOnPage) {
        // Kind 3 is read by case 3, which expects statusState in extra, nfcState in tertiary and
        // removeOnPage in quaternary. Moving any of these assignments would break those casts.
        kind = 3;
        this.primary = deviceState;
        this.secondary = primaryAction;
        this.extra = statusState;
        this.tertiary = nfcState;
        this.quaternary = removeOnPage;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Fields and shared Compose objects are read once before the switch. nodeFactory is what
        // createNode uses when a layout node is inserted for the first time. empty is the sentinel
        // that rememberedValue returns for a slot that has never been written, and the remember
        // checks below compare against it.
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierRoot = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object extra = this.extra;
        // p1 is the branch's receiver: a ColumnScope, a segmented-button row scope or a String,
        // and some kinds ignore it. p2 is the Composer and p3 holds the change flags as an
        // Integer.
        switch (kind) {
            case 0:
                {
                    CategoryScreen screen = (CategoryScreen) primary;
                    TextFieldState firstField = (TextFieldState) secondary;
                    TextFieldState secondField = (TextFieldState) tertiary;
                    TextFieldState thirdField = (TextFieldState) quaternary;
                    State searchState = (MutableState) extra;
                    ColumnScope scope = (ColumnScope) p1;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    // Bits 1 to 3 of flags describe whether the receiver changed. When bits 1 and
                    // 2 are both zero the state is unknown, so the composer is asked directly and
                    // 4 (changed) or 2 (same) is ORed in. Example: flags 0 with an unchanged scope
                    // becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerHandle).changed(scope) ? 4 : 2;
                    }
                    // Masking with 0x13 keeps bits 0, 1 and 4. compose is false only when the
                    // result is exactly 18, meaning the scope reported same, bit 4 is set and the
                    // force bit is clear. Flags 2 gives 2, which is not 18, so compose is true.
                    boolean compose = (flags & 0x13) != 18;
                    // Bit 0 is passed to shouldExecute together with compose. When shouldExecute
                    // returns false, the else branch calls skipToGroupEnd and the composer keeps
                    // what this group emitted last time.
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The column receives weight 1 with fill from the ColumnScope, so it takes
                        // the space left over in the parent column, and then UiCalls.padding with
                        // 16 and 8.
                        Modifier padded = UiCalls.padding(
                                scope.weight(modifierRoot, 1.0F, true), 16.0F, 8.0F);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), LayoutKeys.startHorizontal, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        // The layout node is built in a fixed order. First startReusableNode, then
                        // createNode on first insertion or useNode when recomposing. Next the
                        // measure policy, composition locals, key hash and modifier are handed to
                        // NodeUpdater, then the children are emitted, and endNode closes it.
                        // endNode must pair with this start, or the groups become unbalanced.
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
                        // The search bar gets the current expanded flag and a remembered
                        // composable lambda under a fixed key. That lambda captures the three
                        // field states and the search state and renders the fields.
                        SearchBar.show(((SearchUiState) searchState.getValue()).expanded,
                                ComposableLambdaKt.rememberComposableLambda(-899578220, true,
                                        new SearchFieldsLambda(firstField, secondField, thirdField, searchState, (byte) 10), composer, 54),
                                composer, 48);
                        // The submit area exists only while expanded. Each branch opens a replace
                        // group with its own key, and the empty group in the else keeps the group
                        // structure consistent when the flag flips.
                        if (((SearchUiState) searchState.getValue()).expanded) {
                            composer.startReplaceGroup(522554569);
                            SpacerKt.Spacer(UiCalls.height(modifierRoot, 16.0F), composer, 6);
                            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                            // The button is disabled while the search state reports busy. The 504
                            // default mask sets bits 3 to 8, so onClick, modifier and enabled are
                            // the explicit arguments, and the nulls fall back to the Button's own
                            // defaults.
                            boolean enabled = !((SearchUiState) searchState.getValue()).busy;
                            // The non-short-circuit | makes every changed call run. Each call
                            // records its argument in its own slot, so stopping at the first true
                            // would shift later comparisons. The submit callback is rebuilt when
                            // the screen or any field state changes, or while the slot is still
                            // empty.
                            boolean invalid = composer.changedInstance(screen) | composer.changed(firstField)
                                    | composer.changed(secondField) | composer.changed(thirdField);
                            Object onSubmit = composer.rememberedValue();
                            if (invalid || onSubmit == empty) {
                                SearchSubmitLambda submit = new SearchSubmitLambda(screen, firstField, secondField, thirdField, (byte) 4);
                                composer.updateRememberedValue(submit);
                                onSubmit = submit;
                            }
                            // ScreenLambdas.searchLabel is the button content, passed in the
                            // content position after the defaulted parameters.
                            ButtonKt.Button((Function0) onSubmit, fullWidth, enabled, null, null, null, null, null, null,
                                    ScreenLambdas.searchLabel, composer, 805306416, 504);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(523030264);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 secondaryAction = (Function0) primary;
                    MutableState toggleState = (MutableState) extra;
                    State accountState = (MutableState) secondary;
                    Function0 menuAction = (Function0) tertiary;
                    MutableState menuState = (MutableState) quaternary;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    // This branch has no receiver to check, so only bits 0 and 4 are masked.
                    // compose is false only when the result is exactly 16, meaning bit 4 is set
                    // and the force bit is clear.
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // Remembered with no key, so the toggle callback is built on the first
                        // composition and the same instance is reused for as long as this group
                        // stays in the composition.
                        Object onToggle = composer.rememberedValue();
                        if (onToggle == empty) {
                            onToggle = new MenuStateLambda(toggleState, (byte) 22);
                            composer.updateRememberedValue(onToggle);
                        }
                        // All three icon buttons are disabled while the account state reports
                        // saving. Mask 58 sets bits 1, 3, 4 and 5, which leaves onClick, enabled
                        // and the icon content explicit. secondaryAction is passed directly,
                        // without remembering, since it is already a Function0.
                        IconButtonKt.IconButton((Function0) onToggle, null, !((AccountSettingsState) accountState.getValue()).getSaving(),
                                null, null, null, ScreenParts.loginIcon, composer, 1572870, 58);
                        IconButtonKt.IconButton(secondaryAction, null, !((AccountSettingsState) accountState.getValue()).getSaving(),
                                null, null, null, ScreenParts.logoutIcon, composer, 1572864, 58);
                        // The menu button and the dropdown share this top-start Box. The Box uses
                        // the same node sequence as the other layout nodes in this file, ending at
                        // the endNode after the dropdown.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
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
                        // The expanded flag starts false and lives in a remembered slot, so it
                        // survives recomposition. The open callback (kind 23) and the dismiss
                        // callback (kind 24) both capture this one state object. Because the state
                        // instance never changes once stored, remembering them without keys still
                        // points them at the current state.
                        Object rememberedExpanded = composer.rememberedValue();
                        if (rememberedExpanded == empty) {
                            rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedExpanded);
                        }
                        MutableState expanded = (MutableState) rememberedExpanded;
                        Object onOpenMenu = composer.rememberedValue();
                        if (onOpenMenu == empty) {
                            onOpenMenu = new MenuStateLambda(expanded, (byte) 23);
                            composer.updateRememberedValue(onOpenMenu);
                        }
                        IconButtonKt.IconButton((Function0) onOpenMenu, null, !((AccountSettingsState) accountState.getValue()).getSaving(),
                                null, null, null, ScreenParts.menuIcon, composer, 1572870, 58);
                        // Reading expanded here during composition ties this group to the state,
                        // so a change from either callback recomposes it and the dropdown receives
                        // the new value.
                        boolean menuExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new MenuStateLambda(expanded, (byte) 24);
                            composer.updateRememberedValue(onDismiss);
                        }
                        MenuComposables.dropdownMenu(menuExpanded, (Function0) onDismiss,
                                ComposableLambdaKt.rememberComposableLambda(1569766158, true,
                                        new CapturedTripleLambda(menuAction, expanded, menuState, (byte) 12), composer, 54),
                                composer, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Iterable modes = (EnumEntries) primary;
                    State selectedMode = (MutableState) extra;
                    DeviceControllerHolder controller = (DeviceControllerHolder) secondary;
                    SessionViewModel accountController = (SessionViewModel) tertiary;
                    MutableState modeState = (MutableState) quaternary;
                    SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) p1;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerHandle).changed(scope) ? 4 : 2;
                    }
                    boolean compose = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // index is the button's position, used for the segmented shape. nextIndex
                        // is taken first, and the index < 0 check catches int overflow after
                        // Integer.MAX_VALUE entries, which throws through throwIndexOverflow.
                        int index = 0;
                        for (Object entry : modes) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            DeviceMode mode = (DeviceMode) entry;
                            // A mode is selected when it is the same enum constant as the state's
                            // value. The == comparison is valid because enum constants are single
                            // instances.
                            boolean selected = (DeviceMode) selectedMode.getValue() == mode;
                            // The select callback is rebuilt when the selected-mode state, this
                            // mode's ordinal or either controller instance changes. Each loop
                            // iteration consumes its own slots in entry order, so the ordinal key
                            // compares against the value stored for that same position.
                            boolean invalid = composer.changed(selectedMode) | composer.changed(mode.ordinal())
                                    | composer.changedInstance(controller) | composer.changedInstance(accountController);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == empty) {
                                onSelect = new DeviceModeSelectLambda(mode, controller, accountController, selectedMode, modeState, (byte) 3);
                                composer.updateRememberedValue(onSelect);
                            }
                            // itemShape receives the position and the entry count, so three modes
                            // give (0,3), (1,3) and (2,3), and the outer buttons get different
                            // corner shapes from the middle one. flags & 0xe forwards the scope's
                            // change bits to the segmented button.
                            ScreenWidgets.segmentedButton(scope, selected, (Function0) onSelect,
                                    SegmentedButtonDefaults.INSTANCE.itemShape(index, ((EnumEntries) modes).size(), null, composer, 0, 4),
                                    null, false, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-109492492, true, new DispatchLambda2(mode, (byte) 13), composer, 54),
                                    composer, flags & 0xe);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 3:
                {
                    NfcDeviceState deviceState = (NfcDeviceState) primary;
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
                        // The header row exists only while headerHidden is false, in its own
                        // replace group. The empty group in the else keeps the slot layout
                        // consistent when the flag changes.
                        if (!deviceState.headerHidden) {
                            composer.startReplaceGroup(2035945405);
                            Modifier padded = UiCalls.padding(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 8.0F);
                            Alignment.Vertical centerVertical = LayoutKeys.centerVertical;
                            // The row fills the width with padding, starts its children at the
                            // start edge and centres them vertically. The title text takes
                            // LayoutWeightElement(1, true), so it absorbs the free width and the
                            // start/stop button sits after it at the row's end.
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
                            // Only one button is emitted: stopAction while running, startAction
                            // otherwise. Each sits in a replace group with its own key, so
                            // switching state replaces the group instead of reusing the other
                            // button's slots. Mask 510 leaves only onClick and the content
                            // explicit.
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
                        // The card takes weight 1 in the column at full width, so it gets the
                        // height left after the optional header and the action row. Its content is
                        // a remembered composable lambda holding the status state, the NFC state
                        // and removeOnPage.
                        Surfaces.card(scope.weight(
                                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F), 1.0F, true),
                                null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(778809734, true,
                                        new CapturedTripleLambda(statusState, nfcState, removeOnPage, (byte) 15), composer, 54),
                                composer, 196608, 30);
                        // The action row is emitted after the card, so it sits below it, with
                        // DeviceLambdas.actionLabel and the primary action captured at
                        // construction.
                        ActionBars.actionRow(DeviceLambdas.actionLabel, primaryAction, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function0 scanAction = (Function0) primary;
                    Function0 connectedAction = (Function0) tertiary;
                    Function0 disconnectAction = (Function0) quaternary;
                    State readers = (MutableState) extra;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The scan button always comes first. TextButton's mask 510 sets bits 1 to
                        // 8, so the modifier, the false enabled value and the other nulls are
                        // replaced by defaults, and only onClick and the content are used.
                        ButtonKt.TextButton(scanAction, null, false, null, null, null, null, null, null, StatusCodes.noReader, composer, 805306368, 510);
                        List value = (List) readers.getValue();
                        // The labelled blocks decide whether the connected button appears. An
                        // empty list, or a list whose iterator runs out without a Connected
                        // reader, breaks out of noneConnected into the empty group. A Connected
                        // reader emits the button and breaks out of readerCheck past the empty
                        // group. Example: statuses [Disconnected, Connected] stop at the second
                        // entry and show the button.
                        readerCheck: {
                            noneConnected: {
                                if (value == null || !value.isEmpty()) {
                                    Iterator iterator = value.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneConnected;
                                        }
                                    } while (((NfcReaderInfo) iterator.next()).status != NfcReaderStatus.Connected);
                                    composer.startReplaceGroup(847694569);
                                    ButtonKt.TextButton(connectedAction, null, false, null, null, null, null, null, null,
                                            StatusCodes.connected, composer, 805306368, 510);
                                    composer.endReplaceGroup();
                                    break readerCheck;
                                }
                            }
                            composer.startReplaceGroup(847804123);
                            composer.endReplaceGroup();
                        }
                        // The disconnect button follows in every path, after whichever of the two
                        // replace groups the reader check produced.
                        ButtonKt.TextButton(disconnectAction, null, false, null, null, null, null, null, null,
                                StatusCodes.disconnected, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 5:
                {
                    List categories = (List) primary;
                    MutableState categoryState = (MutableState) extra;
                    MutableState commodityState = (MutableState) secondary;
                    List commodities = (List) tertiary;
                    State statusFilter = (MutableState) quaternary;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The column spaces its children 8 apart through
                        // ArrangementCalls.spacedAligned with a StartAligner. It starts its node
                        // the same way as the other layouts and closes it at the endNode after the
                        // commodity picker.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                                ArrangementCalls.spacedAligned(8.0F, true, new StartAligner((byte) 0)), LayoutKeys.startHorizontal, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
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
                        UiComposables.text(StringResourcesKt.stringResource((StringResource) PackageStrings.filterTitle.getValue(), composer, 0),
                                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, 262142, composer, 0, 0);
                        // All status chips sit inside one replace group. PackageStatus.getEntries
                        // has a fixed size, so every composition walks the same number of remember
                        // slots in the same order.
                        composer.startReplaceGroup(63986210);
                        for (PackageStatus status : (Iterable<PackageStatus>) PackageStatus.getEntries()) {
                            String label = status.toString();
                            // A chip is checked when the filter set contains its status, and its
                            // label is the enum's toString. The toggle callback is rebuilt when
                            // the filter state or this status's ordinal changes, so each chip's
                            // slot compares against its own status.
                            boolean contains = ((Set) statusFilter.getValue()).contains(status);
                            boolean invalid = composer.changed(statusFilter) | composer.changed(status.ordinal());
                            Object onToggle = composer.rememberedValue();
                            if (invalid || onToggle == empty) {
                                onToggle = new BoundPairLambda(status, statusFilter, (byte) 15);
                                composer.updateRememberedValue(onToggle);
                            }
                            Chips.filterChip(label, contains, (Function1) onToggle, null, false, false, composer, 0, 56);
                        }
                        composer.endReplaceGroup();
                        // The category picker gets ComposeHelpers.selectedKey of the category
                        // state. Its select callback captures both the category and commodity
                        // states and is rebuilt when either changes.
                        Uuid selectedCategory = ComposeHelpers.selectedKey(categoryState);
                        boolean invalidCategory = composer.changed(categoryState) | composer.changed(commodityState);
                        Object onCategorySelect = composer.rememberedValue();
                        if (invalidCategory || onCategorySelect == empty) {
                            onCategorySelect = new StatePairLambda(categoryState, commodityState, (byte) 23);
                            composer.updateRememberedValue(onCategorySelect);
                        }
                        SharedUtils.CategoryPicker(categories, selectedCategory, (Function1) onCategorySelect, null, composer, 0);
                        // With a non-null selected key, commodities is narrowed to items whose
                        // categoryId equals that key. Example: items in categories A, B, A with A
                        // selected leave the first and third. Only the local variable is replaced,
                        // so tertiary keeps the full list, and with no selection the full list
                        // goes to the picker.
                        if (ComposeHelpers.selectedKey(categoryState) != null) {
                            ArrayList filtered = new ArrayList<>();
                            Iterator iterator = commodities.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                Uuid itemCategory = ((CommodityEntity) item).categoryId;
                                Uuid currentCategory = ComposeHelpers.selectedKey(categoryState);
                                if (currentCategory == null ? false : java.util.Objects.equals(itemCategory, currentCategory)) {
                                    filtered.add(item);
                                }
                            }
                            commodities = filtered;
                        }
                        // The commodity picker gets the uuid of the chosen CommodityId, or null
                        // when none is chosen. Its setter callback is rebuilt only when the
                        // commodity state changes.
                        CommodityId selectedCommodity = (CommodityId) commodityState.getValue();
                        Uuid commodityKey = selectedCommodity != null ? selectedCommodity.getUuid() : null;
                        boolean invalidCommodity = composer.changed(commodityState);
                        Object onCommodityPick = composer.rememberedValue();
                        if (invalidCommodity || onCommodityPick == empty) {
                            onCommodityPick = new StateSetterLambda(commodityState, (byte) 2);
                            composer.updateRememberedValue(onCommodityPick);
                        }
                        ScreenParts.commodityPicker(commodities, commodityKey, (Function1) onCommodityPick, null, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                throw new UnsupportedOperationException("ScreenContentLambda3 kind 6 is in ScreenContentLambda3Cases.java, which is not in the build");
            case 7:
                {
                    ASTNode source = (ASTNode) primary;
                    TagComposable tag = (TagComposable) secondary;
                    PxScope pxScope = (PxScope) tertiary;
                    TagCallback tagCallback = (TagCallback) quaternary;
                    String tagKey = (String) extra;
                    // Here p1 is the text to render rather than a layout scope, so its change bits
                    // are filled in with changed(text).
                    String text = (String) p1;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerHandle).changed(text) ? 4 : 2;
                    }
                    boolean compose = (flags & 0x13) != 18;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The click callback binds tagCallback to tagKey and is rebuilt when
                        // either changes. flags & 0xe passes the text's change bits on to
                        // renderTag, so it can skip work when the text is unchanged.
                        boolean invalid = composer.changed(tagCallback) | composer.changed(tagKey);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new BoundPairLambda(tagCallback, tagKey, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        IdFactory.renderTag(text, source, tag, pxScope, (Function1) onClick, composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    PackageEditScreen editScreen = (PackageEditScreen) primary;
                    State shipmentState = (MutableState) extra;
                    State formState = (MutableState) secondary;
                    MutableState noteState = (MutableState) tertiary;
                    MutableState menuState = (MutableState) quaternary;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        ShipmentItem shipment = (ShipmentItem) shipmentState.getValue();
                        // The shipment button appears only when the state holds a shipment whose
                        // shipmentId is non-null. The null-safe chain treats a missing shipment
                        // the same as a missing id, and both fall into the empty group.
                        if ((shipment != null ? shipment.shipmentId : null) != null) {
                            composer.startReplaceGroup(69424721);
                            // The shipment callback is rebuilt only when the edit screen instance
                            // changes, and it is otherwise reused from its slot.
                            boolean invalid = composer.changedInstance(editScreen);
                            Object onShipment = composer.rememberedValue();
                            if (invalid || onShipment == empty) {
                                onShipment = new PackageEditLambda(editScreen, (byte) 1);
                                composer.updateRememberedValue(onShipment);
                            }
                            IconButtonKt.IconButton((Function0) onShipment, null, false, null, null, null,
                                    PackageEditLabels.shipmentLabel, composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(69710138);
                            composer.endReplaceGroup();
                        }
                        // An empty label shows an add-note button (kind 23 on the note state). Any
                        // other label shows a filled edit-note button (kind 13). Each callback is
                        // remembered without a key inside its own replace group, so the two never
                        // share a slot.
                        if (((FormState) formState.getValue()).label.length() == 0) {
                            composer.startReplaceGroup(69759366);
                            Object onAddNote = composer.rememberedValue();
                            if (onAddNote == empty) {
                                onAddNote = new StateFlagLambda(noteState, (byte) 23);
                                composer.updateRememberedValue(onAddNote);
                            }
                            // Mask 62 sets bits 1 to 5, including enabled at bit 2, so the false
                            // passed here is replaced by the button's default. The save button
                            // instead uses mask 58 with an explicit true.
                            IconButtonKt.IconButton((Function0) onAddNote, null, false, null, null, null,
                                    PackageEditLabels.addNoteLabel, composer, 1572870, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(70071071);
                            Object onEditNote = composer.rememberedValue();
                            if (onEditNote == empty) {
                                onEditNote = new StateFlagLambda(noteState, (byte) 13);
                                composer.updateRememberedValue(onEditNote);
                            }
                            IconButtonKt.FilledIconButton((Function0) onEditNote, null, false, null, null, null,
                                    PackageEditLabels.editNoteLabel, composer, 1572870, 62);
                            composer.endReplaceGroup();
                        }
                        boolean invalidSave = composer.changedInstance(editScreen);
                        Object onSave = composer.rememberedValue();
                        if (invalidSave || onSave == empty) {
                            onSave = new PackageEditLambda(editScreen, (byte) 0);
                            composer.updateRememberedValue(onSave);
                        }
                        IconButtonKt.IconButton((Function0) onSave, null, true, null, null, null,
                                PackageEditLabels.saveLabel, composer, 1573248, 58);
                        // The menu flag is remembered before the Box node starts, starting false.
                        // Its position among the remember calls is what lets later compositions
                        // find it, so moving it would make it read another slot.
                        Object rememberedExpanded = composer.rememberedValue();
                        if (rememberedExpanded == empty) {
                            rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedExpanded);
                        }
                        MutableState expanded = (MutableState) rememberedExpanded;
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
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
                        // The open callback (kind 14) and the dismiss callback (kind 15) capture
                        // the same expanded state and are kept without keys, since that state
                        // object never changes. The dropdown content captures the expanded state
                        // and the menu state.
                        Object onOpenMenu = composer.rememberedValue();
                        if (onOpenMenu == empty) {
                            onOpenMenu = new StateFlagLambda(expanded, (byte) 14);
                            composer.updateRememberedValue(onOpenMenu);
                        }
                        IconButtonKt.IconButton((Function0) onOpenMenu, null, false, null, null, null,
                                PackageEditLabels.menuLabel, composer, 1572870, 62);
                        boolean menuExpanded = (Boolean) expanded.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateFlagLambda(expanded, (byte) 15);
                            composer.updateRememberedValue(onDismiss);
                        }
                        MenuComposables.dropdownMenu(menuExpanded, (Function0) onDismiss,
                                ComposableLambdaKt.rememberComposableLambda(-33680963, true,
                                        new MenuContentLambda(expanded, menuState, (byte) 28), composer, 54),
                                composer, 48);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ShipmentHolder item = (ShipmentHolder) primary;
                    ShipmentViewModel style = (ShipmentViewModel) secondary;
                    Function0 cardAction = (Function0) tertiary;
                    Function0 onShipRequest = (Function0) quaternary;
                    Function0 onPackageRequest = (Function0) extra;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // All five captured values go straight to ShipmentCard with flags 64, and
                        // no values are remembered in this branch.
                        ContentLayout.ShipmentCard(item, style, cardAction, onShipRequest, onPackageRequest, null, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Function0 closeAction = (Function0) primary;
                    Function0 createAction = (Function0) secondary;
                    Navigator navigator = (Navigator) tertiary;
                    WideNavigationRailState screenState = (WideNavigationRailState) quaternary;
                    String selectedId = (String) extra;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The view model is resolved on each run of this body from the current
                        // ViewModelStoreOwner, the current Koin scope and the CreationExtras built
                        // from that owner, typed by the Kotlin class for TicketListViewModel.
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composer);
                        Scope scopeOwner = KoinApplicationKt.currentKoinScope(composer, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        TicketListViewModel viewModel = (TicketListViewModel) ViewModelResolver.resolveViewModel(
                                Reflection.getOrCreateKotlinClass(TicketListViewModel.class), owner, null, scopeOwner, extras, composer);
                        // Each of the five navigator callbacks has its own remember slot and is
                        // rebuilt when the navigator instance changes. The repeated
                        // changedInstance calls are not redundant: each one consumes its own slot,
                        // which keeps the following rememberedValue reads aligned.
                        boolean invalidSelect = composer.changedInstance(navigator);
                        Object onSelectRemembered = composer.rememberedValue();
                        if (invalidSelect || onSelectRemembered == empty) {
                            onSelectRemembered = new OpenTicketAction(navigator);
                            composer.updateRememberedValue(onSelectRemembered);
                        }
                        SingleArgLambda onSelect = (SingleArgLambda) onSelectRemembered;
                        boolean invalidAction = composer.changedInstance(navigator);
                        Object actionRemembered = composer.rememberedValue();
                        if (invalidAction || actionRemembered == empty) {
                            actionRemembered = new TicketActionLambda(navigator, (byte) 21);
                            composer.updateRememberedValue(actionRemembered);
                        }
                        Function0 ticketAction = (Function0) actionRemembered;
                        boolean invalidSecondaryAction = composer.changedInstance(navigator);
                        Object secondaryActionRemembered = composer.rememberedValue();
                        if (invalidSecondaryAction || secondaryActionRemembered == empty) {
                            secondaryActionRemembered = new TicketActionLambda(navigator, (byte) 22);
                            composer.updateRememberedValue(secondaryActionRemembered);
                        }
                        Function0 ticketSecondaryAction = (Function0) secondaryActionRemembered;
                        boolean invalidOpen = composer.changedInstance(navigator);
                        Object onOpenRemembered = composer.rememberedValue();
                        if (invalidOpen || onOpenRemembered == empty) {
                            onOpenRemembered = new OpenTicketAction2(navigator);
                            composer.updateRememberedValue(onOpenRemembered);
                        }
                        SingleArgLambda onOpen = (SingleArgLambda) onOpenRemembered;
                        boolean invalidRemove = composer.changedInstance(navigator);
                        Object onRemove = composer.rememberedValue();
                        if (invalidRemove || onRemove == empty) {
                            onRemove = new OpenCustomerViewAction(navigator);
                            composer.updateRememberedValue(onRemove);
                        }
                        // showMainScreen receives the view model, the close and create actions,
                        // the five callbacks, the rail state and selectedId, with flags 8.
                        UiHelpers.showMainScreen(viewModel, closeAction, createAction, onSelect, ticketAction,
                                ticketSecondaryAction, onOpen, (SingleArgLambda) onRemove, screenState, selectedId, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                // Kind 11 is drawn by renderAccountSection with the same three arguments, and its
                // result is returned from invoke unchanged.
                return renderAccountSection(p1, p2, p3);
            default:
                {
                    // Reached for kind 12, which the dedicated constructor sets, and for any other
                    // kind without its own case.
                    MutableState fieldState = (MutableState) extra;
                    MutableState valueState = (MutableState) primary;
                    MutableState showSubmit = (MutableState) secondary;
                    Location selectedItem = (Location) tertiary;
                    MutableState draftState = (MutableState) quaternary;
                    Composer composerHandle = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean compose = (flags & 0x11) != 16;
                    int forced = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerHandle;
                    if (composer.shouldExecute(compose, forced)) {
                        // The column fills the whole available size with padding 16 and 16 before
                        // the grid and the optional submit button are placed inside it.
                        Modifier padded = UiCalls.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierRoot, 1.0F), 16.0F, 16.0F);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), LayoutKeys.startHorizontal, composer, 0);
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
                        // The grid gets weight 1 with fill and full width, so it takes the height
                        // left after the optional submit button below it. Its items are spaced 8
                        // apart.
                        Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
                        Arrangement.HorizontalOrVertical spacing = ArrangementCalls.spacedAligned(8.0F, true, new StartAligner((byte) 0));
                        // The change callback is rebuilt when the field, value or showSubmit state
                        // changes. It also captures draftState, and (byte) 4 selects its
                        // behaviour.
                        boolean invalid = composer.changed(fieldState) | composer.changed(valueState) | composer.changed(showSubmit);
                        Object onChange = composer.rememberedValue();
                        if (invalid || onChange == empty) {
                            onChange = new FormUpdateLambda(fieldState, valueState, draftState, showSubmit, (byte) 4);
                            composer.updateRememberedValue(onChange);
                        }
                        FormFields.fieldGrid(gridModifier, null, null, spacing, null, null, false, null, (Function1) onChange,
                                composer, 24576, 494);
                        // The submit button appears only while showSubmit is true, and is enabled
                        // only when selectedItem is non-null. Mask 504 keeps onClick, modifier and
                        // enabled explicit. onSubmit is remembered once, with no key, over
                        // draftState.
                        if ((Boolean) showSubmit.getValue()) {
                            composer.startReplaceGroup(-1229466224);
                            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F);
                            boolean enabled = selectedItem != null;
                            Object onSubmit = composer.rememberedValue();
                            if (onSubmit == empty) {
                                onSubmit = new SubmitLambda(draftState, (byte) 13);
                                composer.updateRememberedValue(onSubmit);
                            }
                            ButtonKt.Button((Function0) onSubmit, fullWidth, enabled, null, null, null, null, null, null,
                                    FormLambdas.submitLabel, composer, 805306422, 504);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1228841574);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

        }
    }

    /**
     * Renders kind 11's dropdown items: the primary entry always, and the linked entry only for a
     * linked account with a complete profile. It uses the same flag masking as the no-receiver
     * branches, and p1 is ignored.
     */
    private final Object renderAccountSection(Object p1, Object p2, Object p3) {
        Function0 signInAction = (Function0) this.primary;
        Account account = (Account) this.secondary;
        AccountProfile profile = (AccountProfile) this.tertiary;
        AccountActions actions = (AccountActions) this.quaternary;
        MutableState menuState = (MutableState) this.extra;
        Composer composerHandle = (Composer) p2;
        int flags = (Integer) p3;
        boolean compose = (flags & 0x11) != 16;
        int forced = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(compose, forced)) {
            Function2 primaryEntry = AccountMenuLambdas.primaryEntry;
            boolean invalid = composer.changed(signInAction);
            Object onClick = composer.rememberedValue();
            // The empty sentinel is fetched again here because invoke's local of that name is not
            // visible in this method.
            Object empty = Composer.Companion.getEmpty();
            // The primary click callback combines signInAction with the menu state and is rebuilt
            // only when signInAction changes.
            if (invalid || onClick == empty) {
                onClick = new ActionStateLambda(signInAction, menuState, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            // DropdownMenuItem's mask 508 sets bits 2 to 8, so the modifier, icons, the false
            // enabled value and the remaining nulls all take defaults. Only the entry text and
            // onClick are explicit.
            AndroidMenu_androidKt.DropdownMenuItem(primaryEntry, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            // The linked entry needs all of these: isLinked for the account, a non-null profile,
            // at least one non-null credential, and a non-null ownerId. Example: a linked account
            // with only secondCredential and an ownerId shows it, while the same account with
            // ownerId null does not.
            if (AccountChecks.isLinked(account) && profile != null
                    && (profile.firstCredential != null || profile.secondCredential != null)
                    && profile.ownerId != null) {
                composer.startReplaceGroup(2141029213);
                Function2 linkedEntry = AccountMenuLambdas.linkedEntry;
                // The linked-entry callback is rebuilt when the actions instance changes, in a
                // replace group whose empty twin in the else keeps the slots aligned.
                boolean invalidActions = composer.changedInstance(actions);
                Object onLinkedClick = composer.rememberedValue();
                if (invalidActions || onLinkedClick == empty) {
                    onLinkedClick = new AccountActionsLambda(actions, (byte) 5);
                    composer.updateRememberedValue(onLinkedClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem(linkedEntry, (Function0) onLinkedClick, null, null, null, false, null, null, null, composer, 6, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2141343460);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, as the branches of invoke do, since the composable lambda's result carries
        // no value.
        return Unit.INSTANCE;
    }
}
