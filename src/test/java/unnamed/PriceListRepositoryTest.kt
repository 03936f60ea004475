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
class PriceListRepositoryTest {
    @Test
    fun deletedPriceListsLeaveTheCacheAndOthersStay() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val account = Uuid.random()
        val lists = List(3) { Uuid.random() }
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
                insert.close()
            }
        }

        PriceListRepository(cache).deletePriceLists(arrayListOf(lists[0], lists[2]))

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
}
