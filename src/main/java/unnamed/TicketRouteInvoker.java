package unnamed;

import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;

public final class TicketRouteInvoker implements s94 {
    public final y17 navigator;

    public TicketRouteInvoker(y17 navigator) {
        this.navigator = navigator;
    }

    /**
     * p0 must be a TicketId; opens its ticket route with null for the second argument.
     */
    @Override
    public final Object invoke(Object p0) {
        x3c uuid = ((TicketId) p0).unbox_impl();
        Route.Ticket ticket = new Route.Ticket(uuid, null);
        this.navigator.d(ticket);
        return xvb.a;
    }
}
