package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The registry's remembered composable slots (AppNavHostContent's UserSettings slot). */
public final class ComposeUtils4 {
    private ComposeUtils4() {
    }

    /** The composable lambda of [block] under [key], remembered in the composition (tracked). */
    public static ComposableLambdaImpl rememberCallback(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** A float as text the same in every locale (InvariantStringReference's toInvariantString). */
    public static String floatToString(float value) {
        return String.valueOf(value);
    }
}
