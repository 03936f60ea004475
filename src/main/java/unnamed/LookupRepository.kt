/*
 * Holds the catalogue's cache reads and the back end writes that feed them, using Room connections
 * and the Supabase client. Reads prepare statements and build save objects column by column,
 * either once or as a flow that reruns on any change to the category or commodity table. Saves and
 * deletes send the request through requestAndParse and chain a matching cache write with flatMap.
 * write is the shared binder for those statements, and categories and commodities are the row
 * readers the reads share.
 */
package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CategorySave
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CommoditySave
import com.sydelio.core.model.weight.UnitOfMeasure
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.Flow

/** The account's categories and commodities, each by name. */
data class CatalogueLookups(val categories: List<CategorySave>, val commodities: List<CommoditySave>)

/**
 * The catalogue (the cache's category and commodity tables): read from the cache; a save or a
 * delete goes to the back end first, and the cache follows once the back end has taken it.
 */
class LookupRepository(val database: RoomDatabase, val client: SupabaseClient) {

    /** The account's categories, by name (InventoryViewModel's lookupFlow: the filter dialog's categories). */
    fun observe(accountId: Uuid): Flow<List<InventoryChoice>> = database.observeCategories(AccountId(accountId))

    /** The account's categories and commodities, anew whenever either table changes. */
    fun observeLookups(accountId: Uuid): Flow<CatalogueLookups> =
        createFlow(database, false, arrayOf("category", "commodity")) { connection ->
            CatalogueLookups(categories(connection, accountId, null), commodities(connection, accountId))
        }

    /**
     * A read-only lookup by id through the shared category reader; null when no row matches.
     */
    suspend fun loadCategory(id: Uuid): CategorySave? =
        performSuspending(database, true, false) { connection -> categories(connection, null, id).firstOrNull() }

    /** The commodity's row as the editor takes it (the first commit's CommoditySaveSource.loadCommoditySave). */
    suspend fun loadCommodity(id: Uuid): CommoditySave? = CommoditySaveSource(CommodityDao(database), CommodityMapper()).loadCommoditySave(id)

    /**
     * INSERT OR REPLACE lets a save of an existing id overwrite its cached row instead of failing
     * on the key.
     */
    suspend fun saveCategory(save: CategorySave): LoadResult =
        requestAndParse { client.from("category").upsert(save) }.flatMap {
            write(
                "INSERT OR REPLACE INTO category (id, account_id, name, text_color, background_color) VALUES (?, ?, ?, ?, ?)",
                listOf(save.id.uuid.toString(), save.accountId.uuid.toString(), save.name, save.textColor, save.backgroundColor),
            )
        }

    suspend fun saveCommodity(save: CommoditySave): LoadResult =
        requestAndParse { client.from("commodity").upsert(save) }.flatMap {
            // The twelve values follow the column list in order. write stores the Booleans as 1 or
            // 0, and commodities reads them back as != 0.
            write(
                "INSERT OR REPLACE INTO commodity (id, account_id, name, button_name, category_id, unit_of_measure, is_vehicle, text_color, background_color, purchasable, sellable, public_price) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                listOf(
                    save.id.uuid.toString(), save.accountId.uuid.toString(), save.name, save.buttonName, save.categoryId.uuid.toString(),
                    save.unitOfMeasure.name, save.isVehicle, save.textColor, save.backgroundColor, save.purchasable, save.sellable, save.publicPrice,
                ),
            )
        }

    /** Deletes a category on the back end and in the cache. */
    suspend fun deleteCategory(id: Uuid): LoadResult =
        requestAndParse { client.from("category").delete { filter { eq("id", id.toString()) } } }
            .flatMap { write("DELETE FROM category WHERE id = ?", listOf(id.toString())) }

    /**
     * Bind positions are 1-based, hence index + 1: the first value goes to the first placeholder.
     */
    private suspend fun write(sql: String, values: List<Any?>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                values.forEachIndexed { index, value ->
                    when (value) {
                        // A null value is bound as SQL NULL rather than passed to bindText.
                        null -> statement.bindNull(index + 1)
                        is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                        else -> statement.bindText(index + 1, value.toString())
                    }
                }
                statement.step()
            }
        }
    }

    /**
     * Filters by id when one is given, otherwise by account; the single placeholder takes
     * whichever is used. Rows come back sorted by name.
     */
    private fun categories(connection: DatabaseConnection, accountId: Uuid?, id: Uuid?): List<CategorySave> =
        connection.prepare(
            "SELECT id, account_id, name, text_color, background_color FROM category WHERE " +
                (if (id != null) "id = ?" else "account_id = ?") + " ORDER BY name"
        ).use { statement ->
            statement.bindText(1, (id ?: accountId).toString())
            buildList {
                while (statement.step()) {
                    // The colour columns 3 and 4 may be NULL and go through textOrNull; id,
                    // account and name are read as required.
                    add(CategorySave(CategoryId(Uuid.parse(statement.getText(0))), AccountId(Uuid.parse(statement.getText(1))), statement.getText(2),
                        statement.textOrNull(3), statement.textOrNull(4)))
                }
            }
        }

    private fun commodities(connection: DatabaseConnection, accountId: Uuid): List<CommoditySave> =
        connection.prepare(
            "SELECT id, account_id, name, button_name, category_id, unit_of_measure, is_vehicle, text_color, background_color, purchasable, sellable, public_price FROM commodity WHERE account_id = ? ORDER BY name"
        ).use { statement ->
            statement.bindText(1, accountId.toString())
            buildList {
                while (statement.step()) {
                    // Column indexes follow the SELECT list. unit_of_measure is stored by enum
                    // name, so an unknown name makes valueOf throw.
                    add(CommoditySave(CommodityId(Uuid.parse(statement.getText(0))), AccountId(Uuid.parse(statement.getText(1))), statement.getText(2),
                        statement.textOrNull(3), CategoryId(Uuid.parse(statement.getText(4))), UnitOfMeasure.valueOf(statement.getText(5)),
                        statement.getLong(6) != 0L, statement.textOrNull(7), statement.textOrNull(8), statement.getLong(9) != 0L,
                        statement.getLong(10) != 0L, statement.getLong(11) != 0L))
                }
            }
        }

    /**
     * Reads nullable text columns without calling getText on a NULL value.
     */
    private fun androidx.sqlite.SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
}
