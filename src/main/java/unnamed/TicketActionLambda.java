package unnamed;

import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ticket list's two navigations that need no argument: kind 21, from its search bar and typed
 * keys, opens the ticket search; kind 22, from its connection badge, opens the status screen.
 */
public final class TicketActionLambda implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public TicketActionLambda(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            navigator.navigate(Route.TicketSearch.INSTANCE);
        } else {
            navigator.navigate(Route.Status.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
