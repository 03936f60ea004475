package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/** The ticket list's menu item labels (StatusContentLambda kind 0) that take no arguments. */
public final class StatusMenuLambdas {
    /** "View status" (the ticket module's view_status_label). */
    public static final ComposableLambdaImpl contentItem = new ComposableLambdaImpl(-1416433531, false, (Function2) (composer, changed) -> {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            Material.menuText((StringResource) new StringResourceProvider((byte) 2).invoke(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    private StatusMenuLambdas() {
    }
}
