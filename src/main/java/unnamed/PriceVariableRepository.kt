package unnamed

import com.sydelio.core.common.formula.FormulaParser
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.price.PriceVariableSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class PriceVariableRepository(
    val database: SettingsStore,
    val priceDao: PriceListRepository,
    val remoteSource: SourceWrapper2
) {

    fun observeVariables(architectureId: EntityId): Flow<Map<String, PriceVariableValue>> {
        // Held as a function reference so each reload reads the clock when it runs, not when the
        // flow is built.
        val now = SystemClock::now
        // Every change of the price_variable table reloads the values at the current time.
        return database.observeVariables(architectureId)
            .transformLatest {
                // transformLatest cancels a load still running when a newer table change arrives,
                // so only the newest load's values are emitted.
                emit(loadValues(architectureId, now()))
            }
    }

    suspend fun loadValues(
        architectureId: EntityId,
        instant: Timestamp
    ): Map<String, PriceVariableValue> {

        // If names repeat, associateBy keeps the last row for that name.
        return database.executeWithUserIds(architectureId, instant)
            .associateBy({ it.name }, { it.value })
    }

    suspend fun saveVariable(record: PriceVariableRecord): Any? {

        val save = PriceVariableSave(record.architectureId, record.name, record.value, true)

        return safeApiCall { remoteSource.sendChange(save) }
            .handle { database.upsert(it) }
    }

    suspend fun findVariablesUsing(
        architectureId: EntityId,
        variableName: String
    ): List<PriceVariableRow> {

        // Only the lookup name is upper-cased before it is compared with the parsed formula's
        // variables.
        val prefix = variableName.uppercase()

        return priceDao.executeWithPriceListIds(architectureId)
            .filter {

                val expr = FormulaParser.parse(it.formula)

                // Formulas that don't parse to a ParsedFormula are left out instead of failing the
                // search.
                expr is ParsedFormula &&
                    expr.expression.variables.contains(prefix)
            }
    }

    suspend fun persistVariable(save: PriceVariableSave): Any? {
        return safeApiCall { remoteSource.sendChange(save) }
            .handle { database.upsert(it) }
    }
}
