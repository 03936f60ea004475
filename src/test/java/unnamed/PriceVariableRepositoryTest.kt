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
        performSuspending(cache, false, true) { connection ->
            val insertItem = connection.prepare("INSERT INTO price_list_item (id, commodity_id, price_list_id, account_id, effective_date, pricing_unit) VALUES (?, ?, ?, ?, '2024-01-01T00:00:00Z', 'KG')")
            try {
                insertItem.bindText(1, item.toString())
                insertItem.bindText(2, Uuid.random().toString())
                insertItem.bindText(3, Uuid.random().toString())
                insertItem.bindText(4, account.toString())
                insertItem.step()
            } finally {
                insertItem.close()
            }
            val insertTier = connection.prepare("INSERT INTO price_tier (price_list_item_id, formula) VALUES (?, ?)")
            try {
                for (formula in listOf("COPPER * 2", "BRASS + 1")) {
                    insertTier.reset()
                    insertTier.bindText(1, item.toString())
                    insertTier.bindText(2, formula)
                    insertTier.step()
                }
            } finally {
                insertTier.close()
            }
        }
        val repository = PriceVariableRepository(SettingsStore(cache), PriceListRepository(cache), SourceWrapper2(null))

        assertEquals(listOf("COPPER * 2"), repository.findVariablesUsing(account, "copper").map { it.formula })
        assertEquals(emptyList<String>(), repository.findVariablesUsing(account, "tin").map { it.formula })
        assertEquals(emptyList<String>(), repository.findVariablesUsing(Uuid.random(), "copper").map { it.formula })
        cache.close()
    }
}
