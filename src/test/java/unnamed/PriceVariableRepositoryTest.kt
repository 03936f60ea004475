/*
 * Checks PriceVariableRepository.findVariablesUsing on a real Room cache. One write transaction
 * seeds a commodity, a price list, two items of that list and commodity with different effective
 * dates, and tier formulas on both items; the test then looks variables up by account and name.
 * The expectations show that only the newest item's formulas count, that the name matches
 * regardless of case, and that another account finds nothing.
 */
package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceVariableRepositoryTest {
    /** A variable that a tier's formula names is found in use (so it can't be deleted); others are free. */
    @Test
    fun variablesNamedByTheAccountsFormulasAreInUse() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = Uuid.random()
        val item = Uuid.random()
        val commodity = Uuid.random().toString()
        val list = Uuid.random().toString()
        performSuspending(cache, false, true) { connection ->
            fun run(sql: String, vararg values: String) = connection.prepare(sql).use { statement ->
                values.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                statement.step()
            }
            run("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, 'Copper', ?, 'LB', 0, 1, 0, 0)", commodity, account.toString(), Uuid.random().toString())
            run("INSERT INTO price_list (id, account_id, name, is_default) VALUES (?, ?, 'Retail', 1)", list, account.toString())
            // The current item names COPPER and BRASS; an older item of the same list and commodity (superseded) names TIN.
            val old = Uuid.random().toString()
            for ((id, date) in listOf(item.toString() to "2024-01-01T00:00:00Z", old to "2023-01-01T00:00:00Z")) {
                run("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, ?, 'KG')", id, commodity, list, account.toString(), date)
            }
            // The current item gets two tiers and the older item gets one.
            for ((id, formula) in listOf(item.toString() to "COPPER * 2", item.toString() to "BRASS + 1", old to "TIN * 3")) {
                run("INSERT INTO price_tier (price_list_item_id, formula) VALUES (?, ?)", id, formula)
            }
        }
        // Built over the same cache that holds the seeded rows.
        val repository = PriceVariableRepository(SettingsStore(cache), PriceListRepository(cache), PriceVariableRemoteDataSource(null))

        // Lower-case copper finds the COPPER formula, while BRASS + 1 on the same item is not
        // returned.
        assertEquals(listOf("COPPER * 2"), repository.findVariablesUsing(account, "copper").map { it.formula })
        assertEquals(emptyList<String>(), repository.findVariablesUsing(account, "tin").map { it.formula })
        assertEquals(emptyList<String>(), repository.findVariablesUsing(Uuid.random(), "copper").map { it.formula })
        cache.close()
    }
}
