package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The session gate's single-user sign-in (SessionScreens.kt), as the hand-lowered gate calls it.
 * changed is the gate's and is not handed on: the screen compares its arguments itself.
 */
public final class SignInScreens {
    private SignInScreens() {
    }

    public static void singleUserSignIn(boolean busy, String email, String message, Function2 signIn, Function1 resetPassword, Modifier modifier, Composer composer, int changed) {
        SessionScreensKt.SingleUserSignIn(busy, email, message, signIn, resetPassword, modifier, composer, 0);
    }
}
