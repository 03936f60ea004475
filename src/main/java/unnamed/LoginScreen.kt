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

// The session gate's enrollment screen (AppUtilKt.AuthScreenContent calls it through the Java
// class EnrollmentScreens), in its plainest working form.

/**
 * Adds a user to the device: the account's user signs in with e-mail and password, then taps the
 * card to register and confirms it, or goes on without a card. [onFinish] is the gate's way back
 * out of enrollment; [onDismiss] is handed in by the gate and has nothing to close here.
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
                TextButton(onFinish, enabled = !state.busy) { Text("Back") }
            }
            is EnrollmentStep.ScanStep -> {
                Text(step.user.displayName)
                Text("Tap the user's card on the reader")
                TextButton({ viewModel.saveEnrolledUser(step.user, null, null, null) }) { Text("Continue without a card") }
            }
            is EnrollmentStep.ConfirmStep -> {
                Text(step.user.displayName)
                Text("Card ${step.uid}")
                Button({ viewModel.saveEnrolledUser(step.user, step.uid, null, null) }, Modifier.fillMaxWidth()) { Text("Save") }
            }
            is EnrollmentStep.LockedStep -> Text("${step.user.displayName} is enrolled")
        }
    }
}
