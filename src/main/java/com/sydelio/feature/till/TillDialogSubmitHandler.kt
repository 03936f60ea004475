/*
 * Acts as a two-argument submit callback for till dialogs and chooses the action by kind. Bank
 * loads and payouts record a movement at once. Close and reconcile launch a coroutine on the
 * model's viewModelScope and emit any failure message to _submitError, or "Submission failed" when
 * the message is null. Every branch sets the dialog to None right away, before launched work
 * finishes.
 */
package com.sydelio.feature.till

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.TillMovementType
import kotlinx.coroutines.launch
import unnamed.StockSession

/** [kind] 0: bank load, 1: payout, 2: close and 3: reconcile and reopen the current till session with the counted amounts. */
class TillDialogSubmitHandler(
    val model: StockSession,
    val dialog: MutableState<Dialog>,
    val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(amounts: Any?, note: Any?) {
        // Any kind other than 0, 1 or 2 reconciles and reopens the till session.
        when (kind.toInt()) {
            0 -> {
                // amounts must be a Money and note a String here, or the cast throws
                // ClassCastException.
                val amount = amounts as Money
                val n = note as String
                model.recordMovement(TillMovementType.BANK_LOAD, amount, n)
                dialog.value = Dialog.None
            }
            1 -> {
                val amount = amounts as Money
                val n = note as String
                model.recordMovement(TillMovementType.PAYOUT, amount, n)
                dialog.value = Dialog.None
            }
            2 -> {
                // The map cast is unchecked, so wrong key or value types are not caught here.
                val amounts = amounts as Map<TenderType, Money>
                val n = note as String
                val till = model.tillSession.value
                // Nothing is submitted when no session is open or processPending returns true, yet
                // the dialog still closes.
                if (till != null && !model.processPending()) {
                    model.viewModelScope.launch {
                        model.close(till, amounts, n)
                            .onFailure { model._submitError.emit(it.message ?: "Submission failed") }
                    }
                }
                dialog.value = Dialog.None
            }
            else -> {
                val amounts = amounts as Map<TenderType, Money>
                val n = note as String
                val till = model.tillSession.value
                if (till != null && !model.processPending()) {
                    model.viewModelScope.launch {
                        model.reconcile(till, amounts, n)
                            .onFailure { model._submitError.emit(it.message ?: "Submission failed") }
                    }
                }
                dialog.value = Dialog.None
            }
        }
    }
}
