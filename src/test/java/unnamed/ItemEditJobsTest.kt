package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The item write no app test takes (the unit): the item row in the cache and the matching change
 * queued. Gross, tare, deduction, contamination, the manual price (with its MANUAL_PRICE audit row),
 * notes and delete run through the app (TicketScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class ItemEditJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
    private val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
    private val store = ItemCacheStore(cache.scrapDao(), ChangeRepository(persistent.secondDao), cache)
    private val session = Uuid.random()
    private val item = Uuid.random()

    init {
        runBlocking {
            performSuspending(cache, false, true) { connection ->
                connection.prepare(
                    "INSERT INTO item (id, account_id, ticket_id, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, '2026-03-02T10:15:00Z', ?, 0, 'COMMODITY')"
                ).use { statement ->
                    listOf(item, Uuid.random(), Uuid.random(), Uuid.random()).forEachIndexed { index, id -> statement.bindText(index + 1, id.toString()) }
                    statement.step()
                }
            }
        }
    }

    private fun column(name: String): Any? = runBlocking {
        performSuspending(cache, true, false) { connection ->
            connection.prepare("SELECT $name FROM item WHERE id = ?").use { statement ->
                statement.bindText(1, item.toString())
                if (!statement.step()) "no row" else if (statement.isNull(0)) null else if (name == "notes" || name == "pricing_unit") statement.getText(0) else statement.getLong(0)
            }
        }
    }

    private fun queued(): Change? = runBlocking { persistent.secondDao.observeNextChange(session, "-", "-").first()?.change }

    @After
    fun close() {
        cache.close()
        persistent.close()
    }

    /** No screen of the tree starts the unit's write (SetItemUnitContinuation has no maker): it runs on the item store as the other item writes do. */
    @Test
    fun unitSetWritesThePricingUnitInTheTransactionAndQueuesSetItemUnit() = runBlocking {
        SetItemUnitContinuation(store, item, PricingUnit.HUNDREDWEIGHT, session).invoke(this)

        assertEquals("cwt", column("pricing_unit"))
        assertEquals(Change.SetItemUnit(ItemId(item), PricingUnit.HUNDREDWEIGHT), queued())
    }
}
