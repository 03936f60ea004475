/*
 * Builds the composable label lambdas for the station editor's two text fields. A shared helper
 * wraps each one in a ComposableLambdaImpl under its own group key. The byte picks the string
 * resource that StringResourceFactory6 makes, and the body draws that string as text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;

/** The station editor's two text fields' labels (SignatureContent kind 1): the till's till_station_name and till_station_low_balance_threshold. */
final class FieldLabels {
    private FieldLabels() {
    }

    static final Function2 displayNameLabel = label(-1102416574, (byte) 22);
    static final Function2 amountLabel = label(1588907011, (byte) 14);

    private static Function2 label(int key, byte string) {
        return new ComposableLambdaImpl(key, false, (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            // The body runs unless the low bits of the changed flags mark the inputs as unchanged
            // and the composer allows skipping. A skipped call ends its group instead.
            if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                TextComponents.text(ResourceStrings.resolve((StringResource) new StringResourceFactory6(string).invoke(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
