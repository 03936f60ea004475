/*
 * Exercises PriceListRepository against a real Room cache built by DatabaseFactory on the Android
 * SQLite driver, which Robolectric lets run in a JVM test. Each test seeds rows with raw SQL
 * inside a writable transaction, calls the repository, then reads the tables back in read-only
 * mode and compares every value as text, so ids are compared in their string form. The first test
 * checks that deleting price lists removes only the ids passed; the second checks what saveTiers
 * and updateItems store. Each test closes its own cache at the end.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.weight.PricingUnit
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceListRepositoryTest {
    @Test
    fun deletedPriceListsLeaveTheCacheAndOthersStay() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = Uuid.random()
        val lists = List(3) { Uuid.random() }
        // Not read-only and inside a transaction, so all three inserts commit together before the
        // repository runs.
        performSuspending(cache, false, true) { connection ->
            val insert = connection.prepare("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, ?, 0)")
            try {
                lists.forEachIndexed { index, id ->
                    insert.reset()
                    insert.bindText(1, id.toString())
                    insert.bindText(2, account.toString())
                    insert.bindText(3, "List $index")
                    insert.step()
                }
            } finally {
                // Closed in finally so the statement is released even if a bind or step throws.
                insert.close()
            }
        }

        // Deletes the first and third lists, so only the middle one should survive.
        PriceListRepository(cache).deletePriceLists(arrayListOf(lists[0], lists[2]))

        // Read-only and without a transaction; only one row is expected, so the query needs no
        // ORDER BY.
        val remaining = performSuspending(cache, true, false) { connection ->
            val query = connection.prepare("SELECT id FROM price_list")
            try {
                buildList { while (query.step()) add(query.getText(0)) }
            } finally {
                query.close()
            }
        }
        assertEquals(listOf(lists[1].toString()), remaining)
        cache.close()
    }

    /**
     * updateItems and saveTiers write an item by its list and commodity (their given INSERT): the
     * cache gives it an id, its effective date, its list's account and a pricing unit (the
     * commodity's newest item's in that list, else the commodity's own unit), and saveTiers writes
     * the tiers.
     */
    @Test
    fun itemsWrittenByListAndCommodityTakeTheirListsAccountAndAPricingUnit() = runBlocking {
        val cache = DatabaseFactory.createCacheDatabaseBuilder(RuntimeEnvironment.getApplication()).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = Uuid.random()
        val list = Uuid.random()
        val (copper, brass) = List(2) { Uuid.random() }
        // Runs one statement in its own writable transaction, binding each value as text through
        // toString at 1-based positions, so Uuids are stored in their string form.
        fun sql(statement: String, vararg values: Any) = runBlocking {
            performSuspending(cache, false, true) { connection ->
                connection.prepare(statement).use { s -> values.forEachIndexed { i, v -> s.bindText(i + 1, v.toString()) }; s.step() }
            }
        }
        sql("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Scrap', 1)", list, account)
        sql("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Copper', ?, 'KILOGRAM', 0, 1, 0, 0)", copper, account, Uuid.random())
        // Brass was last priced by the hundredweight in this list.
        sql("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, '2026-01-01T00:00:00Z', 'cwt')",
            Uuid.random(), brass, list, account)
        // The row's account is random and its unit is POUND, so the assertions below show the
        // cache replacing both.
        fun row(commodity: Uuid, listId: PriceListId = PriceListId(list)) = PriceListItemRow(PriceListItemId(Uuid.random()), CommodityId(commodity), listId,
            AccountId(Uuid.random()), Instant.parse("2026-03-01T00:00:00Z"), PricingUnit.POUND).apply { price = Price(500) }
        // Reads every column of every result row as text, one inner list per row.
        fun rows(sql: String, vararg values: Any) = runBlocking {
            performSuspending(cache, true, false) { connection ->
                connection.prepare(sql).use { s -> values.forEachIndexed { i, v -> s.bindText(i + 1, v.toString()) }; buildList { while (s.step()) add((0 until s.getColumnCount()).map { s.getText(it) }) } }
            }
        }
        val repository = PriceListRepository(cache)
        // Brass already has one item in this list, priced in cwt, so saveTiers should add a second
        // version in cwt rather than in the row's POUND.
        repository.saveTiers(row(brass), arrayListOf(WeightedItem(Uuid.random(), Weight(0), null, "0.05")))
        // A new version of brass's item, by the hundredweight as before, with its tier.
        assertEquals(listOf(listOf("cwt", account.toString()), listOf("cwt", account.toString())),
            rows("SELECT pricing_unit, account_id FROM price_list_item WHERE commodity_id = ? ORDER BY effective_date", brass))
        assertEquals(listOf(listOf("0.05")), rows("SELECT formula FROM price_tier"))
        repository.updateItems(list, listOf(row(copper)))
        // The list's items (brass's two among them) replaced by copper's, in the commodity's unit.
        assertEquals(listOf(listOf(copper.toString(), account.toString(), "kg", "500", "36", "1")),
            rows("SELECT commodity_id, account_id, pricing_unit, price, length(id), effective_date > '2026-02' FROM price_list_item"))
        cache.close()
    }
}
