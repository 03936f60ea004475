package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
