/*
 * Opens the ticket screen for a TicketId: takes its uuid, fails with NullPointerException if that
 * is null, and navigates to a Route.Ticket built on a new TicketId.
 */
package unnamed;

import com.sydelio.core.model.TicketId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class OpenTicketAction2 implements SingleArgLambda {
    public final Navigator navigator;

    public OpenTicketAction2(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uuid uuid = ((TicketId) obj).getUuid();
        uuid.getClass();
        navigator.navigate(new Route.Ticket(new TicketId(uuid)));
        return Unit.INSTANCE;
    }
}
