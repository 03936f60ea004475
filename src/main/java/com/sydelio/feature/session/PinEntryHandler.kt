package com.sydelio.feature.session

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MutableState2
import unnamed.SessionViewModel

/**
 * Handles PIN entry with two-stage confirmation.
 *
 * Characters are appended to pinInput until it reaches pinLength.
 * At that point:
 * - ENTER stage: stores firstPin and advances to CONFIRM
 * - CONFIRM stage: compares against firstPin; if equal, marks the reset as succeeded
 *   and changes the PIN; if not, shows an error, resets to ENTER and clears firstPin.
 */
class PinEntryHandler(
    private val pinLength: Int,
    private val scope: SessionViewModel,
    private val pinInput: androidx.compose.runtime.MutableState<String>,
    private val stage: androidx.compose.runtime.MutableState<ResetStage>,
    private val firstPin: androidx.compose.runtime.MutableState<String>,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>,
    private val resetSucceeded: androidx.compose.runtime.MutableState<Boolean?>
) : (Char) -> Unit {

    override fun invoke(ch: Char) {
        // Characters past pinLength are ignored until pinInput is cleared.
        if (pinInput.value.length >= pinLength) return
        pinInput.value += ch
        if (pinInput.value.length == pinLength) {
            when (stage.value) {
                ResetStage.ENTER -> {
                    firstPin.value = pinInput.value
                    pinInput.value = ""
                    stage.value = ResetStage.CONFIRM
                    errorMessage.value = null
                }
                ResetStage.CONFIRM -> {
                    if (pinInput.value == firstPin.value) {
                        // The PIN is captured before pinInput is cleared below, because the
                        // launched coroutine may run after the clear.
                        val pin = pinInput.value
                        // This is set before changePin runs, not after it completes.
                        resetSucceeded.value = true
                        scope.viewModelScope.launch {
                            scope.changePin(pin)
                        }
                        // After a match, stage stays CONFIRM and firstPin keeps the entered PIN.
                        pinInput.value = ""
                    } else {
                        errorMessage.value = "PINs didn't match"
                        // A mismatch restarts both entries, so the user must type the PIN twice
                        // again.
                        stage.value = ResetStage.ENTER
                        firstPin.value = ""
                        pinInput.value = ""
                    }
                }
            }
        }
    }
}
