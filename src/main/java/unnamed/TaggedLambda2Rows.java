package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// The rows of TaggedLambda2 kind 16 (a ticket's lines in a lazy list), written from it: the
// composable item contents and the lazy list's items call, which Kotlin without the Compose
// plugin can't make.

/** LazyListScope.items for TaggedLambda2 kind 16 (its addItems): the rows' count, keys, content types and content. */
final class ListContentScopes {
    private ListContentScopes() {
    }

    static void addItems(LazyListScope scope, int count, Function1 keys, Function1 contentTypes, ComposableLambdaImpl content) {
        scope.items(count, keys, contentTypes, (Function4) content);
    }

    /** LazyListScope.item (TaggedLambda2 kind 17's placeholder): one item under [key] (null: its position). */
    static void addItem(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item(key, null, content);
    }

    /** LazyGridScope.items for TaggedLambda2 kind 20 (its addItems): the cells' count, keys, content types and content, the default span. */
    static void addGridItems(LazyGridScope scope, int count, Function1 keys, Function1 contentTypes, ComposableLambdaImpl content) {
        scope.items(count, keys, null, contentTypes, (Function4) content);
    }
}

/** A commodity row of kind 16 (the lazy item of an index): TicketLineRows.commodity of the line. */
final class CommodityItemContent implements Function4 {
    private final List<?> lines;
    private final ReceiptTicket ticket;
    private final SingleArgLambda onItemAction;

    CommodityItemContent(List<?> lines, ReceiptTicket ticket, SingleArgLambda onItemAction, List<?> commodities, List<?> adjustments, int kind) {
        this.lines = lines;
        this.ticket = ticket;
        this.onItemAction = onItemAction;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        TicketItem item = (TicketItem) lines.get((Integer) index);
        TicketLineRows.commodity(item, TaggedLambda2PartsKt.amountText(item, ticket), onItemAction, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A rounding row of kind 16: TicketLineRows.rounding of the line. */
final class AdjustmentItemContent implements Function4 {
    private final List<?> lines;
    private final ReceiptTicket ticket;

    AdjustmentItemContent(List<?> lines, ReceiptTicket ticket, int kind) {
        this.lines = lines;
        this.ticket = ticket;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        TicketItem item = (TicketItem) lines.get((Integer) index);
        TicketLineRows.rounding(TaggedLambda2PartsKt.amountText(item, ticket), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Kind 17's placeholder, the item shown when its collection is empty: CollectionRows.empty. */
final class EmptyStateContent implements Function3 {
    static final EmptyStateContent placeholder = new EmptyStateContent();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        CollectionRows.empty((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** An item of kind 17's collection (the lazy item of an index): CollectionRows.item, a tap handing the item to onSelect. */
final class CollectionItemContent implements Function4 {
    private final MutableVector<?> items;
    private final SingleArgLambda onSelect;

    CollectionItemContent(MutableVector<?> items, SingleArgLambda onSelect, int kind) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        CollectionRows.item(items.get((Integer) index), onSelect, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A column of kind 20's grid (the grid item of an index): CollectionRows.column, over the grid's auto-size state. */
final class ColumnItemContent implements Function4 {
    private final List<?> columns;
    private final MutableState autoSizeState;

    ColumnItemContent(List<?> columns, MutableState autoSizeState, int kind) {
        this.columns = columns;
        this.autoSizeState = autoSizeState;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        CollectionRows.column(columns.get((Integer) index), autoSizeState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
