package unnamed;

import com.sydelio.core.model.TicketId;
import kotlin.Unit;

/**
 * A tab list's item click (kind 2, the ticket list): hands the clicked ticket's id on to onItemClick.
 */
public final class ItemClickLambda implements SingleArgLambda {
    public final SingleArgLambda onItemClick;
    public final byte kind;

    public ItemClickLambda(SingleArgLambda onItemClick, byte kind) {
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // Java reads the id's underlying Uuid; onItemClick (OpenTicketAction) takes the TicketId.
        this.onItemClick.invoke(new TicketId(((PopulatedTicket) item).ticket.getId()));
        return Unit.INSTANCE;
    }
}
