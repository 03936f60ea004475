/*
 * Reads an account's commodities from the database, either once through performSuspending or as
 * flows from createFlow that re-run their query when the category or commodity tables change. The
 * one-shot loaders map each row through toCartItem or copy an entity's columns into a
 * CommoditySave. The observing methods wrap each query flow in MappedFlow before returning it.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CommoditySave
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.Flow

class CommoditySaveSource(
    val database: CommodityDao,
    val mapper: CommodityMapper
) {
    /** The account's commodities with their categories, by name (InventoryViewModel's commodities: the filter dialog's choices). */
    fun observe(accountId: Uuid): Flow<List<InventoryChoice>> = database.database.observeCommodities(AccountId(accountId))

    /**
     * Runs queryAllByAccount once and maps every row through toCartItem in query order, so an
     * account with no rows gives an empty list.
     */
    suspend fun loadCommodities(accountId: Uuid): List<Any?> {
        val result2 = ArrayList<Any?>()
        val rows = performSuspending(
            database.database, true, true, { CommodityQuery2(database, accountId).queryAllByAccount(it) }
        )
        for (row in rows) {
            result2.add(toCartItem(row))
        }
        return result2
    }

    /**
     * The given id goes to queryById, and the single row that query returns is mapped through
     * toCartItem.
     */
    suspend fun loadCommodity(accountId: Uuid): Any? {
        val row = performSuspending(
            database.database, true, true, { CommodityQuery2(database, accountId).queryById(it) }
        )
        return toCartItem(row)
    }

    /**
     * Unlike the other loaders, this passes false as the last flag. Each id column is wrapped in
     * its typed id class, and the other columns are copied as they are.
     */
    suspend fun loadCommoditySave(accountId: Uuid): CommoditySave {
        val row = performSuspending<CommodityEntity>(
            database.database, true, false, CommodityQuery(database, accountId, null, 1) as suspend (DatabaseConnection) -> CommodityEntity
        )
        return CommoditySave(
            CommodityId(row.commodityId),
            AccountId(row.accountId),
            row.name,
            row.buttonName,
            CategoryId(row.categoryId),
            row.unitOfMeasure,
            row.vehicle,
            row.textColor,
            row.backgroundColor,
            row.purchasable,
            row.sellable,
            row.publicPrice
        )
    }

    /**
     * Runs the same all-by-account query as loadCommodities, but emits again whenever either
     * listed table changes.
     */
    fun observeCategories(accountId: Uuid): Flow<List<Any>> {
        val resultFlow = createFlow(
            database.database, true, arrayOf("category", "commodity"),
            { CommodityQuery2(database, accountId).queryAllByAccount(it) }
        )
        return MappedFlow(resultFlow, 5)
    }

    /**
     * Works like observeCategories, but builds its flow from queryPurchasableByAccount.
     */
    fun observeCommodities(accountId: Uuid): Flow<List<Any>> {
        val resultFlow = createFlow(
            database.database, true, arrayOf("category", "commodity"),
            { CommodityQuery2(database, accountId).queryPurchasableByAccount(it) }
        )
        return MappedFlow(resultFlow, 6)
    }
}
