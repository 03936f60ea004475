package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The Status screen and its two change lists (StatusScreens.kt), as the hand-lowered route
 * dispatcher calls them. changed is the dispatcher's and is not handed on: the screens compare
 * their arguments themselves.
 */
public final class StatusLayout {
    private StatusLayout() {
    }

    /** Route.Status: onBack, then the failed and the pending changes' routes (NavigateAction 6, 7, 0). */
    public static void status(ConnectionStatusViewModel model, Function0 onBack, Function0 onFailedChanges, Function0 onPendingChanges, Composer composer, int changed) {
        StatusScreensKt.StatusScreen(model, onBack, onFailedChanges, onPendingChanges, composer, 0);
    }

    public static void failedChanges(FailedChangesViewModel model, Function0 onBack, Composer composer, int changed) {
        StatusScreensKt.FailedChangesScreen(model, onBack, composer, 0);
    }

    public static void pendingChanges(FailedChangesViewModel model, Function0 onBack, Composer composer, int changed) {
        StatusScreensKt.PendingChangesScreen(model, onBack, composer, 0);
    }
}
