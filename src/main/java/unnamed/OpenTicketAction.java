/*
 * Navigation callback that takes a ticket id, rebuilds a TicketId from its UUID and navigates to
 * the ticket route.
 */
package unnamed;

import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class OpenTicketAction implements SingleArgLambda {

    public final Navigator navigator;

    public OpenTicketAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        TicketId ticketId = (TicketId) obj;
        Uuid uuidValue = ticketId.getUuid();
        // getClass throws if the id has no UUID, so navigation never runs with a null value.
        uuidValue.getClass();
        navigator.navigate(new Route.Ticket(new TicketId(uuidValue)));
        return Unit.INSTANCE;
    }
}
