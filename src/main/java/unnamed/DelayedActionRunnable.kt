/*
 * Maps a one-byte action code to a session view-model operation. Some codes call view-model
 * methods directly, and some change sessionState only when it currently holds a particular state
 * type. Others launch coroutines in viewModelScope. Codes 0 and 1 do the same thing, as do 2 and
 * 6.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.feature.session.EnrollmentPurpose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class DelayedActionRunnable(
    private val viewModel: SessionViewModel,
    private val actionType: Byte
): Thunk2 {
    override operator fun invoke() {
        // toInt sign-extends the byte, so a byte above 127, for example 200, becomes -56 and falls
        // into the else branch.
        when (actionType.toInt()) {
            0 -> viewModel.dismiss()
            1 -> viewModel.dismiss()
            2 -> viewModel.refreshStatus()
            3 -> {
                // In any state other than AwaitingReauthentication this code does nothing.
                if (viewModel.sessionState.value is AwaitingReauthentication) {
                    viewModel.viewModelScope.launch { SessionStateTask(viewModel, 1).invoke() }
                }
            }
            4 -> if (viewModel.sessionState.value is AwaitingEnrollment) {
                // A non-empty list of current users gives SelectAccount with that list, and an
                // empty one gives WelcomeState.
                viewModel.sessionState.value = viewModel.accountRepository.getCurrentUsers().let { if (it.isNotEmpty()) SelectAccount(it) else WelcomeState }
            }
            // Unconditional: replaces whatever state is current.
            5 -> viewModel.sessionState.value = AwaitingEnrollment(null)
            6 -> viewModel.refreshStatus()
            7 -> {
                val flow: MutableStateFlow<PayloadItem> = viewModel.sessionState
                val value = flow.value
                // Only a LoggedInState moves to enrollment; every other state is left as it is.
                if (value != null && value is LoggedInState) {
                    flow.value = AwaitingEnrollment(null, EnrollmentPurpose.ResetPin)
                }
            }
            8 -> {
                val flow2: MutableStateFlow<PayloadItem> = viewModel.sessionState
                val value = flow2.value
                if (value != null && value is LoggedInState) {
                    flow2.value = AwaitingEnrollment(null, EnrollmentPurpose.RegisterCard)
                }
            }
            else -> viewModel.viewModelScope.launch { UserStateInitializer(0, viewModel).run(this) }
        }
    }
}
