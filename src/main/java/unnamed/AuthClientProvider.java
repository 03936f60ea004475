package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Screens as the hand-lowered route dispatchers call them under this name (TillManagementScreens.kt). */
public final class AuthClientProvider {
    private AuthClientProvider() {
    }

    /** The licence-picture dialog's buttons (ComposeLambda3 id 17): add_as_front_image_label, add_as_back_image_label. */
    public static final kotlin.jvm.functions.Function3 firstButtonContent = WhichSideButtons.front;
    public static final kotlin.jvm.functions.Function3 secondButtonContent = WhichSideButtons.back;

    /** Route.DailyCashSummary (RouteScreenContent kind 0); changed is not read. */
    public static void dailyCashSummary(DailyCashSummaryViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        TillManagementScreensKt.DailyCashSummaryContent(viewModel, onBack, composer, 0);
    }
}
