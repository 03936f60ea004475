/*
 * Sets the session screen state. With mode 0 this happens only on the model's first call: a
 * single-user device selects its first current user or falls back to an empty AccountUiState, and
 * a multi-user device shows the account picker or the welcome state. Any other mode skips the
 * guard and picks picker or welcome.
 */
package unnamed

import com.sydelio.core.preference.DeviceMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserStateInitializer(
    val mode: Byte,
    val model: SessionViewModel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        if (mode.toInt() == 0) {
            val store = model.accountRepository
            if (!model.initialized) {
                // Set before branching, so a later mode-0 call does nothing even if this one
                // returned early.
                model.initialized = true
                when (model.deviceMode) {
                    DeviceMode.SINGLE_USER -> {
                        val user = CollectionUtils.elementOrNull(store.getCurrentUsers())
                        if (user == null) {
                            model.sessionState.value = AccountUiState()
                            return
                        }
                        model.viewModelScope.launch {
                            // Launched in the view model's scope, so run returns without waiting
                            // for selectUser.
                            model.selectUser(user)
                        }
                    }

                    DeviceMode.MULTI_USER -> {
                        model.sessionState.value = if (store.getCurrentUsers().isNotEmpty()) {
                            SelectAccount(store.getCurrentUsers())
                        } else {
                            WelcomeState
                        }
                    }
                }
            }
        } else {
            model.sessionState.value = if (model.accountRepository.getCurrentUsers().isNotEmpty()) {
                SelectAccount(model.accountRepository.getCurrentUsers())
            } else {
                WelcomeState
            }
        }
    }
}
