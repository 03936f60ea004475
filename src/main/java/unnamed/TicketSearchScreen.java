package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The ticket search (Route.TicketSearch) as RouteScreenContent2 calls it: its view model, the
 * callback that opens a found ticket (given its TicketId) and the one that goes back. changed is
 * the caller's and is not handed on (TicketSearchScreen.kt compares its arguments itself).
 */
public final class TicketSearchScreen {
    private TicketSearchScreen() {
    }

    public static void Content(TicketSearchViewModel viewModel, SingleArgLambda onOpenTicket, Function0 onBack, Composer composer, int changed) {
        TicketSearchScreenKt.TicketSearchContent(viewModel, onOpenTicket, onBack, composer, 0);
    }
}
