package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The payment screen (Route.Payment) as RouteScreenContent2 calls it: its view model and the
 * navigator's callbacks, in the case's order: onPaid (the signature step), onLicenceAcknowledged
 * (the route again, the expired licence acknowledged), onBack and onOpenCashDrawer. changed is
 * the caller's and is not handed on: the screen compares its arguments itself
 * (PaymentScreenContent.kt).
 */
public final class PaymentScreen {
    private PaymentScreen() {
    }

    public static void Content(PaymentViewModel viewModel, Function0 onPaid, Function0 onLicenceAcknowledged, Function0 onBack, Function0 onOpenCashDrawer, Composer composer, int changed) {
        PaymentScreenContentKt.PaymentScreenContent(viewModel, onPaid, onLicenceAcknowledged, onBack, onOpenCashDrawer, composer, 0);
    }
}
