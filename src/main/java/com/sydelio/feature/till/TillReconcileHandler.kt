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
     * amounts must be a tender-to-Money map. This uses tillConfig rather than tillSession and has
     * no processPending check.
     */
    override fun invoke(amounts: Any?) {
        val amounts = amounts as Map<TenderType, Money>
        val till = model.tillConfig.value
        if (till != null) {
            model.viewModelScope.launch {
                till.reconcile(amounts)
                    .onFailure { model._submitError.emit(it.message ?: "Reconciliation failed") }
            }
        }
        // The dialog closes at once; reconciliation failures arrive later through _submitError.
        dialog.value = Dialog.None
    }
}
