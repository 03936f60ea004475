// Side file of ComposeLambda3.java (in the build): its ids 0 to 2, 4, 6 to 9, 11 to 14, 16, 18 to 25, 27 and 28, the
// constructor of id 22 and the locals those cases read (the class holds them too, mended, for ids 3 and 17), moved here as they stand. ComposeLambda3 throws, naming this
// file, for these ids. Ids 3 (a box handing its coordinates to a state) and 17 (the customer edit's licence-picture
// dialog text) came back; ids 5, 10, 15, 26 and the default stand in the class. Nothing in
// the build creates an id of this file. Why each stays:
// - id 0: the restart of material3's private ObserveState (the tree's copy GeneralUtils.ConfirmationDialog, out,
//   restarts through SharedLambdas); no public member serves it.
// - id 1: SerializationHelper.renderAccountForm is SerializationHelper.java's ProfileDraftSection (the first commit's
//   account form), out with that file; ReferenceDispatcher is out.
// - id 2: SemanticsUtils.ChipRow and SessionContext exist nowhere.
// - id 4: ThemeConfig exists nowhere; ComposableHelpers.ThemedContent stands only in ComposableHelpers.java (out, the
//   id's only creator; nothing calls it).
// - id 6: the restart of ReceiptUtils.kt's buyerForm (ScreenRestart 6 there; AddressCard and Consignee are R8 names):
//   ReceiptUtils.kt is out (410 messages) and nothing calls buyerForm.
// - id 7: TypographyDefaults.ConsigneeList and Consignee exist nowhere.
// - id 8: SemanticsUtils.ScrollableList and SyncContext exist nowhere (UiHelpers.ScrollableList takes LazyPagingItems).
// - id 9: ResultUtils.ContentCard is material3's Card, but its content ContentLambda kind 1 exists nowhere (the tree's
//   ContentLambda.java is another class).
// - id 11: JobCanceller.CarrierRow and Carrier exist nowhere.
// - id 12: AppHelpers.DeviceLabelRow stands only in AppHelpers.java (out, 862 messages, the id's only creator); its
//   Carrier (a labelled group with a label field) exists nowhere.
// - id 13: the restart of ReceiptUtils.kt's selectableItemList (ScreenRestart 13 there; ActionList is an R8 name):
//   ReceiptUtils.kt is out and nothing calls selectableItemList.
// - id 14: AccountFetcher2.ScheduleSection exists nowhere.
// - id 16: CameraFactory.CameraPreview(Modifier, FocusHandle, content) and FocusHandle exist nowhere.
// - id 18: UtilityHelpers.drawStatusBanner stands only in UtilityHelpers.java (out, the id's only creator);
//   StatefulViewModel exists nowhere.
// - id 19: EventFactory.ActionEditor and ActionConfig exist nowhere (the build's EventFactory holds the Customers tab).
// - ids 20, 21 and 28: LoginScreenKt (ColorPickerDialog, CustomerSection, OptionList) exists nowhere (id 21's
//   CustomerViewModel is in the build).
// - id 22: Pair2, LocaleRef and AccountFetcher2.buttonContent exist nowhere; ActionLambda kind 8 is the out merged
//   ActionLambda.kt (the build's ActionLambda is another class).
// - id 23: LayoutCallback, Pair2, ItemInfo, BaseNode and Spacings exist nowhere.
// - id 24: ToggleButtons.drawStatusToggle exists nowhere (the build's ToggleButtons holds other members);
//   ActionLambda kind 11 is the out merged ActionLambda.kt.
// - id 25: SelectDeviceAction, ConfiguredDevice, DeviceText, ListItems, ListItemStyles, ItemColors, SemanticRole,
//   ScrollModifiers, UrlQueryUtils, VerticalAlignment, Settable, ItemIterator and AbstractIteratorBase exist nowhere;
//   BitUtils, ColorPalette and ComposeLambdaBlock are out.
// - id 27: CredentialForms.CredentialEditor exists nowhere.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;
import kotlin.uuid.Uuid;
import kotlinx.io.files.Path;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Runs the body of a composable lambda chosen by a small integer id, with the Composer in obj, an
 * Integer of changed flags in obj2 and three captured values in obj3, obj4 and obj5, returning
 * unit from every case. Most cases cast the captures and forward them, in a per-case order, to a
 * single composable together with a fixed ComposeUtils2.spreadBits value. Cases 1, 9, 22, 23, 24
 * and 25 first ask the ComposerImpl whether to run at all and otherwise skip to the group end.
 * Those that remember a callback keep it in a slot and rebuild it only when a tracked input
 * changes or the slot still holds the sentinel.
 */
final class ComposeLambda3Cases {
    /**
     * Tags the instance with class id 22 and stores the three values that case 22 casts back (a
     * SingleArgLambda, a Pair2 and a LocaleRef); the lambda goes into second and the pair into
     * first, so the field names do not follow the parameter order.
     */
    public ComposeLambda3(SingleArgLambda singleArgLambda, Pair2 pair2, LocaleRef localeRef) {
        this.classId = (byte) 22;
        this.second = singleArgLambda;
        this.first = pair2;
        this.third = localeRef;
    }

        /**
         * Shared start of modifier chains for cases 9 and 23; case 25 re-reads the same singleton
         * into its own local.
         */
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        /**
         * Node factory handed to createNode whenever case 25 inserts a new column node during
         * composition.
         */
        CompositionLocalDefault compositionLocalDefault = LayoutNode.S;
        /**
         * Sentinel compared against rememberedValue() in the remember blocks: a slot equal to it
         * has nothing stored yet, so the value is built and stored even when no tracked input
         * changed.
         */
        Object profileInstallerSupport = SentinelHolder.factory;
            case 0:
                {
                    // Restart pattern shared by the forwarding cases: the flags Integer is unboxed
                    // but not used, and the callee receives ComposeUtils2.spreadBits(1) as its
                    // flags instead; there is no skip check, so the callee runs each time this
                    // case does.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    LifecycleOwner scopeProvider3 = (LifecycleOwner) obj5;
                    // Arguments go in the order obj5, obj3, obj4; other cases swap obj3 and obj4,
                    // so check each case's casts before reordering captures.
                    GeneralUtils.ConfirmationDialog(scopeProvider3, (SingleArgLambda) obj3, (Function0) obj4, composer, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 1:
                {
                    // Captures: obj5 is the account state shown, obj3 the view model whose
                    // saveAccount method becomes the callback, obj4 the saving flag.
                    AccountState accountState = (AccountState) obj5;
                    AccountPermissionViewModel accountPermissionViewModel = (AccountPermissionViewModel) obj3;
                    State savingState = (MutableState) obj4;
                    Composer composer2 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The low two flag bits equal to 2 mean the caller reports no changed
                    // parameters; for example flags 2 give z false and allow a skip, while flags 0
                    // or 1 give z true and force execution. Bit 0 is passed on as the second
                    // shouldExecute argument.
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState = (ComposerImpl) composer2;
                    if (composerState.shouldExecute(z, intValue & 1)) {
                        // Reading the saving flag here, inside the executed branch, re-reads it on
                        // each run, so a new value reaches renderAccountForm.
                        boolean booleanValue = ((Boolean) savingState.getValue()).booleanValue();
                        // Keys the remembered method reference on the view model instance: a
                        // different AccountPermissionViewModel object forces a new
                        // ReferenceDispatcher bound to it, while the same instance reuses the
                        // stored one.
                        boolean changed = composerState.changedInstance(accountPermissionViewModel);
                        Object rememberedValue = composerState.rememberedValue();
                        if (changed || rememberedValue == profileInstallerSupport) {
                            ReferenceDispatcher referenceDispatcher = new ReferenceDispatcher(1, accountPermissionViewModel, AccountPermissionViewModel.class, "saveAccount", "saveAccount(Lcom/sydelio/feature/settings/AccountState;)V", 0, (byte) 1);
                            composerState.updateRememberedValue(referenceDispatcher);
                            rememberedValue = referenceDispatcher;
                        }
                        // The remembered value is cast through KFunction to SingleArgLambda, so
                        // ReferenceDispatcher has to satisfy both types or this cast fails at
                        // runtime.
                        SerializationHelper.renderAccountForm(accountState, booleanValue, (SingleArgLambda) ((KFunction) rememberedValue), composerState, 0);
                    } else {
                        // Skipping leaves the previously emitted content of this group in place
                        // without calling renderAccountForm.
                        composerState.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    SessionContext sessionContext = (SessionContext) obj5;
                    // Here obj4 comes before obj3 in the call, unlike case 0.
                    SemanticsUtils.ChipRow(sessionContext, (Function0) obj4, (Function0) obj3, composer3, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer5 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ThemeConfig themeConfig = (ThemeConfig) obj5;
                    // Forwards a theme value, a content lambda from obj3 and a Modifier from obj4.
                    ComposableHelpers.ThemedContent(themeConfig, (SingleArgLambda) obj3, (Modifier) obj4, composer5, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 6:
                {
                    Composer composer7 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Consignee consignee = (Consignee) obj5;
                    // The Uuid in obj4 comes before the SingleArgLambda in obj3.
                    ReceiptUtils.AddressCard(consignee, (Uuid) obj4, (SingleArgLambda) obj3, composer7, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 7:
                {
                    Composer composer8 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Consignee consignee2 = (Consignee) obj5;
                    // Same argument order as case 6 but with a List in place of the Uuid.
                    TypographyDefaults.ConsigneeList(consignee2, (List) obj4, (SingleArgLambda) obj3, composer8, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 8:
                {
                    Composer composer9 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    SyncContext syncContext = (SyncContext) obj5;
                    // The lambda in obj3 comes before the thunk in obj4.
                    SemanticsUtils.ScrollableList(syncContext, (SingleArgLambda) obj3, (Function0) obj4, composer9, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 9:
                {
                    // The three captures are not read directly but handed on to the card's content
                    // lambda.
                    SettingsRepository settingsRepository = (SettingsRepository) obj5;
                    Function0 thunk2 = (Function0) obj4;
                    MutableState mutableState2 = (MutableState) obj3;
                    Composer composer10 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState3 = (ComposerImpl) composer10;
                    if (composerState3.shouldExecute(z, intValue & 1)) {
                        // The card content is a ContentLambda of kind 1 that captures the
                        // repository, thunk and state, wrapped by ComposableLambdas.rememberLambda
                        // under a fixed key; the four nulls leave the card's other optional
                        // parameters to the callee.
                        ResultUtils.ContentCard(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0f), null, null, null, null, ComposableLambdas.rememberLambda(-1407459260, new ContentLambda(settingsRepository, thunk2, mutableState2, (byte) 1), composerState3), composerState3, 196614, 30);
                    } else {
                        composerState3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer12 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Carrier carrier = (Carrier) obj5;
                    // Same argument shape as case 6: an item, a Uuid from obj4 and a callback from
                    // obj3.
                    JobCanceller.CarrierRow(carrier, (Uuid) obj4, (SingleArgLambda) obj3, composer12, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 12:
                {
                    Composer composer13 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Carrier carrier2 = (Carrier) obj5;
                    // Same argument shape as case 7, reusing the Carrier type of case 11.
                    AppHelpers.DeviceLabelRow(carrier2, (List) obj4, (SingleArgLambda) obj3, composer13, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 13:
                {
                    Composer composer14 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    List list = (List) obj5;
                    // Both callbacks are SingleArgLambda; obj3 is passed before obj4.
                    ReceiptUtils.ActionList(list, (SingleArgLambda) obj3, (SingleArgLambda) obj4, composer14, ComposeUtils2.spreadBits(1));
                    return unit;
                }
            case 14:
                {
                    Composer composer15 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ScheduleKey scheduleKey = (ScheduleKey) obj5;
                    // Uses spreadBits(9) rather than 1 like the earlier forwarding cases, so
                    // copying one case's call into another needs its own flag value.
                    AccountFetcher2.ScheduleSection(scheduleKey, (SingleArgLambda) obj3, (Modifier) obj4, composer15, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 16:
                {
                    Composer composer17 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Modifier modifierSet2 = (Modifier) obj5;
                    // obj4 has to be a ComposableLambdaImpl here, not just any function, or the
                    // cast fails.
                    CameraFactory.CameraPreview(modifierSet2, (FocusHandle) obj3, (ComposableLambdaImpl) obj4, composer17, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 18:
                {
                    Composer composer19 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    StatefulViewModel statefulViewModel = (StatefulViewModel) obj5;
                    // Forwards a view model, a callback and a thunk with spreadBits(9).
                    UtilityHelpers.drawStatusBanner(statefulViewModel, (SingleArgLambda) obj3, (Function0) obj4, composer19, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 19:
                {
                    Composer composer20 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ActionConfig actionConfig = (ActionConfig) obj5;
                    // Two SingleArgLambda callbacks from obj3 and obj4 follow the ActionConfig.
                    EventFactory.ActionEditor(actionConfig, (SingleArgLambda) obj3, (SingleArgLambda) obj4, composer20, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 20:
                {
                    Composer composer21 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    Function4 colorPickerState = (Function4) obj5;
                    // obj5 must be a Function4 and obj3 a Function3; a capture of a different
                    // function arity fails the cast.
                    LoginScreenKt.ColorPickerDialog(colorPickerState, (Function3) obj3, (Function0) obj4, composer21, ComposeUtils2.spreadBits(385));
                    return unit;
                }
            case 21:
                {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CustomerViewModel customerViewModel = (CustomerViewModel) obj5;
                    // The view model from obj5 comes first, then two callbacks.
                    LoginScreenKt.CustomerSection(customerViewModel, (SingleArgLambda) obj3, (SingleArgLambda) obj4, composer22, ComposeUtils2.spreadBits(9));
                    return unit;
                }
            case 22:
                {
                    SingleArgLambda singleArgLambda = (SingleArgLambda) obj3;
                    Pair2 pair2 = (Pair2) obj5;
                    LocaleRef localeRef = (LocaleRef) obj4;
                    Composer composer23 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState5 = (ComposerImpl) composer23;
                    if (composerState5.shouldExecute(z, intValue & 1)) {
                        // Uses the non-short-circuit | so every changed call runs on every pass
                        // and records its own input; with || a true first result would skip the
                        // later comparisons and leave their stored values out of step. Any one of
                        // the three changing rebuilds the ActionLambda.
                        boolean changed2 = composerState5.changed(singleArgLambda) | composerState5.changed(pair2) | composerState5.changed(localeRef);
                        Object rememberedValue3 = composerState5.rememberedValue();
                        if (changed2 || rememberedValue3 == profileInstallerSupport) {
                            rememberedValue3 = new ActionLambda(singleArgLambda, pair2, localeRef, (byte) 8);
                            composerState5.updateRememberedValue(rememberedValue3);
                        }
                        // The remembered ActionLambda of kind 8 becomes the click thunk; the nulls
                        // and false leave the remaining optional parameters to
                        // ArrayUtils.actionButton.
                        ArrayUtils.actionButton((Function0) rememberedValue3, null, false, null, null, null, AccountFetcher2.buttonContent, composerState5, 805306368, 510);
                    } else {
                        composerState5.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Pair2 pair22 = (Pair2) obj5;
                    ItemInfo itemInfo = (ItemInfo) obj3;
                    BaseNode baseNode = (BaseNode) obj4;
                    Composer composer24 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState6 = (ComposerImpl) composer24;
                    if (composerState6.shouldExecute(z, intValue & 1)) {
                        // The pair's second component is passed before its first, and the node's
                        // config comes from obj4; the padding uses Spacings.DEFAULT on the shared
                        // empty modifier.
                        LayoutCallback.INSTANCE.render(pair22.getSecond(), pair22.getFirst(), itemInfo, Objects2.paddingOf(emptyModifier, Spacings.DEFAULT), baseNode.config, composerState6, 199680);
                    } else {
                        composerState6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Function0 thunk22 = (Function0) obj4;
                    SnapshotStateMap channelMap = (SnapshotStateMap) obj5;
                    State errorState = (MutableState) obj3;
                    Composer composer25 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerState7 = (ComposerImpl) composer25;
                    if (composerState7.shouldExecute(z, intValue & 1)) {
                        // Only the thunk is tracked: when obj5 or obj3 are new objects while the
                        // thunk is unchanged, the stored ActionLambda of kind 11 keeps the ones it
                        // captured first.
                        boolean changed3 = composerState7.changed(thunk22);
                        Object rememberedValue4 = composerState7.rememberedValue();
                        if (changed3 || rememberedValue4 == profileInstallerSupport) {
                            rememberedValue4 = new ActionLambda(channelMap, errorState, thunk22, (byte) 11);
                            composerState7.updateRememberedValue(rememberedValue4);
                        }
                        // The third argument is true whenever the error state holds a non-null
                        // string, for example "timeout" gives true and null gives false; the state
                        // is read on each executed run.
                        ToggleButtons.drawStatusToggle((Function0) rememberedValue4, null, ((String) errorState.getValue()) != null, composerState7, 0, 2);
                    } else {
                        composerState7.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    SnapshotStateMap channelMap = (SnapshotStateMap) obj5;
                    // obj3 holds the title text and obj4 the id of the selected device; obj5 maps
                    // devices to be listed.
                    State titleState = (MutableState) obj3;
                    State selectedState = (MutableState) obj4;
                    Composer composer26 = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    boolean z = (intValue & 3) != 2;
                    int executeFlag = intValue & 1;
                    ComposerImpl composerState8 = (ComposerImpl) composer26;
                    if (composerState8.shouldExecute(z, executeFlag)) {
                        EmptyModifier emptyModifier2 = EmptyModifier.INSTANCE;
                        // Outer column: 16 padding around a title, a spacer and either a
                        // placeholder text or the device list.
                        Modifier padded = Objects2.padding(emptyModifier2, 16.0f);
                        VerticalAlignment top = Objects2.TOP;
                        Alignment.Horizontal topEdge = ReceiptLayout.TOP_EDGE;
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, topEdge, composerState8, 0);
                        int hashCode3 = Long.hashCode(composerState8.getCompositeKeyHashCode());
                        ImmutableHashMap currentCompositionLocalScope3 = composerState8.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ArrayUtils.materialize(composerState8, padded);
                        // Node protocol: startReusableNode is followed by createNode while
                        // inserting, or by useNode to reuse the existing node, then the measure
                        // policy, local scope, composite key hash and modifier are set; the
                        // matching endNode comes after both branches below.
                        composerState8.startReusableNode();
                        if (composerState8.getInserting()) {
                            composerState8.createNode(compositionLocalDefault);
                        } else {
                            composerState8.useNode();
                        }
                        Settable setMeasurePolicy = ReceiptLayout.SET_MEASURE_POLICY;
                        NodeUpdater.set(composerState8, setMeasurePolicy, columnPolicy);
                        Settable setLocalScope = ReceiptLayout.SET_LOCAL_SCOPE;
                        NodeUpdater.set(composerState8, setLocalScope, currentCompositionLocalScope3);
                        // Autoboxes the hash so NodeUpdater.set can store it as an object.
                        Integer integer = hashCode3;
                        Settable setCompositeKeyHash = ReceiptLayout.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(composerState8, setCompositeKeyHash, integer);
                        NodeUpdater.markUpdated(composerState8);
                        Settable setModifier = ReceiptLayout.SET_MODIFIER;
                        NodeUpdater.set(composerState8, setModifier, materialized3);
                        TextComposables.text((String) titleState.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState8, 0, 0, 262142);
                        UrlQueryUtils.spacer(composerState8, androidx.compose.foundation.layout.b.f(emptyModifier2, 16.0f));
                        // The two branches use different replace-group keys, so switching between
                        // an empty and a non-empty map replaces the branch content instead of
                        // reusing slots from the other branch.
                        if (channelMap.isEmpty()) {
                            composerState8.startReplaceGroup(-2127860377);
                            TextComposables.text("No devices found yet", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerState8, 6, 0, 262142);
                            composerState8.endReplaceGroup();
                        } else {
                            composerState8.startReplaceGroup(-2127733556);
                            // Inner list column: a remembered vertical scroll state, a 400 size
                            // argument and clipping, all inside the replace group so the scroll
                            // state lives only while devices exist.
                            Modifier listModifier = BitUtils.clipContent(androidx.compose.foundation.layout.b.f(ScrollModifiers.verticalScroll(emptyModifier2, ScrollModifiers.rememberScrollState(composerState8), true), 400.0f));
                            MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(top, topEdge, composerState8, 0);
                            int hashCode4 = Long.hashCode(composerState8.getCompositeKeyHashCode());
                            ImmutableHashMap currentCompositionLocalScope4 = composerState8.getCurrentCompositionLocalMap();
                            Modifier materialized4 = ArrayUtils.materialize(composerState8, listModifier);
                            composerState8.startReusableNode();
                            if (composerState8.getInserting()) {
                                composerState8.createNode(compositionLocalDefault);
                            } else {
                                composerState8.useNode();
                            }
                            NodeUpdater.set(composerState8, setMeasurePolicy, listPolicy);
                            NodeUpdater.set(composerState8, setLocalScope, currentCompositionLocalScope4);
                            // The inner column passes its hash through
                            // TextUtils2.setCompositeKeyHash instead of the direct set and
                            // markUpdated used for the outer column.
                            TextUtils2.setCompositeKeyHash(hashCode4, composerState8, setCompositeKeyHash, composerState8);
                            NodeUpdater.set(composerState8, setModifier, materialized4);
                            composerState8.startReplaceGroup(708638286);
                            // Items appear in the order of the map's items iterator; iteration
                            // runs over the snapshot map's entries as they stand during this
                            // composition.
                            Iterator it = channelMap.items.iterator();
                            while (((AbstractIteratorBase) it).hasNext()) {
                                ConfiguredDevice next = (ConfiguredDevice) ((ItemIterator) it).next();
                                // A device counts as selected when its id equals the selected
                                // state's value; Intrinsics.areEqual is null-safe, so a null
                                // selection matches a device whose id is also null.
                                boolean h = Intrinsics.areEqual((String) selectedState.getValue(), next.id);
                                SemanticRole role = new SemanticRole(3);
                                // Each device gets its own remembered SelectDeviceAction of kind
                                // 11, rebuilt when the device object in this loop position
                                // changes; the slots are positional, so reordering devices
                                // replaces their actions.
                                boolean changed4 = composerState8.changedInstance(next);
                                Object rememberedValue5 = composerState8.rememberedValue();
                                if (changed4 || rememberedValue5 == profileInstallerSupport) {
                                    rememberedValue5 = new SelectDeviceAction(next, selectedState, (byte) 11);
                                    composerState8.updateRememberedValue(rememberedValue5);
                                }
                                Modifier itemModifier = ArrayUtils.selectableModifier(emptyModifier2, h, false, role, (Function0) rememberedValue5, 10);
                                int i = ListItemStyles.defaultState;
                                ItemColors colors = ListItemStyles.colors(ColorPalette.listBackground, composerState8);
                                // The first and fourth lambda arguments show the device through
                                // DeviceText kinds 0 and 1, and the fifth receives the selected
                                // flag through ComposeLambdaBlock; the colors come from the shared
                                // list background.
                                ListItems.listItem(ComposableLambdas.rememberLambda(-1224156532, new DeviceText(next, (byte) 0), composerState8), itemModifier, null, ComposableLambdas.rememberLambda(-1071025687, new DeviceText(next, (byte) 1), composerState8), ComposableLambdas.rememberLambda(-1019982072, new ComposeLambdaBlock((byte) 1, h), composerState8), null, colors, composerState8, 27654, 420);
                            }
                            // Closing order matters: the loop's group, then the inner node, then
                            // the non-empty replace group, mirroring how they were opened.
                            composerState8.endReplaceGroup();
                            composerState8.endNode();
                            composerState8.endReplaceGroup();
                        }
                        // Closes the outer column node opened before the title, for both branches.
                        composerState8.endNode();
                    } else {
                        // Skipping keeps the whole column, including the list, as last emitted.
                        composerState8.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer28 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The cursor state from obj5 and the store from obj4 come before the callback
                    // from obj3, with spreadBits(49).
                    CredentialForms.CredentialEditor((CursorState2) obj5, (CredentialStore) obj4, (SingleArgLambda) obj3, composer28, ComposeUtils2.spreadBits(49));
                    return unit;
                }
            case 28:
                {
                    Composer composer29 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    List list2 = (List) obj5;
                    // The String from obj3 sits between the list and the thunk; a non-String
                    // capture fails the cast.
                    LoginScreenKt.OptionList(list2, (String) obj3, (Function0) obj4, composer29, ComposeUtils2.spreadBits(385));
                    return unit;
                }
}
