package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.formula.BoundFormula
import com.sydelio.core.common.formula.FormulaErrorKind
import com.sydelio.core.common.formula.FormulaEvaluator
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.price.PriceVariableSave
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A formula's preview: its result, or why it has none ([error]). */
data class FormulaPreview(val text: String, val error: Boolean)

/**
 * The preview of [formula] with the variables' [values]: the price it gives, or the parse error
 * with its position, or the unknown variables it names.
 */
fun previewFormula(formula: String, values: Map<String, PriceVariableValue>): FormulaPreview {
    val parsed = FormulaEvaluator.parse(formula)
    if (parsed is ParseFailure) return FormulaPreview("${parsed.message} (at ${parsed.position})", true)
    if (parsed !is ParsedFormula) return FormulaPreview("", true)
    return when (val result = parsed.formula.evaluate(values)) {
        is PriceValue -> FormulaPreview(Price(result.price).toString(), false)
        is EvalError -> FormulaPreview(if (result.kind == FormulaErrorKind.UNKNOWN_VARIABLE) "Unknown variable: ${result.message}" else result.message, true)
        else -> FormulaPreview(result.toString(), true)
    }
}

/**
 * Route.PriceVariables (the view model RouteScreenContent case 10 resolves): the account's price
 * variables as they stand now; a variable is added or given a new value as a new version, and
 * deleted as a deleted version, unless a price formula still names it.
 */
class ShipmentPriceState(val repository: PriceVariableRepository, val messages: AccountOptions, val accountId: Uuid) : ViewModel() {
    val variables: StateFlow<List<PriceVariableRow>> =
        repository.database.observeVariables(accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val saving = MutableStateFlow(false)
    /** A notice for the user, and the open dialog (a delete's PendingConfirmation): UiActionDispatcher actions 0-5 clear or confirm them. */
    val notice = MutableStateFlow<String?>(null)
    val dialog = MutableStateFlow<Any?>(null)

    fun preview(formula: String): FormulaPreview = previewFormula(formula, variables.value.associate { it.variableName to it.currentValue })

    /** Saves [name] with [value] (decimal text); [onSaved] runs once the back end has taken it. */
    fun save(name: String, value: String, description: String, onSaved: () -> Unit) {
        val raw = FixedPoint.parseScaled(PriceVariableValue.DECIMALS, value.trim())
        if (!BoundFormula.VARIABLE_NAME_PATTERN.matches(name.trim())) {
            messages.post("A variable's name starts with a letter and holds letters, digits and _".snackbarFromText())
            return
        }
        if (raw == null || !PriceVariableValue(raw).isValid()) {
            messages.post("The value isn't a number".snackbarFromText())
            return
        }
        send(PriceVariableSave(name.trim().uppercase(), PriceVariableValue(raw), description.trim()), onSaved)
    }

    /** Deletes [variable], unless a price formula names it. */
    fun delete(variable: PriceVariableRow) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch {
            val users = repository.findVariablesUsing(accountId, variable.variableName)
            saving.value = false
            if (users.isNotEmpty()) {
                messages.post("${variable.variableName} is used by ${users.size} price formula(s) and can't be deleted".snackbarFromText())
            } else {
                send(PriceVariableSave(variable.variableName, variable.currentValue, variable.description, true)) {}
            }
        }
    }

    private fun send(save: PriceVariableSave, onSaved: () -> Unit) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch {
            when (val result = repository.persistVariable(save) as LoadResult) {
                is SuccessResult -> onSaved()
                is ServerError -> messages.post("Server error: ${result.text()}".snackbarFromText())
                else -> messages.post("Network error".snackbarFromText())
            }
            saving.value = false
        }
    }
}
