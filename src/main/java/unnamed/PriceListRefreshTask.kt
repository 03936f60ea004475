/*
 * Reads the nine price text fields and the selected list into one selection before any state
 * check, then marks the state busy and starts background work in the view model's scope. The busy
 * flag is also what makes a later invocation return early.
 */
package unnamed

import com.sydelio.core.model.price.PriceListId
import kotlinx.coroutines.launch

/** Marks the state busy and launches [BackgroundTaskCoroutine] with the current field values when the state allows it. */
class PriceListRefreshTask(
    val viewModel: StateViewModel,
    val basePriceFlow: SearchFlowSource,
    val fuelPriceFlow: SearchFlowSource,
    val laborPriceFlow: SearchFlowSource,
    val paintPriceFlow: SearchFlowSource,
    val partsPriceFlow: SearchFlowSource,
    val towPriceFlow: SearchFlowSource,
    val storagePriceFlow: SearchFlowSource,
    val taxPriceFlow: SearchFlowSource,
    val feePriceFlow: SearchFlowSource,
    val selectedListFlow: MutableState2,
) : Thunk2 {
    override fun invoke() {
        // The nullable cast lets an absent selection pass through as null instead of throwing.
        val selectedList = selectedListFlow.value as PriceListId?
        val selection =
            PriceListSelection(
                basePriceFlow.snapshot().text.toString(),
                fuelPriceFlow.snapshot().text.toString(),
                laborPriceFlow.snapshot().text.toString(),
                paintPriceFlow.snapshot().text.toString(),
                partsPriceFlow.snapshot().text.toString(),
                towPriceFlow.snapshot().text.toString(),
                storagePriceFlow.snapshot().text.toString(),
                taxPriceFlow.snapshot().text.toString(),
                feePriceFlow.snapshot().text.toString(),
                selectedList,
            )
        val state = viewModel.state
        // Returns without launching while busy, before the state is ready, or when there is no
        // target.
        if (((state.value as PriceListUiState).isBusy || !(state.value as PriceListUiState).isReady) || (state.value as PriceListUiState).target == null) {
            return
        }
        val mutableState = viewModel.mutableState
        // Retries until the busy copy replaces exactly the value it was built from, so a
        // concurrent change to other fields is never overwritten.
        while (true) {
            val value = mutableState.value
            if (mutableState.compareAndSet(value, (value as PriceListUiState).copy(isBusy = true))) {
                break
            }
        }
        // The selection was captured above, so later edits to the fields don't reach this task.
        CloseableUtils.scopeOf(viewModel)
            .launch(block = BackgroundTaskCoroutine(selection, viewModel, null, 14))
    }
}
