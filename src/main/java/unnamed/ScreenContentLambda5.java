/*
 * One Function3 class serving three composable bodies, chosen by caseIndex. Case 0 builds a
 * toolbar action row with search, filter and overflow-menu buttons. Case 1 builds two charts and a
 * chart-type selector from a chart selection. Any other value, which the typed constructor sets as
 * 2, builds a clickable, vertically scrolling column of ticket search content. The seven generic
 * slots carry captured values whose types depend on the case, and each branch casts them back. A
 * mismatch between the slot contents and the case therefore fails with ClassCastException when
 * invoke runs.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.feature.reports.ChartDataType;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenContentLambda5 implements Function3 {
    /**
     * 0 and 1 select their own branches; every other value falls through to the ticket search
     * branch.
     */
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * General constructor; the caller must fill the slots with the types the chosen case casts
     * them to.
     */
    public ScreenContentLambda5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Fixes caseIndex at 2 and stores onClick in the sixth slot, with the other arguments in slot
     * order. The default branch reads them back from the same slots.
     */
    public ScreenContentLambda5(Function0 onClick, TicketSearchArguments arguments, TicketFilterState filterState, SingleArgLambda onFilterChange, List firstList, List secondList, SearchOptions options) {
        this.caseIndex = 2;
        this.sixth = onClick;
        this.first = arguments;
        this.second = filterState;
        this.third = onFilterChange;
        this.fourth = firstList;
        this.fifth = secondList;
        this.seventh = options;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        // rememberedValue returns this marker when nothing has been stored yet, so each comparison
        // below creates its value only once and stores it.
        EmptyMarker empty = EmptyMarkers.EMPTY;
        NodeFactory nodeFactory = LayoutNode.S;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object sixth = this.sixth;
        // Used only by case 1's ternary, which makes that test equivalent to case 0's.
        boolean defaultFlag = false;
        switch (caseIndex) {
            case 0:
                {
                    State textState = (MutableState) first;
                    MutableState searchState = (MutableState) second;
                    MutableState filterState = (MutableState) third;
                    MutableState enabledState = (MutableState) fourth;
                    MenuItemHandler menuHandler = (MenuItemHandler) fifth;
                    Function0 onClick = (Function0) sixth;
                    MenuListener menuListener = (MenuListener) seventh;
                    ActionsScope scope = (ActionsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // As in the other branches, skipping is allowed only when bit 0x10 is set and
                    // bit 0x01 is clear.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Empty search text shows a plain icon button, and any text shows a filled
                        // one. Each branch remembers its own StateAction on searchState, with mode
                        // 0 or 1.
                        if (((ScreenUiState) textState.getValue()).text.length() == 0) {
                            // Distinct replace-group keys give each branch its own remembered
                            // slot, so switching between empty and non-empty text never reuses the
                            // other branch's action.
                            impl.startReplaceGroup(-1666170315);
                            Object action = impl.rememberedValue();
                            if (action == empty) {
                                action = new StateAction(searchState, (byte) 0);
                                impl.updateRememberedValue(action);
                            }
                            CommonUtils4.iconButton((Function0) action, null, false, null, null, UtilityHelpers.emptyTextIcon, impl, 1572870, 62);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-1665858610);
                            Object action = impl.rememberedValue();
                            if (action == empty) {
                                action = new StateAction(searchState, (byte) 1);
                                impl.updateRememberedValue(action);
                            }
                            CommonUtils4.filledIconButton((Function0) action, null, false, null, null, UtilityHelpers.filledTextIcon, impl, 1572870, 62);
                            impl.endReplaceGroup();
                        }
                        // The filter action is remembered outside the replace groups, so it
                        // survives text changes; the button's enabled flag comes from enabledState
                        // on every pass.
                        Object filterAction = impl.rememberedValue();
                        if (filterAction == empty) {
                            filterAction = new StateCallback(filterState, (byte) 22);
                            impl.updateRememberedValue(filterAction);
                        }
                        CommonUtils4.iconButton((Function0) filterAction, null, (Boolean) enabledState.getValue(), null, null, UtilityHelpers.filterIcon, impl, 1572870, 58);
                        // Menu-open state starts false and is remembered, so it persists across
                        // recompositions. Structural equality means writing an equal value does
                        // not trigger recomposition.
                        Object menuStateValue = impl.rememberedValue();
                        if (menuStateValue == empty) {
                            menuStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            impl.updateRememberedValue(menuStateValue);
                        }
                        MutableState menuExpanded = (MutableState) menuStateValue;
                        // A box node anchored top-start holds the menu button and the dropdown
                        // together.
                        BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ReceiptLayout.topStart, false);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        ImmutableHashMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier modifier = ArrayUtils.materialize(impl, EmptyModifier.INSTANCE);
                        UiNode.COMPANION.getClass();
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, ReceiptLayout.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(impl, ReceiptLayout.setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(impl, ReceiptLayout.setKeyHash, keyHashValue);
                        NodeUpdater.commit(impl);
                        NodeUpdater.set(impl, ReceiptLayout.setModifier, modifier);
                        // The open and dismiss callbacks are both StateCallbacks over the same
                        // menuExpanded state, told apart by codes 23 and 24, and each is created
                        // once.
                        Object openAction = impl.rememberedValue();
                        if (openAction == empty) {
                            openAction = new StateCallback(menuExpanded, (byte) 23);
                            impl.updateRememberedValue(openAction);
                        }
                        CommonUtils4.iconButton((Function0) openAction, null, false, null, null, UtilityHelpers.menuIcon, impl, 1572870, 62);
                        // Reading the state here makes a change to it recompose this body, so the
                        // dropdown shows or hides to match.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        Object dismissAction = impl.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new StateCallback(menuExpanded, (byte) 24);
                            impl.updateRememberedValue(dismissAction);
                        }
                        // The dropdown content is a remembered composable lambda with key
                        // 545235844. It captures the menu handler, click callback, menu listener,
                        // open state and enabled state.
                        DropdownMenus.dropdownMenu(expanded, (Function0) dismissAction, null, null, null, null, 0L, 0.0F,
                                ComposableLambdas.remember(545235844, new MenuContent(menuHandler, onClick, menuListener, menuExpanded, enabledState), impl), impl, 48);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ChartSelection selection = (ChartSelection) first;
                    List primaryItems = (List) second;
                    SingleArgLambda onPrimarySelect = (SingleArgLambda) third;
                    List secondaryItems = (List) fourth;
                    SingleArgLambda onSecondarySelect = (SingleArgLambda) fifth;
                    ChartDataType type = (ChartDataType) sixth;
                    SingleArgLambda onTypeSelect = (SingleArgLambda) seventh;
                    ChartScope scope = (ChartScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFlag;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        selection.getClass();
                        // Each chart receives the selected item only when the selection is of its
                        // own selection type; otherwise it receives null.
                        PrimaryChart.chart(primaryItems, selection instanceof PrimarySelection ? ((PrimarySelection) selection).item : null, onPrimarySelect, null, impl, 0);
                        SecondaryChart.chart(secondaryItems, selection instanceof SecondarySelection ? ((SecondarySelection) selection).item : null, onSecondarySelect, null, impl, 0);
                        // The selector offers all ChartDataType entries, labelled with the
                        // chart-type string resource, with the current type preselected.
                        EntryList entries = ChartDataType.getEntries();
                        String label = ColumnLookup.stringResource((StringResource) TextResources.chartTypeLabel.getValue(), impl);
                        // The adapter is rebuilt when onTypeSelect changes, as well as on first
                        // composition, so it never keeps calling an outdated callback.
                        boolean callbackChanged = impl.changed(onTypeSelect);
                        Object callback = impl.rememberedValue();
                        if (callbackChanged || callback == empty) {
                            callback = new CallbackAdapter(onTypeSelect, (byte) 23);
                            impl.updateRememberedValue(callback);
                        }
                        // The IndexedLambda is created fresh on every pass, not remembered.
                        EnumDropdowns.selector(type, entries, label, (SingleArgLambda) callback, null, false, new IndexedLambda((byte) 24), null, impl, 0, 176);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function0 onClick = (Function0) sixth;
                    TicketSearchArguments arguments = (TicketSearchArguments) first;
                    TicketFilterState filterState = (TicketFilterState) second;
                    SingleArgLambda onFilterChange = (SingleArgLambda) third;
                    List firstList = (List) fourth;
                    List secondList = (List) fifth;
                    SearchOptions options = (SearchOptions) seventh;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    modifier.getClass();
                    // When neither bit 2 nor bit 4 is set, the caller has not said whether the
                    // modifier changed. The composer then compares it itself, setting 4 if it
                    // changed and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(modifier) ? 4 : 2;
                    }
                    // Skipping is allowed only when the bits masked by 0x13 equal exactly 18. For
                    // example, changed = 16 with an unchanged modifier becomes 18 and may skip,
                    // while a changed modifier gives 20 and always runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // The incoming modifier is wrapped by JwtKt.clickable with onClick, then
                        // by AbstractTokenBase.verticalScroll using a remembered scroll state.
                        // That state keeps its position across recompositions.
                        Modifier scrollModifier = AbstractTokenBase.verticalScroll(JwtKt.clickable(modifier, onClick), AbstractTokenBase.rememberScrollState(impl), true);
                        // Children use Objects2.topArrangement and ReceiptLayout.start alignment,
                        // with no extra spacing argument.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Objects2.topArrangement, ReceiptLayout.start, impl, 0);
                        int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                        ImmutableHashMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ArrayUtils.materialize(impl, scrollModifier);
                        UiNode.COMPANION.getClass();
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, ReceiptLayout.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(impl, ReceiptLayout.setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(impl, ReceiptLayout.setKeyHash, keyHashValue);
                        NodeUpdater.commit(impl);
                        NodeUpdater.set(impl, ReceiptLayout.setModifier, materialized);
                        // options.current() is read on each pass, so the content receives whatever
                        // value the options hold at that moment.
                        TicketSearchContent.content(arguments, filterState, onFilterChange, firstList, secondList, options.current(), impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
