package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The registry's composable slot bodies over the app graph; kind 0 is the UserSettings slot: the
 * card and PIN of the user (a boxed UserId, or null for the signed-in user) enrolled on this
 * device (UserSettingsScreen.kt UserCardSettings). Its changed word is not read.
 */
public final class CaptureLambda implements Function3 {
    private final Object graph;
    private final byte kind;

    public CaptureLambda(Object graph, byte kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object userId, Object composer, Object changed) {
        UserSettingsScreenKt.UserCardSettings((EnrollmentHost) graph, userId, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
