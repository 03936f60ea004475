/*
 * Reads price variables from a local settings store and sends changes to a remote source. The
 * parsed response is then written back to the store. Observers get a fresh map from name to value
 * after each emission from the store.
 */
package unnamed

import com.sydelio.core.common.formula.FormulaEvaluator
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.price.PriceVariableSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Clock

class PriceVariableRepository(
    val database: SettingsStore,
    val priceDao: PriceListRepository,
    val remoteSource: PriceVariableRemoteDataSource
) {

    fun observeVariables(architectureId: EntityId): Flow<Map<String, PriceVariableValue>> {
        // The clock is kept as a reference so each reload reads the time anew instead of reusing
        // the time of subscription.
        val now = Clock.System::now
        // Every change of the price_variable table reloads the values at the current time.
        return database.observeVariables(architectureId)
            .transformLatest {
                // transformLatest cancels a load that is still running when the store emits again.
                emit(loadValues(architectureId, now()))
            }
    }

    suspend fun loadValues(
        architectureId: EntityId,
        instant: Timestamp
    ): Map<String, PriceVariableValue> {

        // Rows with a repeated variable name collapse into one entry, and the last one wins.
        return database.executeWithUserIds(architectureId, instant)
            .associateBy({ it.variableName }, { it.currentValue })
    }

    suspend fun saveVariable(record: PriceVariableRecord): Any? {

        val save = PriceVariableSave(record.variableName, record.currentValue, record.description, true)

        return requestAndParse { remoteSource.sendChange(save) }
            .flatMap { database.upsert(it) }
    }

    suspend fun findVariablesUsing(
        architectureId: EntityId,
        variableName: String
    ): List<CommodityFormula> {

        // contains matches the whole uppercased name, so "price" matches PRICE but not PRICE2.
        // Formulas that don't parse into a ParsedFormula are skipped.
        val prefix = variableName.uppercase()

        return priceDao.executeWithPriceListIds(architectureId)
            .filter {

                val expr = FormulaEvaluator.parse(it.formula)

                expr is ParsedFormula &&
                    expr.formula.variableNames.contains(prefix)
            }
    }

    suspend fun persistVariable(save: PriceVariableSave): Any? {
        return requestAndParse { remoteSource.sendChange(save) }
            .flatMap { database.upsert(it) }
    }
}
