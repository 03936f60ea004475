package unnamed

import com.sydelio.core.model.CommoditySave

class CommoditySaveSource(
    val database: CommodityDao,
    val mapper: CommodityMapper
) {
    /**
     * Returns one converted item per row, in query order; an empty result gives an empty list.
     */
    suspend fun loadCommodities(accountId: Uuid): List<Any?> {
        val result2 = ArrayList<Any?>()
        val rows = Transactions.invokeSuspendingWithFlags(
            database.database, true, true, CommodityQuery(database, accountId, null, 0)
        )
        for (row in rows) {
            result2.add(SharedUtils.toCartItem(row))
        }
        return result2
    }

    suspend fun loadCommodity(accountId: Uuid): Any? {
        val row = Transactions.invokeSuspendingWithFlags(
            database.database, true, true, CommodityQuery(database, accountId, null, 1)
        )
        return SharedUtils.toCartItem(row)
    }

    /**
     * Copies every column of the row into the model, so a new column must be added here as well.
     */
    suspend fun loadCommoditySave(accountId: Uuid): CommoditySave {
        val row = Transactions.invokeSuspendingWithFlags(
            database.database, true, false, CommoditySaveQuery(database, accountId, null, 1)
        )
        return CommoditySave(
            row.commodityId,
            row.accountId,
            row.name,
            row.buttonName,
            row.categoryId,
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
     * Categories and commodities watch the same two tables; only the query mode and the mapping
     * index differ.
     */
    fun observeCategories(accountId: Uuid): MappedFlow {
        val resultFlow = ClipKt.createFlow(
            database.database, true, arrayOf("category", "commodity"),
            CommodityQuery(database, accountId, null, 2)
        )
        return MappedFlow(resultFlow, 5)
    }

    fun observeCommodities(accountId: Uuid): MappedFlow {
        val resultFlow = ClipKt.createFlow(
            database.database, true, arrayOf("category", "commodity"),
            CommodityQuery(database, accountId, null, 3)
        )
        return MappedFlow(resultFlow, 6)
    }
}
