package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * UiActionDispatcher's action 10, moved here as it stood; the others are back in the class. Its
 * receiver, "ShipmentViewModel", is a view model with a selection and a search state (busy) whose
 * search SearchExecutor kind 25 runs: the build's ShipmentViewModel (the shipment editor) has
 * neither, nor has the first commit's ShipmentViewModel.kt, nothing in the tree builds action 10,
 * and no file tells which view model it is nor what the search finds. This file stays out of the build.
 */
internal fun UiActionDispatcher.invokeOtherActions(): Any? {
    val unit = Unit
        when (actionId) {
            10.toByte() -> {
                val svm = this.`receiver` as ShipmentViewModel

                val selection = svm.selection.value
                // busy is set before the launch, so calls made while a search runs are ignored.
                // The launched job is stored in ref1, which is also handed to the executor.
                if (!svm.searchState.value.busy && selection != null) {
                    val lMutable = svm.mutableSearchState
                    lMutable.update { it.copy(busy = true) }
                    val ref1 = ValueHolder4()
                    ref1.value = svm.viewModelScope.launch(
                        block = SearchExecutor(25, null, svm, selection, ref1, false)
                    )
                }
                return unit
            }
            else -> return unit
        }
}
