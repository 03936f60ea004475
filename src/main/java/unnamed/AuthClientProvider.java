package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Screens as the hand-lowered route dispatchers call them under this name (TillManagementScreens.kt). */
public final class AuthClientProvider {
    private AuthClientProvider() {
    }

    /** Route.DailyCashSummary (RouteScreenContent kind 0); changed is not read. */
    public static void dailyCashSummary(DailyCashSummaryViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        TillManagementScreensKt.DailyCashSummaryContent(viewModel, onBack, composer, 0);
    }
}
