package unnamed

import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.model.price.PriceVariableSave
import com.sydelio.data.network.model.PriceVariableDTO
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.Flow

// The price_variable members PriceVariableRepository calls on its store (the cache database) and
// on its Supabase source.

/** The account's current variables, reloaded on every change of the price_variable table. */
fun SettingsStore.observeVariables(accountId: Uuid): Flow<List<PriceVariableRow>> =
    createFlow(settings, false, arrayOf("price_variable")) { connection: DatabaseConnection ->
        variablesQuery(accountId, Timestamp.fromEpochMilliseconds(System.currentTimeMillis()))(connection)
    }

/** The account's variables as they stand at [instant] (LocalStoreTask kind 23). */
suspend fun SettingsStore.executeWithUserIds(accountId: Uuid, instant: Timestamp): List<PriceVariableRow> =
    performSuspending(settings, true, false, variablesQuery(accountId, instant))

@Suppress("UNCHECKED_CAST")
private fun variablesQuery(accountId: Uuid, instant: Timestamp) =
    LocalStoreTask(null, accountId, instant, null, 23.toByte()) as suspend (DatabaseConnection) -> List<PriceVariableRow>

/** Stores a version of a variable as the server returned it. */
suspend fun SettingsStore.upsert(dto: Any?) {
    val row = dto as PriceVariableDTO
    performSuspending(settings, false, true) { connection: DatabaseConnection ->
        val stmt = connection.prepare(
            "INSERT OR REPLACE INTO price_variable (id, account_id, variable_name, current_value, description, effective_date, deleted, created_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        )
        try {
            stmt.bindText(1, ColumnConverters.fromId(row.id)!!)
            stmt.bindText(2, ColumnConverters.fromId(row.accountId)!!)
            stmt.bindText(3, row.name)
            stmt.bindLong(4, row.value.rawValue)
            stmt.bindText(5, row.description)
            stmt.bindText(6, ColumnConverters.fromInstant(row.effectiveDate)!!)
            stmt.bindLong(7, if (row.deleted) 1L else 0L)
            stmt.bindText(8, ColumnConverters.fromInstant(row.createdAt)!!)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}

/** Sends a variable version to the server, which answers with the stored row. */
suspend fun PriceVariableRemoteDataSource.sendChange(save: PriceVariableSave): PriceVariableDTO =
    source.from("price_variable").insert(save) { select() }.decodeSingle()
