package unnamed

import com.sydelio.feature.session.EnrollmentPurpose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * actionType picks the action. Codes 0 and 1 both dismiss, 2 and 6 both retry, and any other code
 * outside 0..8 starts UserStateInitializer.
 */
class DelayedActionRunnable(
    private val viewModel: SessionViewModel,
    private val actionType: Byte
): Thunk2 {
    override operator fun invoke() {
        when (actionType.toInt()) {
            0 -> viewModel.dismiss()
            1 -> viewModel.dismiss()
            2 -> viewModel.retry()
            3 -> {
                if (viewModel.state.value is AwaitingReauthentication) {
                    viewModel.viewModelScope.launch { SessionStateTask(viewModel, 1).invoke() }
                }
            }
            4 -> if (viewModel.state.value is AwaitingEnrollment) {
                // Leaves enrollment only if still awaiting it. It goes to LoggedInState when the
                // repository has items, otherwise to LoadingState.
                viewModel.state.value = if (viewModel.repository.items().isNotEmpty()) LoggedInState else LoadingState
            }
            5 -> viewModel.state.value = AwaitingEnrollment(null)
            6 -> viewModel.retry()
            7 -> {
                val flow: MutableStateFlow<LoadingState2> = viewModel.state
                val value = flow.value
                // Codes 7 and 8 act only from LoggedInState; in any other state they do nothing.
                if (value != null && value is LoggedInState) {
                    flow.value = AwaitingEnrollment(null, purpose = EnrollmentPurpose.ResetPin)
                }
            }
            8 -> {
                val flow2: MutableStateFlow<LoadingState2> = viewModel.state
                val value = flow2.value
                if (value != null && value is LoggedInState) {
                    flow2.value = AwaitingEnrollment(null, purpose = EnrollmentPurpose.RegisterCard)
                }
            }
            else -> viewModel.viewModelScope.launch { UserStateInitializer(viewModel, 0).invoke() }
        }
    }
}
