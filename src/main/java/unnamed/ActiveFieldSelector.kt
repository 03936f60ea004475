/*
 * Handles a field choice from the item editor. It stores the chosen field id in the edit UI state
 * and asks the view model to select that field in its own coroutine. It then clears the commit
 * flag and moves focus to the handler that matches whichever field the active-field state names at
 * that moment.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.sydelio.feature.itemeditor.ActiveField

import kotlinx.coroutines.launch

class ActiveFieldSelector(
    private val repository: ItemEditViewModel,
    private val editState: ObservableValue<Any?>,
    private val commitState: ObservableValue<Any?>,
    private val activeFieldState: ObservableValue<Any?>,
    private val grossFocus: ClickHandler,
    private val tareFocus: ClickHandler,
    private val deductionFocus: ClickHandler,
    private val contaminationFocus: ClickHandler,
    private val priceFocus: ClickHandler,
) : Callback {
    override fun invoke(input: Any?) {
        // Any input that is not a String fails here with a ClassCastException.
        val fieldId = input as String
        // The edit state must already hold an ItemEditUiState; the copy changes only fieldId.
        editState.value = (editState.value as ItemEditUiState).copy(fieldId = fieldId)
        repository.viewModelScope.launch {
            repository.selectField(fieldId)
        }
        commitState.value = false
        // This reads activeFieldState as it stands when the line runs. NONE moves focus nowhere.
        when (activeFieldState.value as ActiveField) {
            ActiveField.GROSS -> grossFocus.invoke()
            ActiveField.TARE -> tareFocus.invoke()
            ActiveField.DEDUCTION -> deductionFocus.invoke()
            ActiveField.PRICE -> priceFocus.invoke()
            ActiveField.CONTAMINATION -> contaminationFocus.invoke()
            ActiveField.NONE -> Unit
            else -> Fail.throwInternalError()
        }
    }
}
