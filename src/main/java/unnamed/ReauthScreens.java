package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The session gate's re-authentication prompt (SessionScreens.kt), as the hand-lowered gate calls
 * it. changed is the gate's and is not handed on: the screen compares its arguments itself.
 */
public final class ReauthScreens {
    private ReauthScreens() {
    }

    public static void reauthenticate(String email, boolean busy, String errorMessage, String notice, Function1 onSubmit, Function0 onBack, Function0 onForgotPassword, Modifier modifier, Composer composer, int changed) {
        SessionScreensKt.Reauthenticate(email, busy, errorMessage, notice, onSubmit, onBack, onForgotPassword, modifier, composer, 0);
    }
}
