package com.sydelio.feature.till

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Money
import kotlinx.coroutines.launch
import unnamed.StockSession

class TillReconcileHandler(
    val model: StockSession,
    val dialog: MutableState<Dialog>,
) : (Any?) -> Unit {
    /**
     * The open dialog's confirm: amounts must be a tender-to-Money map, the opening float. This
     * uses tillConfig (no session is open yet) and has no processPending check.
     */
    override fun invoke(amounts: Any?) {
        val amounts = amounts as Map<TenderType, Money>
        val till = model.tillConfig.value
        if (till != null) {
            model.viewModelScope.launch {
                model.open(till, amounts)
                    .onFailure { model._submitError.emit(it.message ?: "Opening failed") }
            }
        }
        // The dialog closes at once; failures arrive later through _submitError.
        dialog.value = Dialog.None
    }
}
