/*
 * Routes values from a collected flow to SessionViewModel by mode. Mode 0 treats each value as a
 * session string and runs SessionInstallStep. Any other mode sends the access token of
 * SessionStatus.Authenticated values to updateAccountStatus and ignores other values.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.SessionInstallStep as InstallSessionStep

class AuthStateCollector(
    val authRepository: SessionViewModel,
    val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val session = value as String
                // Launched in viewModelScope rather than awaited, so emit returns before the
                // install step finishes.
                authRepository.viewModelScope.launch {
                    InstallSessionStep(authRepository, session).invoke()
                }
            }

            else -> {
                if (value is SessionStatus.Authenticated) {
                    authRepository.updateAccountStatus(value.session.accessToken)
                }
            }
        }
    }
}
