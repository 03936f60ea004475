package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The session gate's waiting spinner (material3's indeterminate circular progress indicator,
 * SessionScreens.kt), as the hand-lowered gate calls it; a null modifier is the empty one.
 */
public final class SessionProgress {
    private SessionProgress() {
    }

    public static void spinner(Modifier modifier, Composer composer) {
        SessionScreensKt.SessionSpinner(modifier != null ? modifier : Modifier.Companion, composer, 0);
    }
}
