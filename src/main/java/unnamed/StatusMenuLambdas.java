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

    /** "Scanner" (the designsystem's scanner_label): opens the list's dialog, the Zebra scanner's. */
    public static final ComposableLambdaImpl resetItem = label(-1416433532, new StringResourceSupplier2((byte) 11));

    /** "Go offline" (the ticket module's go_offline), while the app is online. */
    public static final ComposableLambdaImpl connectedItem = label(-1416433533, new StringResourceFactory2((byte) 29));

    /** "Reconnect" (the designsystem's reconnect_label), while the app is offline. */
    public static final ComposableLambdaImpl disconnectedItem = label(-1416433534, new StringResourceFactory7((byte) 16));

    /**
     * The view-model item (ResetStateAction kind 2: pings again and forgets the server's health):
     * "Retry" (the designsystem's retry). The key is a guess; it tells the item from Go offline.
     */
    public static final ComposableLambdaImpl viewModelItem = label(-1416433535, new StringResourceFactory7((byte) 22));

    private static ComposableLambdaImpl label(int key, kotlin.jvm.functions.Function0 resource) {
        return new ComposableLambdaImpl(key, false, (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                Material.menuText((StringResource) resource.invoke(), c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    private StatusMenuLambdas() {
    }
}
