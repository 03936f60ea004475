package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The management screens as the hand-lowered route dispatchers call them (TillManagementScreens.kt). */
public final class ManagementScreens {
    private ManagementScreens() {
    }

    /** Route.TillSessions (RouteScreenContent2 kind 15); changed is not read. */
    public static void tillSessions(TillSessionsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        TillManagementScreensKt.TillSessionsContent(viewModel, onBack, composer, 0);
    }
}
