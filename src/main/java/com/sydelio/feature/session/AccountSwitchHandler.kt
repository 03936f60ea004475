package com.sydelio.feature.session

import unnamed.MutableState2
import unnamed.PinResetRequired
import unnamed.SwitchCleared
import unnamed.SwitchEvent
import androidx.compose.material3.SnackbarHostState

/**
 * Dispatches account switch events.
 *
 * When a PIN reset is required for an account, the PIN entry state is reset for that
 * account and the account is selected. When the switch is cleared, the account and
 * loading state are cleared.
 */
class AccountSwitchHandler(
    private val snackbarHostState: SnackbarHostState,
    private val accountId: androidx.compose.runtime.MutableState<String?>,
    private val stage: androidx.compose.runtime.MutableState<ResetStage>,
    private val pinInput: androidx.compose.runtime.MutableState<String>,
    private val confirmPin: androidx.compose.runtime.MutableState<String>,
    private val loading: androidx.compose.runtime.MutableState<Boolean>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            is PinResetRequired -> {
                // The fields are reset before the suspending selectAccount call, so the fresh
                // ENTER state is already set while it runs.
                accountId.value = event.accountId
                stage.value = ResetStage.ENTER
                pinInput.value = ""
                confirmPin.value = ""
                loading.value = false
                snackbarHostState.showSnackbar(event.accountId)
            }
            // Stage and the PIN fields are left as they are here; only the account and loading
            // flag are cleared.
            SwitchCleared -> {
                accountId.value = null
                loading.value = false
            }
            else -> Unit
        }
    }
}

/** The PIN-reset screen's event handler under the name PipelineSuspendLambda's block 4 gives it. */
typealias SessionEventHandler = AccountSwitchHandler
