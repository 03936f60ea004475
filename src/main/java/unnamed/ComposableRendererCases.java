// Side file of ComposableRenderer.java (in the build with kinds 1, 3, 5, 7, 8, 11, 13, 14, 20 and 25 (1: a box that reports its layout coordinates; 5: the camera purpose picker's item label), the restarts of
// BuyerViewLayout.buyerView (the first commit's TypographyDefaults.content) and ContactViews.carrierView (its AppHelpers.carrierContent), CommodityInventoryLayout.commodityInventory
// (its HashCodeUtils.shipmentContent, kind 11), the till's DialogHost, CommodityListScreen
// (ScheduleViews.scheduleContent), the item editor's ItemSection, CustomerSelectViews.content and LoginScreenKt.enrollmentContent, and the constructors that take the
// kind from the caller): its other constructors and kinds, and the locals only they read, moved here as they stand.
// They restart or draw other areas' composables that exist nowhere or stand in out files (HashCodeUtils,
// MediaUtils2/3, AppHelpers, LicenseScanScreens, UtilityHelpers, LogFilter, DateFields, PreviewViews,
// ComposeHelpers2/5, ...), or that the build has with other arguments (LoginScreenKt's pictureContent/optionsContent
// exist nowhere). ComposableRenderer throws, naming this file, for them. Out of the build.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.CameraId;
import com.sydelio.core.model.Picture;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import com.sydelio.feature.till.TillScreensKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.LocalDate;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.io.files.Path;

/**
 * Holds one deferred composable call as a kind byte plus four untyped argument slots. invoke is
 * called with a Composer and an Integer of change flags; it switches on the kind, casts the slots
 * back to the types that case expects, calls the matching composable and returns Unit. Each
 * constructor fixes which argument goes into which slot, and the case for its kind reads the same
 * slots back. A change to one side must be mirrored on the other, or the casts throw
 * ClassCastException.
 */
final class ComposableRendererCases {
    /**
     * Selects the branch in invoke. The values 0, 2, 4, 6, 9, 10, 12, 15, 16, 17, 18, 19, 21, 22,
     * 23, 24, 26, 27 and 28 have their own cases. Every other value, including the 29 set by the
     * Path constructor, falls into the default branch.
     */
    public final byte kind;
    /**
     * First slot; its type depends on kind: for example a SessionUiState for kind 0, a Path for
     * kind 17 and for the default branch, and a LocalDate for kind 21.
     */
    public final Object primary;
    /**
     * Second slot, usually the first Function0 callback of a case, but a SearchFieldState for kind
     * 10, a MutableState for kind 21, a CustomerDetails for kind 15 and a CoroutineScope for kind
     * 24.
     */
    public final Object secondary;
    /**
     * Third slot, typically a second callback; the default branch reads it as the Picture, and
     * kind 26 reads it as an ArrayList.
     */
    public final Object tertiary;
    /**
     * Fourth slot, holding a Modifier, listener, state, Flow or text depending on kind; kinds 0,
     * 12, 18, 22 and 28 read their Modifier from here.
     */
    public final Object quaternary;

    /**
     * Stores model in primary, action in secondary, secondAction in tertiary and listener in
     * quaternary, which is the layout that cases 2, 6, 9, 16 and 27 read back. index is not
     * stored, and the caller's kind alone decides which case runs.
     */
    public ComposableRendererCases(byte kind, int index, Function0 action, Function0 secondAction, SingleArgLambda listener, BoundModel model) {
        this.kind = kind;
        this.primary = model;
        this.secondary = action;
        this.quaternary = listener;
        this.tertiary = secondAction;
    }

    /**
     * Fixes kind 22; case 22 reads picture, action, text and modifier from the same slots this
     * constructor fills, and index is not kept.
     */
    public ComposableRendererCases(Modifier modifier, Picture picture, String text, Function0 action, int index) {
        this.kind = 22;
        this.quaternary = modifier;
        this.primary = picture;
        this.tertiary = text;
        this.secondary = action;
    }

    /**
     * Kind 29 has no case of its own, so invoke runs the default branch. That branch reads file
     * from primary, action from secondary, picture from tertiary and text from quaternary, exactly
     * as stored here.
     */
    public ComposableRendererCases(Path file, Picture picture, Function0 action, String text) {
        this.kind = 29;
        this.primary = file;
        this.tertiary = picture;
        this.secondary = action;
        this.quaternary = text;
    }

    /**
     * Fixes kind 18; the slots match what case 18 casts back: the PaddingValues in primary,
     * options in secondary, listener in tertiary and modifier in quaternary. index is not kept.
     */
    public ComposableRendererCases(Modifier modifier, PaddingValues shape, DisplayOptions options, SingleArgLambda listener, int index) {
        this.kind = 18;
        this.quaternary = modifier;
        this.primary = shape;
        this.secondary = options;
        this.tertiary = listener;
    }

    /**
     * p1 must be a Composer, and it must be a ComposerImpl in the branches that test for skipping
     * or emit nodes. p2 must be a non-null Integer of flags; a null p2 throws NullPointerException
     * even in the cases that ignore its value.
     */
    final Object invoke(Object p1, Object p2) {
        // empty is the slot marker and nodeFactory the node constructor, as in ComposableRenderer.invoke.
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Every case returns this same Unit instance, so the result carries no information beyond
        // completion.
        Unit u = Unit.INSTANCE;
        // The kind selects which composable is rendered with the captured arguments.
        switch (this.kind) {
            case 0:
                {
                    SessionUiState state = (SessionUiState) this.primary;
                    Function0 onClick = (Function0) this.secondary;
                    Function0 onLongClick = (Function0) this.tertiary;
                    Modifier modifier = (Modifier) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The incoming flags are only null-checked through getClass and never
                    // consulted. The callee receives the fixed value from ComposeUtils2.spreadBits
                    // instead, and this case never calls skipToGroupEnd itself.
                    HashCodeUtils.sessionContent(state, onClick, onLongClick, modifier, composer, ComposeUtils2.spreadBits(3073));
                    return u;
                }
            case 2:
                {
                    LocalizedLabel label = (LocalizedLabel) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Same shape as kind 0, with the listener taken from quaternary and the two
                    // callbacks from secondary and tertiary. This argument order recurs in cases
                    // 6, 9, 16 and 27.
                    DisplayDialogContent.content(label, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 4:
                {
                    SettingsRepository provider = (SettingsRepository) this.primary;
                    Flow flow = (Flow) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 4 reads its first slot as a SettingsRepository and its fourth as a
                    // Flow, passing both ahead of the two callbacks.
                    MediaUtils3.content(provider, flow, action, secondAction, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 6:
                {
                    PanelState panel = (PanelState) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    CommonUtils.panelContent(panel, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 9:
                {
                    DialogModel dialog = (DialogModel) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    ComposeHelpers2.renderDialogBody(dialog, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 10:
                {
                    SearchFieldState firstField = (SearchFieldState) this.primary;
                    SearchFieldState secondField = (SearchFieldState) this.secondary;
                    SearchFieldState thirdField = (SearchFieldState) this.tertiary;
                    MutableState state = (MutableState) this.quaternary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // A value of 2 in the two low flag bits means the caller reports no changed
                    // parameters: flags 2 gives changed false, while flags 0, 1 or 3 give true.
                    // shouldExecute then decides from changed and the low bit whether to compose
                    // now or, in the else branch, skip the group and keep its previous output.
                    boolean changed = (flags & 3) != 2;
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.shouldExecute(changed, flags & 1)) {
                        // Emits one ScreenStateHolder.layout over a full-width SizeSpec with a 16
                        // padding spec. It passes a lambda remembered under a fixed key that
                        // captures the three fields and the state; the key must stay the same for
                        // the composer to find that remembered lambda on later passes.
                        ScreenStateHolder.layout(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(new SizeSpec(1.0f, true), 1.0f), null, new PaddingSpec(16.0f, true, new CoroutineErrors((byte) 0)), null, null, LambdaFactory.remember(1747074997, new TaggedLambda3(firstField, secondField, thirdField, state, (byte) 2), c), c, 196992, 26);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return u;
                }
            case 12:
                {
                    ScreenState screenState = (ScreenState) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.tertiary;
                    Function0 action = (Function0) this.secondary;
                    Modifier modifier = (Modifier) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 12 takes its listener from tertiary and its Modifier from quaternary,
                    // with the single action from secondary.
                    HashCodeUtils.screenStateContent(screenState, listener, action, modifier, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 15:
                {
                    ScanResult scanResult = (ScanResult) this.primary;
                    CustomerDetails customer = (CustomerDetails) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.tertiary;
                    SingleArgLambda secondListener = (SingleArgLambda) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 15 passes the scan result and customer first, then two listeners taken
                    // from tertiary and quaternary.
                    LicenseScanScreens.detailsContent(scanResult, customer, listener, secondListener, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 16:
                {
                    ScanState scanState = (ScanState) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    LicenseScanScreens.listContent(scanState, listener, action, secondAction, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 17:
                {
                    Path file = (Path) this.primary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Function0 thirdAction = (Function0) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 17 passes three Function0 callbacks after the Path, read from
                    // secondary, tertiary and quaternary in that order.
                    LicenseScanScreens.fileContent(file, action, secondAction, thirdAction, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) this.quaternary;
                    PaddingValues shape = (PaddingValues) this.primary;
                    DisplayOptions options = (DisplayOptions) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PreviewViews.shapedPreview(modifier, shape, options, listener, composer, ComposeUtils2.spreadBits(519));
                    return u;
                }
            case 19:
                {
                    CustomerDetails customer = (CustomerDetails) this.primary;
                    CustomerDetails otherCustomer = (CustomerDetails) this.secondary;
                    ScanResult scanResult = (ScanResult) this.tertiary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    UtilityHelpers.customerContent(customer, otherCustomer, scanResult, listener, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 21:
                {
                    LocalDate date = (LocalDate) this.primary;
                    MutableState headerState = (MutableState) this.secondary;
                    MutableState startState = (MutableState) this.tertiary;
                    MutableState endState = (MutableState) this.quaternary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean changed = (flags & 3) != 2;
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.shouldExecute(changed, flags & 1)) {
                        // Builds a column measure policy from an 8 spacing spec and the column
                        // alignment. The policy, the locals, the composite key hash and the
                        // materialized empty modifier are then written to the node below in that
                        // order.
                        MeasurePolicy policy = ColumnMeasurePolicyHelper.columnPolicy(new PaddingSpec(8.0f, true, new CoroutineErrors((byte) 0)), ComposeKeys.columnAlignment, c, 6);
                        int hashCode = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap holder = c.getCurrentCompositionLocalMap();
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier composed = ProfileInstallerSupport.materialize(c, emptyModifier);
                        NodeDefaults.companion.getClass();
                        c.endDefaults();
                        // The node is created on first composition, while inserting, and reused on
                        // later passes. The NodeUpdater.set calls that follow need that node to be
                        // current, so they must stay after this choice and before the children are
                        // emitted.
                        if (c.getInserting()) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        NodeUpdater.set(c, ComposeKeys.setPolicy, policy);
                        NodeUpdater.set(c, ComposeKeys.setLocals, holder);
                        Integer integer = hashCode;
                        NodeUpdater.set(c, ComposeKeys.setKeyHash, integer);
                        NodeUpdater.applyKeyHash(c);
                        NodeUpdater.set(c, ComposeKeys.setModifier, composed);
                        Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                        // The header row spans the full width and receives a lambda, remembered
                        // under its own fixed key, that captures headerState.
                        StyledBoxHelper.styledRow(0.0f, 390, LambdaFactory.remember(-2018768812, new NavigationHelperRenderer(headerState, (byte) 6), c), c, fullWidth);
                        LocalDate value = (LocalDate) startState.getValue();
                        // On first composition the next slot holds the empty marker, so a
                        // ValueSetter bound to startState is created and stored once, then reused
                        // on later passes, keeping the callback instance stable. Slots are matched
                        // by position, so these reads must happen in the same order on every pass.
                        Object next = c.nextSlot();
                        if (next == empty) {
                            next = new ValueSetter(startState, (byte) 21);
                            c.updateValue(next);
                        }
                        SingleArgLambda onStartChange = (SingleArgLambda) next;
                        RStringRes value2 = (RStringRes) LazyHolders.firstDateLabel.getValue();
                        // The start picker's upper bound is chosen from the end state's value and
                        // date. With the end on day 10 and date on day 12, compareTo is negative
                        // and day 10 is used. With the end on day 14, day 12 is used. On a tie,
                        // the end value is passed.
                        LocalDate value3 = (LocalDate) endState.getValue();
                        // Both getClass calls throw NullPointerException if the end state holds
                        // null or date is null, before compareTo runs.
                        value3.getClass();
                        date.getClass();
                        // The start date may not go past the end date or the given date, whichever is earlier.
                        DateFields.datePicker(value, onStartChange, value2, null, null, value3.compareTo(date) <= 0 ? value3 : date, c, 48, 24);
                        LocalDate value4 = (LocalDate) endState.getValue();
                        // Second cached setter, built the same way for endState. It is read after
                        // the first, so the slot order stays fixed between passes.
                        Object next3 = c.nextSlot();
                        if (next3 == empty) {
                            next3 = new ValueSetter(endState, (byte) 22);
                            c.updateValue(next3);
                        }
                        // The end picker passes the start state's current value as its fifth
                        // argument, where the start picker passes null, and date itself as its
                        // sixth. Its trailing ints are 48 and 8, against 48 and 24 for the start
                        // picker.
                        DateFields.datePicker(value4, (SingleArgLambda) next3, (RStringRes) VectorIconRegistry.secondDateLabel.getValue(), null, (LocalDate) startState.getValue(), date, c, 48, 8);
                        // Closes the column node opened above; the header row and both pickers are
                        // emitted as its children.
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return u;
                }
            case 22:
                {
                    Modifier modifier = (Modifier) this.quaternary;
                    Picture picture = (Picture) this.primary;
                    String text = (String) this.tertiary;
                    Function0 action = (Function0) this.secondary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 22 passes modifier, picture, text and action in the same order the kind
                    // 22 constructor takes them.
                    LoginScreenKt.pictureContent(modifier, picture, text, action, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 23:
                {
                    ArrayList list = (ArrayList) this.primary;
                    List others = (List) this.secondary;
                    Set set = (Set) this.tertiary;
                    Set otherSet = (Set) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The ArrayList cast means primary must hold an ArrayList or a subclass, not
                    // just any List; the other three slots are passed on as a List and two Sets.
                    ComposeHelpers5.selectionContent(list, others, set, otherSet, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 24:
                {
                    Integer integer = (Integer) this.primary;
                    CoroutineScope scope = (CoroutineScope) this.secondary;
                    AdSession session = (AdSession) this.tertiary;
                    MutableState state = (MutableState) this.quaternary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean changed = (flags & 3) != 2;
                    int index = flags & 1;
                    ComposerImpl c = (ComposerImpl) composer;
                    if (c.shouldExecute(changed, index)) {
                        // The three checks are joined with | rather than ||, so each changed call
                        // runs on every pass. Each one compares against and records into its own
                        // slot, and short-circuiting would leave later slots unread and out of
                        // step. state is not among them, so a new MutableState alone does not
                        // rebuild the dispatcher.
                        boolean inputsChanged = c.changed(integer) | c.changedInstance(scope) | c.changedInstance(session);
                        Object next = c.nextSlot();
                        // The DispatchingLambda is rebuilt when any of integer, scope or session
                        // changed, or on first composition when the slot still holds the empty
                        // marker. Otherwise the stored instance is reused.
                        if (inputsChanged || next == empty) {
                            DispatchingLambda dispatcher = new DispatchingLambda(integer, scope, state, session, (byte) 6);
                            c.updateValue(dispatcher);
                            next = dispatcher;
                        }
                        // The cached lambda is passed as the button's Function0 argument, with the
                        // fixed ComposeHelpers5.buttonContent as its content.
                        ProfileInstallerSupport.button((Function0) next, null, false, null, null, null, ComposeHelpers5.buttonContent, c, 805306368, 510);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return u;
                }
            case 26:
                {
                    String title = (String) this.primary;
                    ArrayList list = (ArrayList) this.tertiary;
                    Function0 action = (Function0) this.secondary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 26 reads a String title from primary, an ArrayList from tertiary, the
                    // action from secondary and the listener from quaternary.
                    LoginScreenKt.optionsContent(title, list, action, listener, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            case 27:
                {
                    CloseableViewModelHolder viewModelHolder = (CloseableViewModelHolder) this.primary;
                    SingleArgLambda listener = (SingleArgLambda) this.quaternary;
                    Function0 action = (Function0) this.secondary;
                    Function0 secondAction = (Function0) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    UtilityHelpers.holderContent(viewModelHolder, listener, action, secondAction, composer, ComposeUtils2.spreadBits(9));
                    return u;
                }
            case 28:
                {
                    SettingsBundle settings = (SettingsBundle) this.primary;
                    Modifier modifier = (Modifier) this.quaternary;
                    ItemCounter counter = (ItemCounter) this.secondary;
                    DataHolder dataHolder = (DataHolder) this.tertiary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kind 28 passes settings, modifier, counter and data holder in that order,
                    // read from primary, quaternary, secondary and tertiary.
                    DateFields.settingsContent(settings, modifier, counter, dataHolder, composer, ComposeUtils2.spreadBits(1));
                    return u;
                }
            default:
                {
                    // The four node setters are read into locals once because both node-emitting
                    // branches below use them.
                    UiSetter modifierSetter = ComposeKeys.setModifier;
                    UiSetter keyHashSetter = ComposeKeys.setKeyHash;
                    UiSetter localsSetter = ComposeKeys.setLocals;
                    UiSetter policySetter = ComposeKeys.setPolicy;
                    Path file = (Path) this.primary;
                    Picture picture = (Picture) this.tertiary;
                    Function0 action = (Function0) this.secondary;
                    String text = (String) this.quaternary;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    boolean changed = (flags & 3) != 2;
                    int index = flags & 1;
                    ComposerImpl c = (ComposerImpl) composer;
                    // Uses the same skip test as cases 10, 21 and 24: flags 2 with a permitting
                    // composer skips, and anything else composes.
                    if (c.shouldExecute(changed, index)) {
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        // Shows the file if present, else the picture, else a text placeholder.
                        if (file != null) {
                            // Each of the three branches opens a replace group with its own key,
                            // so switching between file, picture and text replaces the earlier
                            // content rather than reusing its slots.
                            c.startReplaceGroup(-1031630295);
                            // The file branch emits a box node with this policy and sets its
                            // locals, key hash and modifier. It then draws the file preview and,
                            // when action is present, a button over it.
                            BoxPolicy boxPolicy = BoxPolicies.policyFor(ComposeKeys.boxAlignment, false);
                            int hashCode = Long.hashCode(c.getCompositeKeyHashCode());
                            CompositionLocalMap holder = c.getCurrentCompositionLocalMap();
                            Modifier composed = ProfileInstallerSupport.materialize(c, emptyModifier);
                            NodeDefaults.companion.getClass();
                            c.endDefaults();
                            if (c.getInserting()) {
                                c.createNode(nodeFactory);
                            } else {
                                c.useNode();
                            }
                            NodeUpdater.set(c, policySetter, boxPolicy);
                            NodeUpdater.set(c, localsSetter, holder);
                            KeyHashes.apply(hashCode, c, keyHashSetter, c);
                            NodeUpdater.set(c, modifierSetter, composed);
                            ComposeKeys boxScope = ComposeKeys.boxScope;
                            PreviewViews.filePreview(file, null, null, c, 48, 12);
                            // When action is null, an empty replace group with a different key is
                            // still opened and closed. The box's group structure then differs by
                            // key, and the button's slots are not reused.
                            if (action != null) {
                                c.startReplaceGroup(942239537);
                                // The icon button receives action as its first argument and is
                                // aligned to the box's corner alignment with 4 padding around it.
                                IconButtons.iconButton(action, Objects2.padding(boxScope.align(emptyModifier, ComposeKeys.cornerAlignment), 4.0f), false, null, null, IconButtons.defaultIcon, c, 1572864, 60);
                                c.endReplaceGroup();
                            } else {
                                c.startReplaceGroup(942740218);
                                c.endReplaceGroup();
                            }
                            // endNode closes the box before endReplaceGroup closes the file group;
                            // this nesting must mirror the order in which they were opened.
                            c.endNode();
                            c.endReplaceGroup();
                        } else if (picture != null) {
                            c.startReplaceGroup(-1031605912);
                            // The picture branch only calls CommonUtils.pictureView inside its
                            // group, with no node of its own.
                            CommonUtils.pictureView(picture, null, null, 0L, null, c, 0, 62);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(-1914928560);
                            // The placeholder fills the whole space with a column that uses
                            // Objects2.columnArrangement and ComposeKeys.contentAlignment.
                            Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(emptyModifier, 1.0f);
                            Alignment.Horizontal alignment = ComposeKeys.contentAlignment;
                            MeasurePolicy policy = ColumnMeasurePolicyHelper.columnPolicy(Objects2.columnArrangement, alignment, c, 54);
                            int hashCode = Long.hashCode(c.getCompositeKeyHashCode());
                            CompositionLocalMap holder = c.getCurrentCompositionLocalMap();
                            Modifier composed = ProfileInstallerSupport.materialize(c, fullSize);
                            NodeDefaults.companion.getClass();
                            c.endDefaults();
                            if (c.getInserting()) {
                                c.createNode(nodeFactory);
                            } else {
                                c.useNode();
                            }
                            NodeUpdater.set(c, policySetter, policy);
                            NodeUpdater.set(c, localsSetter, holder);
                            KeyHashes.apply(hashCode, c, keyHashSetter, c);
                            NodeUpdater.set(c, modifierSetter, composed);
                            // The first line shows the given text with 8 passed as the third side
                            // value of paddingOnly. It is styled with the theme's bodyMedium
                            // typography, read through the composition local.
                            LabelText.show(text, Objects2.paddingOnly(emptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) c.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), c, 48, 0, 131068);
                            // The second line is the empty-state label, resolved from its string
                            // resource through the current composer with default styling.
                            LabelText.show(StringResources.resolve((RStringRes) SessionState.emptyLabel.getValue(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                            c.endNode();
                            c.endReplaceGroup();
                        }
                    } else {
                        // When the skip test fails, the whole group, including whichever branch
                        // was shown last, is kept as it was.
                        c.skipToGroupEnd();
                    }
                    return u;
                }
        }
    }
}
