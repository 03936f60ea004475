@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The session gate's enrollment screen (AppUtilKt.AuthScreenContent calls it through the Java
// class EnrollmentScreens), in its plainest working form.

/** The session module's forgot_password_label (ComposeStringResourceProvider kind 5). */
private val forgotPasswordLabel = ComposeStringResourceProvider(5).invoke() as StringResource

/**
 * Adds a user to the device: the account's user signs in with e-mail and password (or has a
 * password reset mailed), then taps the card to register and confirms it, or goes on without a
 * card, then chooses a PIN and enters it again, or goes on without one. [onFinish] is the gate's
 * way back out of enrollment; [onDismiss] is handed in by the gate and has nothing to close here.
 */
@Composable
fun enrollmentContent(viewModel: EnrollmentViewModel, onDismiss: () -> Unit, onFinish: () -> Unit, modifier: Modifier?) {
    val state by viewModel.state.collectAsState()
    SessionForm("Add a user", state.error, state.busy, modifier ?: Modifier) {
        state.notice?.let { Text(it) }
        when (val step = state.step) {
            EnrollmentStep.IdleStep -> {
                var email by remember { mutableStateOf("") }
                var password by remember { mutableStateOf("") }
                EmailField(email, { email = it }, !state.busy)
                PasswordField(password, { password = it }, !state.busy)
                Button({ viewModel.submitCredentials(email, password) }, Modifier.fillMaxWidth(), enabled = !state.busy) {
                    Text("Sign in")
                }
                TextButton({ viewModel.sendPasswordReset(email) }, enabled = !state.busy) { Text(stringResource(forgotPasswordLabel)) }
                TextButton(onFinish, enabled = !state.busy) { Text("Back") }
            }
            is EnrollmentStep.ScanStep -> {
                Text(step.user.displayName)
                Text("Tap the user's card on the reader")
                TextButton({ viewModel.choosePin(step.user, null) }) { Text("Continue without a card") }
            }
            is EnrollmentStep.ConfirmStep -> {
                Text(step.user.displayName)
                Text("Card ${step.uid}")
                Button({ viewModel.choosePin(step.user, step.uid) }, Modifier.fillMaxWidth()) { Text("Save") }
            }
            is EnrollmentStep.PinStep -> {
                var pin by remember { mutableStateOf("") }
                Text(step.user.displayName)
                PasswordField(pin, { pin = it }, true, "PIN", KeyboardType.NumberPassword)
                Button({ viewModel.submitPin(pin) }, Modifier.fillMaxWidth()) { Text("Next") }
                TextButton({ viewModel.skipPin() }) { Text("Continue without a PIN") }
            }
            is EnrollmentStep.ConfirmPinStep -> {
                var pin by remember { mutableStateOf("") }
                Text(step.user.displayName)
                PasswordField(pin, { pin = it }, true, "Confirm PIN", KeyboardType.NumberPassword)
                Button({ viewModel.confirmPin(pin) }, Modifier.fillMaxWidth()) { Text("Save PIN") }
            }
            is EnrollmentStep.LockedStep -> Text("${step.user.displayName} is enrolled")
        }
    }
}
