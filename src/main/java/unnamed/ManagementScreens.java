package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The management screens as the hand-lowered route dispatchers call them (TillManagementScreens.kt, UserListScreen.kt). */
public final class ManagementScreens {
    private ManagementScreens() {
    }

    /** Route.TillSessions (RouteScreenContent2 kind 15); changed is not read. */
    public static void tillSessions(TillSessionsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        TillManagementScreensKt.TillSessionsContent(viewModel, onBack, composer, 0);
    }

    /** Route.UserList (RouteScreenContent2 kind 1): a user's row opens its settings; changed is not read. */
    public static void userList(UserListViewModel viewModel, SingleArgLambda onSelect, Function0 onBack, Function0 onProfile,
            Composer composer, int changed) {
        UserListScreenKt.UserListContent(viewModel, onSelect, onBack, onProfile, composer, 0);
    }
}
