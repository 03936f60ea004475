package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The session gate's account picker (SessionScreens.kt), as the hand-lowered gate calls it: the
 * gate's selectedIndex is the device's PIN length (what the device-mode gate hands it).
 * changed is the gate's and is not handed on: the screen compares its arguments itself.
 */
public final class EnrollmentScreens {
    private EnrollmentScreens() {
    }

    public static void factorSetupContent(SessionViewModel viewModel, int pinLength, List<NfcReaderInfo> readers, Function0 onAddUser, Function0 onResetPin, Function0 onRegisterCard, Modifier modifier, Composer composer, int changed) {
        SessionScreensKt.AccountPicker(viewModel, pinLength, readers, onAddUser, onResetPin, onRegisterCard, modifier, composer, 0);
    }

    /** The enrollment screen (LoginScreen.kt): sign-in, card, then the enrolled user. */
    public static void enrollmentContent(EnrollmentViewModel viewModel, Function0 onDismiss, Function0 onFinish, Modifier modifier, Composer composer, int changed) {
        LoginScreenKt.enrollmentContent(viewModel, onDismiss, onFinish, modifier, composer, 0);
    }
}
