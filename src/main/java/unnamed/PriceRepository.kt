package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.price.PriceListItemSave
import com.sydelio.core.model.price.PriceListSave
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.model.price.PriceTierSave
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.network.supabase.priceListSaveAction
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The account's price lists as the first commit's CachedPriceQueries kind 1 reads them, read
 * again when the price lists change: the Prices screen, the ticket screen and the customer form
 * choose from them, in one order: by name (the query has no ORDER BY). (The query's store is only handed on to its copies; none is needed here.)
 */
@Suppress("UNCHECKED_CAST")
fun observeAccountPriceLists(database: RoomDatabase, accountId: Uuid): Flow<List<PriceListRef>> =
    createFlow(database, false, arrayOf("price_list"), CachedPriceQueries(null, accountId, null, 1) as suspend (DatabaseConnection) -> List<PriceListRef>)
        .map { lists -> lists.sortedBy { it.name } }

/** A commodity of the shown price list: its price list item (none when it has no price yet) and the item's tiers by weight. */
data class PriceEntry(val commodityId: CommodityId, val name: String, val categoryId: CategoryId, val item: PriceListItemRow?, val tiers: List<PriceTier>)

/**
 * The account's price lists and their items (the cache's price_list, price_list_item and
 * price_tier tables) for the Prices screen: a new list and a price list item with its tiers go to
 * the back end (the item through the save_price_list_item RPC), and the cache follows once the
 * back end has taken them.
 */
class PriceRepository(val priceListDao: PriceListRepository, val database: RoomDatabase, val supabase: SupabaseClient) {

    /** The account's price lists by name (observeAccountPriceLists). */
    @Suppress("UNCHECKED_CAST")
    fun observePriceList(accountId: Uuid): Flow<List<PriceListSave>> =
        observeAccountPriceLists(database, accountId)
            .map { lists -> lists.map { PriceListSave(it.id, it.accountId, it.name, null, it.isDefault) } }

    /**
     * The account's default price list (a success holding its id, or null when it has none), read
     * by the first commit's CachedPriceQueries kind 2.
     */
    suspend fun getDefaultPriceList(accountId: Uuid): LoadResult =
        SuccessResult(priceListDao.cachedPriceQuery<PriceListId?>(accountId, 2))

    /** Creates the price list [name] (the default one when [isDefault]); a success holds its id. */
    suspend fun submitName(accountId: Uuid, name: String?, isDefault: Boolean): LoadResult {
        val save = PriceListSave(PriceListId(Uuid.random()), AccountId(accountId), name.orEmpty().trim(), null, isDefault)
        return requestAndParse { supabase.from("price_list").insert(save) }.flatMap {
            // The cache's price_list insert (the first commit's insert adapter, table 15).
            performSuspending(database, false, true) { connection ->
                TableInsertAdapter(database, 15.toByte()).insert(connection, PriceListRef(save.id, save.accountId, save.name, isDefault))
            }
            save.id
        }
    }

    /**
     * The commodities of [priceListId]'s account, of [categoryId] when one is given and whose name
     * holds [query] when one is given, each with its newest item in the list and that item's tiers.
     */
    fun observeItems(priceListId: PriceListId, categoryId: CategoryId?, query: String?): Flow<List<PriceEntry>> =
        createFlow(database, false, arrayOf("commodity", "price_list_item", "price_tier")) { connection ->
            connection.prepare(
                "SELECT c.id, c.name, c.category_id, i.id, i.account_id, i.effective_date, i.pricing_unit, t.min_weight, t.max_weight, t.formula " +
                    "FROM commodity c LEFT JOIN price_list_item i ON i.id = (SELECT id FROM price_list_item WHERE commodity_id = c.id AND price_list_id = ? ORDER BY effective_date DESC LIMIT 1) " +
                    "LEFT JOIN price_tier t ON t.price_list_item_id = i.id " +
                    "WHERE c.account_id = (SELECT account_id FROM price_list WHERE id = ?) AND (? IS NULL OR c.category_id = ?) AND (? IS NULL OR c.name LIKE ?) " +
                    "ORDER BY c.name, c.id, t.min_weight"
            ).use { statement ->
                val list = priceListId.uuid.toString()
                val category = categoryId?.uuid?.toString()
                val pattern = query?.takeIf { it.isNotBlank() }?.let { "%${it.trim()}%" }
                listOf(list, list, category, category, pattern, pattern).forEachIndexed { index, value ->
                    if (value == null) statement.bindNull(index + 1) else statement.bindText(index + 1, value)
                }
                val entries = LinkedHashMap<String, PriceEntry>()
                while (statement.step()) {
                    val id = statement.getText(0)
                    val entry = entries.getOrPut(id) {
                        val item = if (statement.isNull(3)) null else PriceListItemRow(PriceListItemId(Uuid.parse(statement.getText(3))), CommodityId(Uuid.parse(id)),
                            priceListId, AccountId(Uuid.parse(statement.getText(4))), Instant.parse(statement.getText(5)), ValueConverters.toPricingUnit(statement.getText(6))!!)
                        PriceEntry(CommodityId(Uuid.parse(id)), statement.getText(1), CategoryId(Uuid.parse(statement.getText(2))), item, emptyList())
                    }
                    if (!statement.isNull(9)) {
                        val tier = PriceTier(if (statement.isNull(7)) null else Weight(statement.getLong(7)), if (statement.isNull(8)) null else Weight(statement.getLong(8)), statement.getText(9))
                        entries[id] = entry.copy(tiers = entry.tiers + tier)
                    }
                }
                entries.values.toList()
            }
        }

    /** Saves a price list item with its tiers through the save_price_list_item RPC, then in the cache. */
    suspend fun save(item: PriceListItemSave, tiers: List<PriceTierSave>): LoadResult =
        requestAndParse { priceListSaveAction(this, item, ArrayList(tiers)) }.flatMap {
            performSuspending(database, false, true) { connection ->
                    // The first commit's insert adapters: price_list_item (table 16), price_tier (table 17).
                    TableInsertAdapter(database, 16.toByte()).insert(connection,
                        PriceListItemRow(item.id, item.commodityId, item.priceListId, item.accountId, item.effectiveDate, item.pricingUnit))
                    // The item's old tiers go (CachedPriceQueries kind 0), in this transaction.
                    @Suppress("UNCHECKED_CAST")
                    (CachedPriceQueries(priceListDao, item.id.uuid, null, 0) as suspend (DatabaseConnection) -> Any?)(connection)
                    TableInsertAdapter(database, 17.toByte()).insert(connection, tiers.map { PriceTierRow(it.priceListItemId, it.minWeight, it.maxWeight, it.formula, 0) })
            }
        }
}
