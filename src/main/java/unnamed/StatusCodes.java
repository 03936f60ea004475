package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * StatusCodes, a grab-bag name (BitUtils, GeneralUtils, SystemInfoContent, all out, use other
 * members of it): here only the members ScreenContentLambda3 kind 4 reads.
 */
/** Kind 4's button labels: scan for readers, the connected reader, disconnect (words a guess: nothing names them). */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static final Function3 noReader = label(-1734401001, "Scan");
    public static final Function3 connected = label(-1734401002, "Connected");
    public static final Function3 disconnected = label(-1734401003, "Disconnect");

    /** A button's plain label (also ScreenContentLambda3 kind 0's submit). */
    static ComposableLambdaImpl label(int key, String text) {
        return new ComposableLambdaImpl(key, false, (Function3) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
                ScreenContentLambda3LabelsKt.ScreenContentLambda3Label(text, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
