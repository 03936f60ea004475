/*
 * Packs a kind byte and up to four captured values into one Function2 that Compose calls with a
 * composer and an integer of changed flags, and renders one of many UI sections chosen by kind.
 * The constructors differ only in which argument lands in which of the four slots, and three of
 * them fix the kind themselves. invoke switches on kind, casts the slots to the types that branch
 * expects, and either forwards them to a section composable or emits the layout inline; kinds 23,
 * 26 and 27 go to private helpers. Most inline branches follow one sequence: decide whether to
 * skip, open a layout node, set its properties, remember callback lambdas, emit children, then
 * close the node. A slot that holds the wrong type for its kind fails with ClassCastException only
 * when invoke runs, not at construction.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.hardware.nfc.NfcReaderStatus;
import com.sydelio.hardware.scanner.ScannerId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Read and cast by every branch of invoke, with a type that depends on kind: a
     * ScannerPanelState for kind 0, the category List for kind 26, the search TextFieldState for
     * kind 9, the Function0 edit callback for kind 23.
     */
    public final Object first;
    /**
     * Second captured slot; for example the MutableState of search arguments for kind 26, the
     * selected Location for kind 7 and the query MutableState for kind 9.
     */
    public final Object second;
    /**
     * Third captured slot. Many branches keep their Function1 callback here (kinds 7, 23, 25, 26
     * and 28), so constructors that take a callback store it in this slot whatever its parameter
     * position.
     */
    public final Object third;
    /**
     * Fourth captured slot; for example the commodity List for kind 26, the mode String for kind 7
     * and the results ArrayList for kind 9.
     */
    public final Object fourth;

    /**
     * The slot order differs from the parameter order: callback goes to third and state to fourth.
     * That is the layout renderPanel reads, with a Function1 in third and a MutableState in
     * fourth.
     */
    public SectionLambda(Function1 callback, Object first, Object second, MutableState state, byte kind) {
        this.kind = kind;
        third = callback;
        this.first = first;
        this.second = second;
        fourth = state;
    }

    /**
     * Stores the view model in first, the action in second, the callback in third and the thunk in
     * fourth; the kind argument alone decides which branch of invoke will cast them, and mask is
     * not kept.
     */
    public SectionLambda(PanelViewModel viewModel, Function1 callback, ActionReference action, Function0 thunk, int mask, byte kind) {
        this.kind = kind;
        first = viewModel;
        third = callback;
        second = action;
        fourth = thunk;
    }

    /**
     * The parameter named fourth fills slot fourth and the callback fills slot third, so callers
     * give the fourth slot's value before the callback in the argument list.
     */
    public SectionLambda(Object first, Object second, Object fourth, Function1 callback, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        third = callback;
    }

    /**
     * Direct positional constructor: each argument goes to the slot of the same name, and kind is
     * given last.
     */
    public SectionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slot mapping as the positional constructor, but kind and mask come first; mask is not
     * kept.
     */
    public SectionLambda(byte kind, int mask, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds kind 26, so invoke routes to renderCategoryList. The arguments state goes to
     * second and the callback to third, matching the casts made there.
     */
    public SectionLambda(List categories, Function1 onArgumentsChange, MutableState arguments, List commodities) {
        kind = 26;
        this.first = categories;
        this.third = onArgumentsChange;
        this.second = arguments;
        this.fourth = commodities;
    }

    /**
     * Always builds kind 7. Note the mode String is stored in fourth and onSelect in third, which
     * case 7 of invoke reads back in that crossed order.
     */
    public SectionLambda(List destinations, Location selected, String mode, Function1 onSelect) {
        kind = 7;
        this.first = destinations;
        this.second = selected;
        this.fourth = mode;
        this.third = onSelect;
    }

    /**
     * Always builds kind 9: search field in first, query in second, expanded flag in third and
     * results in fourth, matching the casts in case 9.
     */
    public SectionLambda(ArrayList results, TextFieldState search, MutableState query, MutableState expanded) {
        kind = 9;
        this.fourth = results;
        this.first = search;
        this.second = query;
        this.third = expanded;
    }

    /**
     * Body for kind 23: a column whose first child is a text field bound to the query state and
     * whose second is a lazy list built from the suggestions. Both callbacks are wrapped, together
     * with query, in remembered lambdas so that the same lambda instances survive recomposition
     * until the callback changes.
     */
    private final Object renderPanel(Object composerObject, Object changedObject) {
        Function1 onSearch = (Function1) this.third;
        Function0 onQueryEdited = (Function0) this.first;
        List suggestions = (List) this.second;
        MutableState query = (MutableState) this.fourth;
        Composer composerApi = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Only the low two bits of changed decide skipping: changed 2 or 6 gives 2 and so false;
        // changed 0, 1 or 3 gives true. Bit 0 is passed on separately as forceFlag, so changed 3
        // runs with a forced flag of 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        // When shouldExecute is false the else branch calls skipToGroupEnd, which keeps what the
        // previous composition emitted; nothing in the if block runs, and no lambdas are rebuilt.
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.arrangementTop, UiConstants.start, composer, 0);
            // Folds the 64-bit composite key hash to an int with Long.hashCode, which xors the
            // high and low halves: a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeSupport.materialize(composer, modifier);
            // startReusableNode pairs with the endNode near the end of this method. On first
            // composition getInserting is true and a new layout node is created; on later passes
            // useNode reuses the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.S);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are set on the node before any
            // child is emitted, in the same order used by every layout node in this class;
            // finishKeyHash stays right after the key hash.
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            // Reading query.getValue during composition makes this body depend on the state, so a
            // new TextFieldContent in query leads to recomposition with the updated text.
            TextFieldContent value = (TextFieldContent) query.getValue();
            Modifier fieldModifier = LayoutUtils.padding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 8.0F);
            KeyboardSettings keyboard = new KeyboardSettings(0, 7, 119);
            // Remember pattern used throughout: rememberedValue returns the next slot in order,
            // and a new lambda is built only if onSearch changed or the slot is still EMPTY on the
            // first pass. query is not compared, so a different query state with the same onSearch
            // keeps the old lambda. Reordering or adding remember calls above this line would
            // shift which slot each one reads.
            boolean searchChanged = composer.changed(onSearch);
            Object searchLambda = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (searchChanged || searchLambda == empty) {
                searchLambda = new StateUpdateLambda(onSearch, query, (byte) 3);
                composer.updateRememberedValue(searchLambda);
            }
            Function1 imeCallback = (Function1) searchLambda;
            // The remembered search lambda fills the first handler position of KeyboardHandlers;
            // the two nulls leave the other handlers unset.
            KeyboardHandlers handlers = new KeyboardHandlers(imeCallback, null, null, 62);
            boolean editChanged = composer.changed(onQueryEdited);
            Object editLambda = composer.rememberedValue();
            // Second remembered slot of this body, keyed only on onQueryEdited; the
            // StateSetterLambda captures query so edits from the field reach the same state read
            // above.
            if (editChanged || editLambda == empty) {
                editLambda = new StateSetterLambda(onQueryEdited, query, (byte) 6);
                composer.updateRememberedValue(editLambda);
            }
            FormComponents.valueTextField(value, (Function1) editLambda, fieldModifier, false, null, null, null, null, null, false, null,
                    keyboard, handlers, true, 0, 0, null, null, composer, 384, 12779520, 8159224);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8.0F, true, new SpacingAlignment((byte) 0));
            ListScrollState listState = new ListScrollState();
            Modifier listModifier = LayoutUtils.padding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 8.0F);
            // Composer.changed on a List compares with equals, so a new list with equal contents
            // keeps the previous ListContentLambda, while a list that differs in any element
            // rebuilds it.
            boolean suggestionsChanged = composer.changed(suggestions);
            Object listContent = composer.rememberedValue();
            if (suggestionsChanged || listContent == empty) {
                listContent = new ListContentLambda(suggestions, query, (byte) 20);
                composer.updateRememberedValue(listContent);
            }
            // The remembered content lambda receives the suggestions and query, and the lazy
            // column lays out its items with the 8-unit SpacedAligned spacing built above.
            LazyLists.lazyColumn(listState, listModifier, null, null, null, spacing, null, false, null, (Function1) listContent, composer,
                    1572912, 956);
            // Closes the node opened by startReusableNode; leaving it out would unbalance the
            // composer's node stack for every sibling that follows.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Every path returns the same UnitResult singleton, since Function2 needs a return value
        // and callers use none.
        return UnitResult.INSTANCE;
    }

    /**
     * Body for kind 26: a column holding a category picker and a commodity picker, where the
     * commodity list is cut down to the selected category. Both pickers report changes through
     * TaggedLambda2 wrappers around onArgumentsChange and the arguments state.
     */
    private final Object renderCategoryList(Object composerObject, Object changedObject) {
        List categories = (List) this.first;
        Function1 onArgumentsChange = (Function1) this.third;
        MutableState arguments = (MutableState) this.second;
        List commodities = (List) this.fourth;
        Composer composerApi = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // Children are spaced 8 units apart through SpacedAligned rather than the plain top
            // arrangement used by renderPanel.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new Arrangement.SpacedAligned(8.0F, true, new SpacingAlignment((byte) 0)),
                    UiConstants.start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.S);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            // The selected category comes from the current TicketSearchArguments; null means no
            // category is chosen, and the category picker gets that null as its selection.
            Uuid selectedCategory = ((TicketSearchArguments) arguments.getValue()).getCategoryId_b32m1Us();
            // Uses | rather than || so that both changed calls always run; each call reads its own
            // slot, and short-circuiting would skip one and misalign every later slot.
            boolean categoryChanged = composer.changed(onArgumentsChange) | composer.changed(arguments);
            Object categoryLambda = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (categoryChanged || categoryLambda == empty) {
                // Tags 0 and 1 make the same lambda class act as the category setter here and the
                // commodity setter below; both capture onArgumentsChange and arguments.
                categoryLambda = new TaggedLambda2(onArgumentsChange, arguments, (byte) 0);
                composer.updateRememberedValue(categoryLambda);
            }
            SharedUtils.CategoryPicker(categories, selectedCategory, (Function1) categoryLambda, null, composer, 0);
            // Filtering applies only when a category is selected. With commodities in categories
            // A, A and B and category A selected, the filtered list has the two A items; with no
            // category all three are shown.
            if (((TicketSearchArguments) arguments.getValue()).getCategoryId_b32m1Us() != null) {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = commodities.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Uuid itemCategory = ((CommodityItem) next).categoryId;
                    Uuid currentCategory = ((TicketSearchArguments) arguments.getValue()).getCategoryId_b32m1Us();
                    // The category is read again from the state for each item; if it is null the
                    // item is dropped, otherwise CategoryId.equals_impl0 compares the item's Uuid
                    // with it.
                    if (currentCategory == null ? false : CategoryId.equals_impl0(itemCategory, currentCategory)) {
                        filtered.add(next);
                    }
                }
                // Replaces only the local variable; slot fourth still holds the full list, so the
                // next recomposition filters from all commodities again.
                commodities = filtered;
            }
            Uuid selectedCommodity = ((TicketSearchArguments) arguments.getValue()).getCommodityId_ME_nO4c();
            // A separate remembered slot after the category lambda, with the same two keys, so
            // both lambdas are rebuilt together when the callback or state object changes.
            boolean commodityChanged = composer.changed(onArgumentsChange) | composer.changed(arguments);
            Object commodityLambda = composer.rememberedValue();
            if (commodityChanged || commodityLambda == empty) {
                commodityLambda = new TaggedLambda2(onArgumentsChange, arguments, (byte) 1);
                composer.updateRememberedValue(commodityLambda);
            }
            Classifier.CommodityPicker(commodities, selectedCommodity, (Function1) commodityLambda, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Body for kind 27: a row of filter chips for the current TicketSearchArguments, followed by a
     * clear button only when some filter or search text is active.
     */
    private final Object renderFilterSummary(Object composerObject, Object changedObject) {
        TicketSearchArguments arguments = (TicketSearchArguments) this.first;
        Function0 onEdit = (Function0) this.second;
        TextFieldState search = (TextFieldState) this.third;
        Function0 onClear = (Function0) this.fourth;
        Composer composerApi = (Composer) composerObject;
        int changed = (Integer) changedObject;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutUtils.arrangementStart, UiConstants.top, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.S);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiConstants.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(composer, UiConstants.setModifier, materialized);
            // The chips get the arguments and onEdit directly, with no remembered wrapper.
            TicketSearchArgumentsChips.FilterChips(arguments, onEdit, composer, 0);
            // The clear button is hidden only when the text is empty, every amount, status, date,
            // category, commodity, gross and net bound is null, and the search field is empty.
            // Arguments with all nulls but search text "abc" still show the button; so does a
            // single non-null minimum gross.
            if (arguments.getText().length() == 0 && arguments.getMinTicketAmount_yA_9ZSY() == null
                    && arguments.getMaxTicketAmount_yA_9ZSY() == null && arguments.getStatus() == null
                    && arguments.getStartDate() == null && arguments.getEndDate() == null
                    && arguments.getCategoryId_b32m1Us() == null && arguments.getCommodityId_ME_nO4c() == null
                    && arguments.getMinGross_YktLOGA() == null && arguments.getMaxGross_YktLOGA() == null
                    && arguments.getMinNet_YktLOGA() == null && arguments.getMaxNet_YktLOGA() == null
                    && arguments.getMinAmount_yA_9ZSY() == null && arguments.getMaxAmount_yA_9ZSY() == null
                    && search.value().text.length() <= 0) {
                // An empty replace group still stands in for the hidden button, so switching
                // between shown and hidden swaps one group for another with a different key rather
                // than shifting the slots of later content.
                composer.startReplaceGroup(1112786528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1112475164);
                // The button calls onClear; its label comes from StringResource.clearContent.
                StockSheetUiCoordinator.clearButton(onClear, null, false, null, null, StringResource.clearContent, composer, 1572864, 62);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on kind: inline branches build their own layout while the forwarding branches
     * pass the four slots on to a section composable. Byte values not listed, including negatives
     * and anything above 28, fall through to the default panel branch.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        // Used only by case 13, where it holds the price list entry that matches the selected id,
        // or stays null when none matches.
        Object found = null;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.S;
        EmptyMarker empty = RememberSentinel.EMPTY;
        // Always false; case 9 chooses it when the low bits equal 2, so its skip test ends up the
        // same as every other branch's.
        boolean fallback = false;
        UnitResult result = UnitResult.INSTANCE;
        // The slots are copied to locals once; each case then casts them to its own types.
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            // Scanner picker: an optional idle message with start or stop button, a "none" option,
            // one option row per scanner, an optional busy indicator and a footer, all stacked in
            // one column.
            case 0:
                {
                    ScannerPanelState panelState = (ScannerPanelState) first;
                    // busy is read once, so both the upper and lower busy checks use the same
                    // value within one composition.
                    boolean busy = panelState.busy;
                    ScannerId selectedId = (ScannerId) second;
                    Function1 onSelect = (Function1) third;
                    ArrayList scanners = (ArrayList) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.arrangementTop, UiConstants.start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        Modifier materialized = ComposeSupport.materialize(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                        // When not busy, shows the idle message plus a single button: stop when
                        // panelState.running is true, start when it is false. Each choice sits in
                        // its own replace group so toggling running swaps groups cleanly.
                        if (!busy) {
                            composer.startReplaceGroup(1542817642);
                            TextComponents.text(Strings.resolve((StringKey) ScannerStrings.idleMessage.getValue(), composer), null, 0L, null,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            if (panelState.running) {
                                composer.startReplaceGroup(1542954166);
                                ComposeSupport.textButton(panelState.onStop, null, false, null, null, null, ScannerContent.stopLabel, composer,
                                        805306368, 510);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1543165927);
                                ComposeSupport.textButton(panelState.onStart, null, false, null, null, null, ScannerContent.startLabel,
                                        composer, 805306368, 510);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // An empty group stands for the hidden idle block, so the groups after
                            // it keep the same structure whether or not busy is set.
                            composer.startReplaceGroup(1543367334);
                            composer.endReplaceGroup();
                        }
                        String noneLabel = Strings.resolve((StringKey) SettingsStrings.noneOption.getValue(), composer);
                        // The "none" row counts as selected exactly when no scanner id is
                        // selected.
                        boolean noneSelected = selectedId == null;
                        boolean selectChanged = composer.changed(onSelect);
                        Object noneLambda = composer.rememberedValue();
                        // CallbackLambda with tag 9 wraps onSelect for the "none" row, rebuilt
                        // only when onSelect changes.
                        if (selectChanged || noneLambda == empty) {
                            noneLambda = new CallbackLambda(onSelect, (byte) 9);
                            composer.updateRememberedValue(noneLambda);
                        }
                        ScannerComponents.optionRow(noneLabel, noneSelected, (Function0) noneLambda, composer, 0);
                        // The loop calls remember once per scanner, so the number of slots follows
                        // the list length; the surrounding replace group keeps that variable run
                        // apart from the groups after it.
                        composer.startReplaceGroup(1158172647);
                        for (ScannerId scanner : (ArrayList<ScannerId>) scanners) {
                            String name = scanner.getName();
                            // Rows compare keys from ScannerComponents.keyOf, not ScannerId
                            // objects directly; with no selection, null is compared against each
                            // scanner's key.
                            boolean selected = LayoutUtils.areEqual(selectedId != null ? ScannerComponents.keyOf(selectedId) : null,
                                    ScannerComponents.keyOf(scanner));
                            // changedInstance compares by identity, so a new ScannerId object for
                            // the same scanner rebuilds that row's SelectLambda even if it is
                            // equal in value.
                            boolean lambdaChanged = composer.changed(onSelect) | composer.changedInstance(scanner);
                            Object selectLambda = composer.rememberedValue();
                            if (lambdaChanged || selectLambda == empty) {
                                selectLambda = new SelectLambda(onSelect, scanner, (byte) 0);
                                composer.updateRememberedValue(selectLambda);
                            }
                            ScannerComponents.optionRow(name, selected, (Function0) selectLambda, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // While busy, shows the busy message in the small title style and a
                        // full-width linear progress indicator beneath it; otherwise an empty
                        // group.
                        if (busy) {
                            composer.startReplaceGroup(1544016536);
                            String busyText = Strings.resolve((StringKey) ScannerStrings.busyMessage.getValue(), composer);
                            TextStyle busyStyle = ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleSmall();
                            TextComponents.text(busyText, LayoutUtils.paddingSides(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, busyStyle, composer, 48, 0, 131068);
                            ProgressIndicators.linear(
                                    LayoutUtils.paddingSymmetric(androidx.compose.foundation.layout.b.e(baseModifier, 1.0F), 0.0F, 4.0F, 1),
                                    0L, 0L, 0, 0.0F, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1544399014);
                            composer.endReplaceGroup();
                        }
                        // The footer text is shown in every state, after the optional busy block.
                        String footerText = Strings.resolve((StringKey) ScannerStrings.footerMessage.getValue(), composer);
                        TextStyle footerStyle = ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleSmall();
                        TextComponents.text(footerText, LayoutUtils.paddingSides(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 48, 0, 131068);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    ScannerSectionModel model = (ScannerSectionModel) first;
                    ScannerId selectedId = (ScannerId) second;
                    Function1 onSelect = (Function1) third;
                    Function0 onClose = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwarding branch: the incoming changed value is not read; a fixed value
                    // goes through ComposeBits.updateChangedFlags, so skipping is left to
                    // scannerSection.
                    ScannerComponents.scannerSection(model, selectedId, onSelect, onClose, composerApi, ComposeBits.updateChangedFlags(3073));
                    return result;
                }
            case 2:
                {
                    String label = (String) first;
                    DisplayOptions options = (DisplayOptions) second;
                    TextStyle style = (TextStyle) third;
                    ContentBlock content = (ContentBlock) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the label, options, style and content block, passing a fixed
                    // changed value rather than the incoming flags.
                    LabelComponents.labeledContent(label, options, style, content, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            case 3:
                {
                    String label = (String) first;
                    DisplayOptions options = (DisplayOptions) second;
                    TextStyle style = (TextStyle) third;
                    ContentSlot content = (ContentSlot) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Same as kind 2 except the fourth slot is a ContentSlot and labeledSlot does
                    // the rendering.
                    LabelComponents.labeledSlot(label, options, style, content, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            // Cash amount form: an amount field and a note field in a column spaced 8 units apart,
            // both written back through StateSetterLambda wrappers around onEdited.
            case 4:
                {
                    Money amount = (Money) first;
                    Function0 onEdited = (Function0) second;
                    MutableState amountText = (MutableState) third;
                    MutableState noteText = (MutableState) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new Arrangement.SpacedAligned(8.0F, true, new SpacingAlignment((byte) 0)), UiConstants.start, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                        String amountValue = (String) amountText.getValue();
                        KeyboardSettings keyboard = new KeyboardSettings(9, 0, 123);
                        // Marks the amount field in error only when text has been typed but amount
                        // is null: amountText "abc" with null amount is invalid, an empty
                        // amountText is never flagged, and text with a non-null amount is valid.
                        boolean invalid = ((String) amountText.getValue()).length() > 0 && amount == null;
                        Modifier amountModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        boolean amountChanged = composer.changed(onEdited);
                        Object amountSetter = composer.rememberedValue();
                        // Keyed only on onEdited; amountText is captured but not compared. Tags 0
                        // and 1 pick the amount and note bodies of the same lambda class.
                        if (amountChanged || amountSetter == empty) {
                            amountSetter = new StateSetterLambda(onEdited, amountText, (byte) 0);
                            composer.updateRememberedValue(amountSetter);
                        }
                        // The amount field gets the keyboard settings built above and the invalid
                        // flag; the note field below gets neither.
                        FormComponents.textField(amountValue, (Function1) amountSetter, amountModifier, false, false, null,
                                InputComponents.amountLabel, null, null, null, null, invalid, null, keyboard, null, false, 0, 0, null,
                                null, composer, 1573248, 196608, 8347576);
                        String noteValue = (String) noteText.getValue();
                        Modifier noteModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        boolean noteChanged = composer.changed(onEdited);
                        Object noteSetter = composer.rememberedValue();
                        // Separate slot after the amount setter, with the same key, so both
                        // setters are rebuilt together when onEdited changes.
                        if (noteChanged || noteSetter == empty) {
                            noteSetter = new StateSetterLambda(onEdited, noteText, (byte) 1);
                            composer.updateRememberedValue(noteSetter);
                        }
                        FormComponents.textField(noteValue, (Function1) noteSetter, noteModifier, false, false, null,
                                InputComponents.noteLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                                composer, 1573248, 0, 8388536);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    TillMovementType type = (TillMovementType) first;
                    MovementFormState form = (MovementFormState) second;
                    Function0 onDismiss = (Function0) third;
                    Function2 content = (Function2) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the movement type, form, dismiss callback and content function,
                    // passing a fixed changed value rather than the incoming flags.
                    StockSheetUiCoordinator.movementRow(type, form, onDismiss, content, composerApi, ComposeBits.updateChangedFlags(391));
                    return result;
                }
            case 6:
                {
                    String title = (String) first;
                    ContentBlock header = (ContentBlock) second;
                    PaddingSpec padding = (PaddingSpec) third;
                    ContentBlock body = (ContentBlock) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards title, header block, padding and body to labeledSection, with a
                    // fixed changed value.
                    FormComponents.labeledSection(title, header, padding, body, composerApi, ComposeBits.updateChangedFlags(3073));
                    return result;
                }
            // Destination bar: emits nothing of its own except the bar itself, which is shown only
            // under a compound condition.
            case 7:
                {
                    List destinations = (List) first;
                    Location selected = (Location) second;
                    String mode = (String) fourth;
                    Function1 onSelect = (Function1) third;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The bar needs more than one destination, a non-null selection and a mode
                        // other than "WideNavigationRailCollapsed". One destination, or two with
                        // no selection, gives the empty group instead. mode must be non-null,
                        // since equals is called on it.
                        if (destinations.size() > 1 && selected != null && !mode.equals("WideNavigationRailCollapsed")) {
                            composer.startReplaceGroup(938601926);
                            FormComponents.destinationBar(destinations, selected, onSelect, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(938819112);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    ExpandableSectionState section = (ExpandableSectionState) first;
                    MenuState menu = (MenuState) second;
                    Function0 onToggle = (Function0) third;
                    Function0 onMenu = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards section, menu and both callbacks to expandableSection with a fixed
                    // changed value.
                    SectionComponents.expandableSection(section, menu, onToggle, onMenu, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            // Search bar with results: resolves the hint and empty text, starts an effect keyed on
            // results, then draws the search bar with its expanded flag.
            case 9:
                {
                    ArrayList results = (ArrayList) fourth;
                    TextFieldState search = (TextFieldState) first;
                    MutableState query = (MutableState) second;
                    State expanded = (MutableState) third;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // With fallback always false this reduces to the same low-two-bits test as the
                    // other branches.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        String hint = Strings.resolve((StringKey) SettingsStrings.searchHint.getValue(), composer);
                        String emptyText = Strings.resolve((StringKey) CommonStrings.noResults.getValue(), composer);
                        // Six changed calls joined with | so every slot is read; a change to any
                        // of the six rebuilds the effect lambda, including a new hint or empty
                        // text from a locale change.
                        boolean inputsChanged = composer.changed(search) | composer.changed(query) | composer.changed(hint)
                                | composer.changed(expanded) | composer.changed(results) | composer.changed(emptyText);
                        Object effect = composer.rememberedValue();
                        if (inputsChanged || effect == empty) {
                            // The effect captures the search field, hint, results, empty text,
                            // query and expanded state; the null argument and tag 1 are passed on
                            // as they stand.
                            SearchEffectLambda effectLambda = new SearchEffectLambda(search, hint, results, emptyText, query, expanded, null,
                                    (byte) 1);
                            composer.updateRememberedValue(effectLambda);
                            effect = effectLambda;
                        }
                        // The effect is launched keyed on results, so a new results list is passed
                        // as the new key on each recomposition that brings one.
                        Effects.launched(composer, (Function2) effect, results);
                        FieldShapes shape = FieldShapes.standard;
                        // Reading expanded here makes the search bar recompose when the expanded
                        // state flips.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // The expand content is held by ComposableLambdas.remember under a fixed
                        // key, and captures expanded and query.
                        FormComponents.searchBar(search, null, false, false, null, null, SectionComponents.searchPlaceholder, null, null,
                                null, null, ComposableLambdas.remember(-1262338086, new ExpandLambda(expanded, query, (byte) 21), composer),
                                isExpanded, null, null, null, shape, null, null, null, null, composer, 1572864, 100663680, 33279934);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // NFC reader picker: help text, a warning when the chosen reader is unavailable,
            // either a searching message or one row per reader, and a button shown only when a
            // reader name is selected.
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    AcsBluetoothNfcReader controller = (AcsBluetoothNfcReader) second;
                    State readers = (MutableState) third;
                    State selectedName = (MutableState) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new Arrangement.SpacedAligned(4.0F, true, new SpacingAlignment((byte) 0)), UiConstants.start, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                        CompositionLocalKey themeKey = ComposeUtils2.LocalTheme;
                        TextStyle bodyStyle = ((ThemeWrapper) composer.consume(themeKey)).typography.getBodySmall();
                        // The help text uses the small body style and the OnSurfaceVariant color
                        // from the theme's color scheme.
                        TextComponents.text("Choose which reader this device should use.", null,
                                ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant), null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // Linear search for the reader whose name equals the selected name. With
                        // readers A and B and selected "B", A fails the test, B matches and
                        // becomes candidate; with no match the iterator runs out and candidate is
                        // set to null.
                        Iterator iterator = ((List) readers.getValue()).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!LayoutUtils.areEqual(((NfcReaderInfo) candidate).name, (String) selectedName.getValue()));
                        NfcReaderInfo selectedReader = (NfcReaderInfo) candidate;
                        // Warns only when a reader matched and its status is Unavailable; with no
                        // match the status is taken as null and no warning appears.
                        if ((selectedReader != null ? selectedReader.status : null) == NfcReaderStatus.Unavailable) {
                            composer.startReplaceGroup(1789959312);
                            // The warning quotes the selected name and is drawn in the theme's
                            // Error color with the small title style.
                            String warning = InlineHelpers.concat("\"", (String) selectedName.getValue(),
                                    "\" isn't responding. Turn the reader off and back on \u2014 after a restart it can stay paired to this tablet and go silent until it's power-cycled.");
                            CompositionLocalKey warningThemeKey = ComposeUtils2.LocalTheme;
                            TextStyle warningStyle = ((ThemeWrapper) composer.consume(warningThemeKey)).typography.getTitleSmall();
                            long warningColor = ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(warningThemeKey)).colorScheme, ColorSchemeKeyTokens.Error);
                            TextComponents.text(warning, LayoutUtils.paddingSymmetric(emptyModifier, 0.0F, 8.0F, 1), warningColor, null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1790436526);
                            composer.endReplaceGroup();
                        }
                        // An empty reader list shows the searching message in place of any rows;
                        // the list is read again from the state here rather than reused from the
                        // search above.
                        if (((List) readers.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1790484390);
                            TextComponents.text("Searching for readers\u2026", LayoutUtils.paddingSymmetric(emptyModifier, 0.0F, 12.0F, 1),
                                    ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant), null, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1790754803);
                            for (NfcReaderInfo reader : (List<NfcReaderInfo>) readers.getValue()) {
                                boolean selected = LayoutUtils.areEqual(reader.name, (String) selectedName.getValue());
                                // Identity comparisons on scope, controller and reader, so a new
                                // reader object with the same name rebuilds its select lambda.
                                boolean lambdaChanged = composer.changedInstance(scope) | composer.changedInstance(controller)
                                        | composer.changedInstance(reader);
                                Object selectLambda = composer.rememberedValue();
                                if (lambdaChanged || selectLambda == empty) {
                                    selectLambda = new ReaderSelectLambda(scope, controller, reader, (byte) 21);
                                    composer.updateRememberedValue(selectLambda);
                                }
                                NfcReaderComponents.readerRow(reader, selected, (Function0) selectLambda, composer, 0);
                            }
                            composer.endReplaceGroup();
                        }
                        // The selection button appears only when selectedName holds a name, even
                        // if no reader in the list matched it.
                        if ((String) selectedName.getValue() != null) {
                            composer.startReplaceGroup(1791132414);
                            boolean lambdaChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
                            Object buttonLambda = composer.rememberedValue();
                            if (lambdaChanged || buttonLambda == empty) {
                                // SelectLambda with tag 2 captures only the scope and controller;
                                // no reader is captured here.
                                buttonLambda = new SelectLambda(scope, controller, (byte) 2);
                                composer.updateRememberedValue(buttonLambda);
                            }
                            ComposeSupport.textButton((Function0) buttonLambda, null, false, null, null, null, Classifier.readerButtonContent,
                                    composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1791301550);
                            composer.endReplaceGroup();
                        }
                        // Closes the node and returns here, so the skip below runs only when
                        // shouldExecute is false.
                        composer.endNode();
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
            case 11:
                {
                    List categories = (List) first;
                    Uuid selected = (Uuid) second;
                    Function1 onSelect = (Function1) third;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the categories, selected Uuid, onSelect and onDismiss to
                    // categoryList with a fixed changed value.
                    CategoryComponents.categoryList(categories, selected, onSelect, onDismiss, composerApi, ComposeBits.updateChangedFlags(3073));
                    return result;
                }
            case 12:
                {
                    EditorState editor = (EditorState) first;
                    Function1 onChange = (Function1) third;
                    Function1 onConfirm = (Function1) second;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // The slots are crossed: onChange is read from third and onConfirm from second
                    // before forwarding to editorDialog.
                    InputComponents.editorDialog(editor, onChange, onConfirm, onDismiss, composerApi, ComposeBits.updateChangedFlags(9));
                    return result;
                }
            // Price list selector: finds the entry matching the selected PriceListId and shows a
            // dropdown only when one is found.
            case 13:
                {
                    PricesViewModel viewModel = (PricesViewModel) first;
                    State priceLists = (MutableState) second;
                    State selectedId = (MutableState) third;
                    MutableState trailingState = (MutableState) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Stops at the first entry whose id equals the unboxed selection. With no
                        // selection, selectedValue is null, the comparison yields false for every
                        // entry, and found stays null.
                        Iterator iterator = ((List) priceLists.getValue()).iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Uuid entryId = ((PriceListEntry) next).id;
                            PriceListId value = (PriceListId) selectedId.getValue();
                            Uuid selectedValue;
                            if (value != null) {
                                selectedValue = value.unbox_impl();
                            } else {
                                selectedValue = null;
                            }
                            if (selectedValue == null ? false : PriceListId.equals_impl0(entryId, selectedValue)) {
                                found = next;
                                break;
                            }
                        }
                        PriceListEntry entry = (PriceListEntry) found;
                        // A found entry is passed as the current choice and the full list as the
                        // options; otherwise an empty group stands in for the dropdown.
                        if (entry != null) {
                            composer.startReplaceGroup(590520766);
                            List entries = (List) priceLists.getValue();
                            String label = Strings.resolve((StringKey) PriceStrings.priceListLabel.getValue(), composer);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object selectLambda = composer.rememberedValue();
                            // The select lambda compares viewModel by identity and is rebuilt only
                            // for a new view model instance.
                            if (viewModelChanged || selectLambda == empty) {
                                selectLambda = new ViewModelActionLambda(viewModel, (byte) 26);
                                composer.updateRememberedValue(selectLambda);
                            }
                            // The trailing content is held by ComposableLambdas.remember under a
                            // fixed key and captures the trailing state; LabelLambda is created
                            // fresh on each pass.
                            DropdownComponents.selector(entry, entries, label, (Function1) selectLambda, null, false, new LabelLambda((byte) 22),
                                    ComposableLambdas.remember(91195534, new TrailingContentLambda(trailingState, (byte) 12), composer),
                                    composer, 12582912, 48);
                            composer.endReplaceGroup();
                            return result;
                        }
                        composer.startReplaceGroup(591573061);
                        composer.endReplaceGroup();
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
            case 14:
                {
                    PricesViewModel viewModel = (PricesViewModel) first;
                    PaddingSpec padding = (PaddingSpec) second;
                    String title = (String) third;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the view model, padding, title and dismiss callback to
                    // priceListSheet with a fixed changed value.
                    PriceComponents.priceListSheet(viewModel, padding, title, onDismiss, composerApi, ComposeBits.updateChangedFlags(9));
                    return result;
                }
            // Search form: a query field that gets focus, submits through both key events and the
            // IME action, and two date fields below it, all in one column.
            case 15:
                {
                    Function0 onSubmit = (Function0) first;
                    TextFieldState queryField = (TextFieldState) second;
                    TextFieldState startField = (TextFieldState) third;
                    TextFieldState endField = (TextFieldState) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.arrangementTop, UiConstants.start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiConstants.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                        Object rememberedFocus = composer.rememberedValue();
                        // On the first pass the slot is EMPTY and a requester comes from
                        // FocusSupport.rememberRequester; later passes reuse what the slot holds.
                        FocusHandle focus = (FocusHandle) (rememberedFocus == empty ? FocusSupport.rememberRequester(composer) : rememberedFocus);
                        Modifier focusModifier = FocusModifiers.withRequester(emptyModifier, focus);
                        boolean keyChanged = composer.changed(onSubmit);
                        Object keyLambda = composer.rememberedValue();
                        // Key lambda and IME lambda sit in two separate slots, both keyed on
                        // onSubmit, so a new onSubmit rebuilds both.
                        if (keyChanged || keyLambda == empty) {
                            keyLambda = new KeyPressLambda(onSubmit, (byte) 1);
                            composer.updateRememberedValue(keyLambda);
                        }
                        // The key handler is added on top of the focus modifier, so the field that
                        // receives focus is also the one that handles key events.
                        Modifier fieldModifier = SharedUtils.onKeyEvent(focusModifier, (Function1) keyLambda);
                        FieldShapes shape = FieldShapes.standard;
                        boolean imeChanged = composer.changed(onSubmit);
                        Object imeLambda = composer.rememberedValue();
                        if (imeChanged || imeLambda == empty) {
                            imeLambda = new ImeActionLambda(onSubmit, (byte) 4);
                            composer.updateRememberedValue(imeLambda);
                        }
                        StateTextFields.field(queryField, fieldModifier, false, null, null, null, (ImeActionHandler) imeLambda, shape, null,
                                null, null, null, composer, 0, 100663296, 33161212);
                        // The focus effect has no key and is created once, on the pass where its
                        // slot is still EMPTY.
                        Object focusEffect = composer.rememberedValue();
                        if (focusEffect == empty) {
                            focusEffect = new RequestFocusLambda(focus, null, (byte) 5);
                            composer.updateRememberedValue(focusEffect);
                        }
                        // Keyed on the constant result object, which never changes between
                        // compositions, so the focus request is not restarted by recomposition.
                        Effects.launched(composer, (Function2) focusEffect, result);
                        // Both date fields take labels from CommonStrings and their own
                        // TextFieldState from slots three and four.
                        InputComponents.dateField(Strings.resolve((StringKey) CommonStrings.startLabel.getValue(), composer), startField, null,
                                false, composer, 0);
                        InputComponents.dateField(Strings.resolve((StringKey) CommonStrings.endLabel.getValue(), composer), endField, null,
                                false, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 16:
                {
                    Ticket ticket = (Ticket) first;
                    Function0 onOpen = (Function0) second;
                    Function0 onPrint = (Function0) third;
                    Function0 onDelete = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the ticket and its open, print and delete callbacks to
                    // ticketActions with a fixed changed value.
                    TicketComponents.ticketActions(ticket, onOpen, onPrint, onDelete, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            case 17:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    Function0 onClick = (Function0) third;
                    Modifier headerModifier = (Modifier) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards title, subtitle, click callback and modifier to searchHeader with a
                    // fixed changed value.
                    TicketSearchComponents.searchHeader(title, subtitle, onClick, headerModifier, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            case 18:
                {
                    String label = (String) first;
                    ValueFormatter formatter = (ValueFormatter) second;
                    IconSpec icon = (IconSpec) third;
                    Modifier rowModifier = (Modifier) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards label, formatter, icon and modifier to infoRow with a fixed changed
                    // value.
                    TicketRows.infoRow(label, formatter, icon, rowModifier, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            case 19:
                {
                    Ticket ticket = (Ticket) first;
                    String primary = (String) second;
                    // The secondary text is read from fourth and the click callback from third
                    // before forwarding to ticketRow.
                    String secondary = (String) fourth;
                    Function1 onClick = (Function1) third;
                    Composer composerApi = (Composer) composerObject;
                    TicketRows.ticketRow(ticket, primary, secondary, onClick, composerApi, ComposeBits.updateChangedFlags(1));
                    return result;
                }
            case 20:
                {
                    ScaleState scale = (ScaleState) first;
                    Function0 onTare = (Function0) second;
                    Function0 onZero = (Function0) third;
                    Function0 onConfirm = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the scale state and its tare, zero and confirm callbacks to
                    // scalePanel with a fixed changed value.
                    ScaleComponents.scalePanel(scale, onTare, onZero, onConfirm, composerApi, ComposeBits.updateChangedFlags(9));
                    return result;
                }
            // Box container whose layout step reads the state's value through a property
            // reference, together with the placement and the transition's animation, then composes
            // the content inside the box.
            case 21:
                {
                    MutableState state = (MutableState) first;
                    TransitionScope transition = (TransitionScope) second;
                    SlotPlacement placement = (SlotPlacement) third;
                    ContentBlock content = (ContentBlock) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        Modifier tagged = DropdownComponents.withTag(emptyModifier, "Container");
                        // Builds a reference to MutableState.value by name and signature, so the
                        // layout lambda reads the state's current value when it runs.
                        StateValueReference valueReference = new StateValueReference(state, MutableState.class, "value",
                                "getValue()Ljava/lang/Object;", 0, (byte) 12);
                        // The cast assumes the TransitionScope is a TransitionScopeImpl; any other
                        // implementation fails here with ClassCastException.
                        TransitionAnimation animation = ((TransitionScopeImpl) transition).animation;
                        Modifier layoutModifier = LayoutModifiers.layout(tagged,
                                new ModifierLambda(valueReference, placement, animation, (byte) 8));
                        // The box is placed top-start and given true as its second argument; the
                        // tagged layout modifier is the one materialized for the node.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.topStart, true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeSupport.materialize(composer, layoutModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiConstants.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, UiConstants.setLocalMap, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(composer, UiConstants.setKeyHash, keyHash);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(composer, UiConstants.setModifier, materialized);
                        InlineHelpers.invokeContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 22:
                {
                    String title = (String) first;
                    String message = (String) second;
                    String confirmLabel = (String) third;
                    Function0 onConfirm = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards title, message, confirm label and onConfirm to confirmDialog with a
                    // fixed changed value.
                    ConfirmDialogs.confirmDialog(title, message, confirmLabel, onConfirm, composerApi, ComposeBits.updateChangedFlags(7));
                    return result;
                }
            case 23:
                return renderPanel(composerObject, changedObject);
            case 24:
                {
                    String title = (String) first;
                    List options = (List) second;
                    // onDismiss comes from fourth and onSelect from third, and they are passed to
                    // choiceDialog in that order.
                    Function0 onDismiss = (Function0) fourth;
                    Function1 onSelect = (Function1) third;
                    Composer composerApi = (Composer) composerObject;
                    ChoiceComponents.choiceDialog(title, options, onDismiss, onSelect, composerApi, ComposeBits.updateChangedFlags(385));
                    return result;
                }
            // Reset button for search filters: enabled only when some filter is active, and
            // clicking it goes through a remembered ResetLambda.
            case 25:
                {
                    Function1 onArgumentsChange = (Function1) third;
                    MutableState argumentsState = (MutableState) first;
                    TicketSearchArguments arguments = (TicketSearchArguments) second;
                    BottomSheetHandle sheet = (BottomSheetHandle) fourth;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The reset lambda is keyed on the callback and the state; the sheet
                        // handle is captured but not compared.
                        boolean lambdaChanged = composer.changed(onArgumentsChange) | composer.changed(argumentsState);
                        Object resetLambda = composer.rememberedValue();
                        if (lambdaChanged || resetLambda == empty) {
                            resetLambda = new ResetLambda(onArgumentsChange, argumentsState, sheet, (byte) 6);
                            composer.updateRememberedValue(resetLambda);
                        }
                        // Enabled only when activeFilterCount is above zero: a count of 0 gives a
                        // disabled button, a count of 2 an enabled one.
                        ComposeSupport.textButton((Function0) resetLambda, null, TicketSearchArgumentsChips.activeFilterCount(arguments) > 0,
                                null, null, null, StringResource.resetContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 26:
                return renderCategoryList(composerObject, changedObject);
            case 27:
                return renderFilterSummary(composerObject, changedObject);
            case 28:
                {
                    Modifier screenModifier = (Modifier) first;
                    TicketSearchArguments arguments = (TicketSearchArguments) second;
                    SearchScreenState screenState = (SearchScreenState) fourth;
                    Function1 onArgumentsChange = (Function1) third;
                    Composer composerApi = (Composer) composerObject;
                    // Forwards the modifier, arguments, screen state and onArgumentsChange to
                    // searchScreen with a fixed changed value.
                    TicketSearchComponents.searchScreen(screenModifier, arguments, screenState, onArgumentsChange, composerApi,
                            ComposeBits.updateChangedFlags(519));
                    return result;
                }
            // Reached for every kind not listed above, including bytes 29 to 127 and negatives;
            // all of them render as a panel.
            default:
                {
                    PanelModel model = (PanelModel) first;
                    Function1 onChange = (Function1) third;
                    // onConfirm is read from second and onChange from third, so callers must build
                    // this kind with the slots in that order.
                    Function0 onConfirm = (Function0) second;
                    Function0 onDismiss = (Function0) fourth;
                    Composer composerApi = (Composer) composerObject;
                    PanelComponents.panel(model, onChange, onConfirm, onDismiss, composerApi, ComposeBits.updateChangedFlags(9));
                    return result;
                }
        }
    }
}
