/*
 * Navigation callback. Given a TicketId, it wraps the same Uuid in a new TicketId, builds a
 * Route.Ticket from it, passes that to navigator.navigate and returns Unit; any other argument
 * type fails the cast.
 */
package unnamed;

import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

public final class TicketRouteInvoker implements Function1 {
    public final Navigator navigator;

    public TicketRouteInvoker(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0) {
        Uuid uuid = ((TicketId) p0).getUuid();
        Route.Ticket ticket = new Route.Ticket(new TicketId(uuid));
        this.navigator.navigate(ticket);
        return Unit.INSTANCE;
    }
}
