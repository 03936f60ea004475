package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The ticket screen (Route.Ticket) as RouteScreenContent2 calls it: its view model and the
 * navigator's callbacks. What the screen uses: onPay (the payment route, given whether an expired
 * licence was acknowledged), onBack (leaves the ticket), onOpenItem (an item's editor, given
 * its ItemId) fourth (an item's move to another ticket, given its ItemId), fifth and sixth (the seller's and
 * the driver's picker) and eighth (the vehicle picker, given the customers' ids). changed is the caller's and is not handed on: the screen compares its arguments
 * itself (TicketScreenContent.kt).
 */
public final class TicketScreen {
    private TicketScreen() {
    }

    public static void Content(TicketViewModel viewModel, SingleArgLambda onPay, Function0 onBack, SingleArgLambda onOpenItem, SingleArgLambda fourth,
            Function0 fifth, Function0 sixth, SingleArgLambda seventh, SingleArgLambda eighth, SingleArgLambda ninth, Function0 tenth, Composer composer, int changed) {
        TicketScreenContentKt.TicketScreenContent(viewModel, onPay, onBack, onOpenItem, fourth, fifth, sixth, eighth, composer, 0);
    }
}
