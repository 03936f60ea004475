/*
 * Packs the arguments of a composable body into one Function2 object whose invoke(composer,
 * changed) renders that body. Each constructor records a kind byte and puts its arguments into the
 * generic slots first through fifth plus flag. invoke switches on kind and casts the slots back in
 * the order that constructor used. Some kinds emit a layout node directly through the composer,
 * remembering callbacks and opening replace groups. The rest hand the slots straight to a
 * component, with flags from ChangedFlags.update. Kinds 2, 3 and 6 are reachable only through the
 * constructor that takes the kind as an argument.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.ui.designsystem.components.CardLayouts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 9 each have their own case, and every other value,
     * including the 10 set by the Ticket constructor, falls to the default case.
     */
    public final byte kind;
    /**
     * The type and meaning of first through fifth depend on kind, so every case in invoke must
     * cast them in the same order as the constructor that set that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed through to the rendered component in most kinds. In kind 4 it decides whether the
     * section is drawn at all.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0: a table whose rows are checked against the column list. Indexes of selected rows are
     * written into selectedRows when invoke runs, not here.
     */
    public ComposableContent(TableData table, List columns, MetadataTypeContext context, boolean b, PaddingValues spec, ArrayList otherList, ArrayList selectedRows) {
        this.kind = (byte) 0;
        this.first = table;
        this.second = columns;
        this.third = context;
        this.flag = b;
        this.fourth = spec;
        this.fifth = selectedRows;
    }

    /**
     * Kind 7: a column with a top bar over a body. A null navigationIcon later selects the bar
     * variant without navigation.
     */
    public ComposableContent(Function2 navigationIcon, ComposableLambdaImpl barContent, ComposableLambdaImpl bodyContent, String title, boolean b, Function0 action) {
        this.kind = (byte) 7;
        this.first = navigationIcon;
        this.second = barContent;
        this.third = bodyContent;
        this.fourth = title;
        this.flag = b;
        this.fifth = action;
    }

    /**
     * Kind 1: the three MutableState holders are shared by the pick and confirm callbacks that
     * invoke builds.
     */
    public ComposableContent(Function4 picker, boolean b, Function3 content, MutableState densityState, MutableState intSizeState, MutableState sizeState) {
        this.kind = (byte) 1;
        this.first = picker;
        this.flag = b;
        this.second = content;
        this.third = densityState;
        this.fourth = intSizeState;
        this.fifth = sizeState;
    }

    /**
     * Kind 10, rendered by the default case of invoke.
     */
    public ComposableContent(Modifier modifier5, Ticket ticket, boolean b, Function1 firstCallback, Function1 secondCallback, Function0 thunk2, int i) {
        this.kind = (byte) 10;
        this.first = modifier5;
        this.second = ticket;
        this.flag = b;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.fifth = thunk2;
    }

    /**
     * Kind 5: an entry rendered through PackageViews.entry.
     */
    public ComposableContent(PackageEntry entry, CommandRequest request, CategoryHolder category, boolean b, Function0 thunk2, Function0 thunk22, int i) {
        this.kind = (byte) 5;
        this.first = entry;
        this.second = request;
        this.third = category;
        this.flag = b;
        this.fourth = thunk2;
        this.fifth = thunk22;
    }

    /**
     * The caller supplies the kind, and this is the only way to build kinds 2, 3 and 6. The lambda
     * lands in fifth, which case 2 casts to Function1 and cases 3 and 6 cast to Function0.
     */
    public ComposableContent(Object obj, boolean b, Object obj1, Object obj2, Object obj3, LambdaBase lambda, int i, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = b;
        this.second = obj1;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = lambda;
    }

    /**
     * Kind 4: a form section drawn only when the boolean is true.
     */
    public ComposableContent(boolean b, String str, ComposableLambdaImpl content, FieldStyle style, ComposableLambdaImpl firstAction, ComposableLambdaImpl secondAction) {
        this.kind = (byte) 4;
        this.flag = b;
        this.first = str;
        this.second = content;
        this.third = style;
        this.fourth = firstAction;
        this.fifth = secondAction;
    }

    /**
     * Kind 9: the boolean ends up as the first argument of ToggleViews.render.
     */
    public ComposableContent(boolean b, String str, String str2, Function2 content, Function1 callback, Modifier modifier5, int i) {
        this.kind = (byte) 9;
        this.flag = b;
        this.first = str;
        this.second = str2;
        this.third = content;
        this.fourth = callback;
        this.fifth = modifier5;
    }

    /**
     * Kind 8: a scroll view whose boolean goes fifth in the ScrollViews.render call.
     */
    public ComposableContent(ScrollPositionAdapter scrollPositionAdapter, ScrollSettings settings, Modifier modifier5, NodeModifier nodeModifier, boolean z, Function4 colorPickerState, int i) {
        this.kind = (byte) 8;
        this.first = scrollPositionAdapter;
        this.second = settings;
        this.third = modifier5;
        this.fourth = nodeModifier;
        this.flag = z;
        this.fifth = colorPickerState;
    }

    /**
     * Called with p0 as the composer and p1 as the boxed changed bitmask. Every case returns Unit,
     * except that case 0 returns null if Arrangements.fail returns after a row with the wrong cell
     * count. The delegating cases ignore p1.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        boolean flag = this.flag;
        // The factory from LayoutNode.S is what createNode receives in the cases that emit their
        // own node.
        NodeFactory nodeFactory = LayoutNode.S;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                TableData table = (TableData) first;
                List columns = (List) second;
                MetadataTypeContext context = (MetadataTypeContext) third;
                PaddingValues spec = (PaddingValues) fourth;
                ArrayList selectedRows = (ArrayList) fifth;
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                // The low two bits of changed equal 2 only when no parameter changed and skipping
                // is allowed. In that case shouldExecute lets the composer skip, and
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Group holding every header cell, closed after the column loop.
                    composer.startReplaceGroup(1226344860);
                    Iterator iterator = columns.iterator();
                    int columnIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextColumnIndex = columnIndex + 1;
                        // columnIndex goes negative only after the int wraps past
                        // Integer.MAX_VALUE. If throwIndexOverflow returns, throw null still stops
                        // the loop with a NullPointerException.
                        if (columnIndex < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        TableColumn column = (TableColumn) item;
                        composer.startReplaceGroup(-153409767);
                        composer.endReplaceGroup();
                        // Each header is a remembered HeaderLambda built from the padding spec and
                        // this column. It is handed to context.headerCell with false as the first
                        // argument and flag as the second.
                        ComposableLambdaImpl header = ComposableLambdaKt.rememberLambda(-989915827, new HeaderLambda(spec, column, (byte) 4), composer);
                        context.headerCell(false, this.flag, null, header, composer, 24576);
                        columnIndex = nextColumnIndex;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1226369831);
                    int rowIndex = 0;
                    // Rows come from table.rows, not from columns. rowIndex counts them from 0 and
                    // feeds both the selection list and the error text.
                    for (Object rowItem : table.rows) {
                        int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        TableRow row = (TableRow) rowItem;
                        // Per-row group, closed at the end of the success path right after the
                        // cells group.
                        composer.startReplaceGroup(1226371522);
                        ArrayList cells = row.cells;
                        if (row.selected) {
                            // The index is added before the cell count is checked. It is added
                            // again on every run of this body.
                            selectedRows.add(Integer.valueOf(rowIndex));
                        }
                        // every row must have exactly one cell per column
                        if (cells.size() <= columns.size()) {
                            // Combined with the outer test, this branch is taken only when the row
                            // has exactly as many cells as there are columns.
                            if (cells.size() >= columns.size()) {
                                composer.startReplaceGroup(1226385702);
                                int cellIndex = 0;
                                for (Object cellItem : cells) {
                                    int nextCellIndex = cellIndex + 1;
                                    if (cellIndex < 0) {
                                        CollectionChecks.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Each cell is a Function3. It is wrapped with its index in a
                                    // remembered CellContent lambda and given to context.cell
                                    // inside its own box node.
                                    Function3 cell = (Function3) cellItem;
                                    // Cell boxes use the same padding spec that the header lambdas
                                    // receive, so headers and cells line up.
                                    Modifier cellModifier = Objects2.withSpec(baseModifier, spec);
                                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.boxAlignment, false);
                                    // The composite key hash is read before the node is started
                                    // and is stored on the node below.
                                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = ArrayUtils.materializeModifier(composer, cellModifier);
                                    // Emits one node per cell. A new node is created only while
                                    // the composer is inserting; otherwise the existing one is
                                    // reused. The measure policy, composition locals, key hash and
                                    // modifier are all set before the cell content is composed,
                                    // and endNode closes the node.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, boxPolicy);
                                    NodeUpdater.set(composer, LayoutConstants.setLocalMap, localMap);
                                    Integer compositeKeyHash = hashCode;
                                    NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, compositeKeyHash);
                                    NodeUpdater.updateHash(composer);
                                    NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                                    context.cell(ComposableLambdaKt.rememberLambda(1190959640, new CellContent(cell, cellIndex), composer), composer, 6);
                                    composer.endNode();
                                    cellIndex = nextCellIndex;
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                rowIndex = nextRowIndex;
                                continue;
                            }
                            // Example: with 3 columns, row 1 holding 2 cells lands here, and the
                            // message is joined from "Row ", 1 and the not-enough suffix. A row
                            // with 4 cells takes the too-many branch below instead.
                            Arrangements.fail(TextJoin.join("Row ", rowIndex, " doesn't have enough cells."));
                        } else {
                            Arrangements.fail(TextJoin.join("Row ", rowIndex, " has too many cells."));
                        }
                        // Reached only if fail returns. The row loop stops there and invoke gives
                        // null instead of Unit.
                        return null;
                    }
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                Function4 picker = (Function4) first;
                Function3 content = (Function3) second;
                MutableState densityState = (MutableState) third;
                MutableState intSizeState = (MutableState) fourth;
                MutableState sizeState = (MutableState) fifth;
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A row node with 8.0F spacing holds the picker panel followed by the confirm
                    // button.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new Arrangement.SpacedAligned(8.0F, true, new Arrangements((byte) 0)), LayoutConstants.rowAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, LayoutConstants.setLocalMap, localMap);
                    Integer compositeKeyHash = hashCode;
                    NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, compositeKeyHash);
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                    // The pick callback is rebuilt only when picker changed or nothing is
                    // remembered yet; otherwise the stored one is reused. Remembered values are
                    // read in slot order, so this read must stay before the confirm callback's.
                    boolean pickerChanged = composer.changed(picker);
                    Object onPick = composer.rememberedValue();
                    Object empty = SentinelHolder.factory;
                    if (pickerChanged || onPick == empty) {
                        onPick = new PickerCallback(picker, densityState, intSizeState, sizeState, (byte) 6);
                        composer.updateRememberedValue(onPick);
                    }
                    Function1 pickCallback = (Function1) onPick;
                    // The same flag is handed to both the panel and the confirm button.
                    boolean enabled = this.flag;
                    PickerPanel.render(pickCallback, enabled, composer, 0);
                    boolean contentChanged = composer.changed(content);
                    Object onConfirm = composer.rememberedValue();
                    // Rebuilt only when content changed. It shares the three state holders with
                    // the pick callback.
                    if (contentChanged || onConfirm == empty) {
                        onConfirm = new ConfirmAction(content, densityState, intSizeState, sizeState, (byte) 5);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ArrayUtils.textButton((Function0) onConfirm, null, enabled, null, null, null, null, null, ButtonLabels.confirmLabel, composer, 805306368, 506);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier5 = (Modifier) first;
                ComposableLambdaImpl header = (ComposableLambdaImpl) second;
                ComposableLambdaImpl body = (ComposableLambdaImpl) third;
                ComposableLambdaImpl footer = (ComposableLambdaImpl) fourth;
                Function1 callback = (Function1) fifth;
                Composer composer = (Composer) p0;
                // Delegating cases pass ChangedFlags.update of a fixed constant as the flags, and
                // that constant differs per target component.
                int flags = ChangedFlags.update(224641);
                CardLayouts.card(modifier5, this.flag, header, body, footer, callback, composer, flags);
                return unit;
            }
            case 3: {
                SelectionItem item = (SelectionItem) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function0 firstAction = (Function0) fourth;
                Function0 secondAction = (Function0) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(196615);
                // Kind 3: the item is first and flag second, followed by the two callbacks and the
                // two actions.
                SelectionViews.item(item, this.flag, firstCallback, secondCallback, firstAction, secondAction, composer, flags);
                return unit;
            }
            case 4: {
                String str = (String) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                FieldStyle style = (FieldStyle) third;
                ComposableLambdaImpl firstAction = (ComposableLambdaImpl) fourth;
                ComposableLambdaImpl secondAction = (ComposableLambdaImpl) fifth;
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Each branch has its own group key, so the composer can tell which branch
                    // held the slot when flag flips. The false branch leaves an empty group and
                    // draws nothing.
                    if (flag) {
                        composer.startReplaceGroup(1521328535);
                        // The two actions are combined into one remembered PairContent lambda,
                        // passed as the section's last content.
                        FormFields.section(str, content, style, ComposableLambdaKt.rememberLambda(1318606957, new PairContent(firstAction, secondAction, (byte) 2), composer), composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1522218421);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                PackageEntry entry = (PackageEntry) first;
                CommandRequest request = (CommandRequest) second;
                CategoryHolder category = (CategoryHolder) third;
                Function0 firstAction = (Function0) fourth;
                Function0 secondAction = (Function0) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(24577);
                // flag goes fourth here, after the entry, request and category.
                PackageViews.entry(entry, request, category, this.flag, firstAction, secondAction, composer, flags);
                return unit;
            }
            case 6: {
                String str = (String) first;
                CurrencyValue currency = (CurrencyValue) second;
                PriceRule rule = (PriceRule) third;
                Map map = (Map) fourth;
                Function0 action = (Function0) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(1);
                // Kind 6: flag goes second, right after the string, ahead of currency, rule, map
                // and action.
                PriceViews.row(str, this.flag, currency, rule, map, action, composer, flags);
                return unit;
            }
            case 7: {
                Function2 navigationIcon = (Function2) first;
                ComposableLambdaImpl barContent = (ComposableLambdaImpl) second;
                ComposableLambdaImpl bodyContent = (ComposableLambdaImpl) third;
                String title = (String) fourth;
                Function0 action = (Function0) fifth;
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The column node gets the modifier from b.c with 1.0F and the top
                    // arrangement. It holds the top bar followed by the body.
                    Modifier fullModifier = androidx.compose.foundation.layout.b.c(baseModifier, 1.0F);
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Objects2.topArrangement, LayoutConstants.columnAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materializeModifier(composer, fullModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, LayoutConstants.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, LayoutConstants.setLocalMap, localMap);
                    Integer compositeKeyHash = hashCode;
                    NodeUpdater.set(composer, LayoutConstants.setCompositeKeyHash, compositeKeyHash);
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(composer, LayoutConstants.setModifier, materialized);
                    // A non-null navigationIcon selects barWithNavigation, and null selects
                    // TopBars.bar. Each branch has its own group key and builds its title and
                    // action lambdas with its own kind bytes, so no lambda is shared between the
                    // branches.
                    if (navigationIcon != null) {
                        composer.startReplaceGroup(-898739276);
                        TopBars.barWithNavigation(ComposableLambdaKt.rememberLambda(-526068295, new TitleContent(title, (byte) 15), composer), navigationIcon, null,
                                ComposableLambdaKt.rememberLambda(1205518844, new ActionContent(flag, action, (byte) 3), composer), barContent, null, 0.0F, null, null, null,
                                composer, 3078);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-898387395);
                        TopBars.bar(ComposableLambdaKt.rememberLambda(607751376, new TitleContent(title, (byte) 16), composer), null,
                                ComposableLambdaKt.rememberLambda(1471521490, new ActionContent(flag, action, (byte) 4), composer), barContent, 0.0F, null, null, null, composer,
                                390, 498);
                        composer.endReplaceGroup();
                    }
                    // bodyContent is composed inside the column node, with ColumnScope.INSTANCE as
                    // its receiver and 6 as its flags.
                    Integer bodyFlags = 6;
                    bodyContent.invoke(ColumnScope.INSTANCE, composer, bodyFlags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ScrollPositionAdapter adapter = (ScrollPositionAdapter) first;
                ScrollSettings settings = (ScrollSettings) second;
                Modifier modifier5 = (Modifier) third;
                NodeModifier nodeModifier = (NodeModifier) fourth;
                Function4 picker = (Function4) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(1);
                // flag goes fifth, after the adapter, settings, modifier and node modifier.
                ScrollViews.render(adapter, settings, modifier5, nodeModifier, this.flag, picker, composer, flags);
                return unit;
            }
            case 9: {
                String str = (String) first;
                String str2 = (String) second;
                Function2 content = (Function2) third;
                Function1 callback = (Function1) fourth;
                Modifier modifier5 = (Modifier) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(196609);
                // flag goes first here, ahead of the two strings.
                ToggleViews.render(this.flag, str, str2, content, callback, modifier5, composer, flags);
                return unit;
            }
            // Handles kind 10 from the Ticket constructor and any kind byte not listed above.
            default: {
                Modifier modifier5 = (Modifier) first;
                Ticket ticket = (Ticket) second;
                Function1 firstCallback = (Function1) third;
                Function1 secondCallback = (Function1) fourth;
                Function0 action = (Function0) fifth;
                Composer composer = (Composer) p0;
                int flags = ChangedFlags.update(1);
                // flag goes third, after the modifier and the ticket.
                TicketPanel.render(modifier5, ticket, this.flag, firstCallback, secondCallback, action, composer, flags);
                return unit;
            }
        }
    }
}
