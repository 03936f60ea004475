/*
 * Checks the first sync against a real persistent database whose change queue decides which tables
 * are fetched. The fake tables count their fetches and return fixed results. The manager writes
 * each table's outcome to UploadStatusStore, passes refusals to the caller's callback, and updates
 * the shared NetworkMonitor's health flow.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.TicketId
import com.sydelio.data.database.persistent.PersistentDatabase
import io.github.jan.supabase.createSupabaseClient
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first sync, deciding from the real persistent database's change queue which tables to fetch. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {
    /**
     * A fake table that returns the same FetchResult on every dispatch and counts how many times
     * it was called.
     */
    private class Table(private val name: String, private val result: FetchResult) : TicketLookup {
        var fetches = 0
        override fun getName() = name
        override suspend fun dispatch(userId: Uuid): FetchResult = result.also { fetches++ }
    }

    @Test
    fun fetchesOnlyTheTablesOfQueuedChangesAndRecordsEachOutcome() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val user = Uuid.random()
        val queue = ChangeRepository(persistent.secondDao)
        // Three changes are queued for one user: one touches a ticket and two touch items. Nothing
        // touches buyers.
        queue.acknowledgeChange(Change.SetTicketDescription(TicketId(Uuid.random()), "copper"), user)
        queue.acknowledgeChange(Change.DeleteItem(ItemId(Uuid.random()), Clock.System.now()), user)
        queue.acknowledgeChange(Change.SetItemNotes(ItemId(Uuid.random()), "wet"), user)
        val refusal = ResponseParseException(SerializationException("bad row"))
        val ticket = Table("ticket", FetchResult.Success)
        val item = Table("item", FetchResult.ServerError(refusal, false))
        val buyer = Table("buyer", FetchResult.Success)
        val dir = Path(System.getProperty("java.io.tmpdir"))
        val health = NetworkMonitor(AppConfig(false, "http://127.0.0.1", "key", "http://127.0.0.1", dir, dir, dir, dir))
        // The monitor starts healthy, so the later drop to false can only come from the network
        // error.
        health.healthStateMutable.value = true
        val status = UploadStatusStore(emptySet<Any>(), Continuation2(persistent))
        val refused = mutableListOf<FailureHandler>()
        val manager = SubscriptionManager(
            setOf(ticket, item, buyer), createSupabaseClient("http://127.0.0.1", "key") {}, health,
            persistent.secondDao, status, Dispatchers.Default,
        )

        // The item table is fetched once although two item changes are queued.
        manager.fetchInitialChanges(user) { refused += it }

        // Only the tables that queued changes touch are fetched, each once.
        assertEquals(listOf(1, 1, 0), listOf(ticket.fetches, item.fetches, buyer.fetches))
        assertEquals(SyncSucceeded, status.uploadStates.value.getValue("ticket").state)
        // A refusal that will not pass is handed to the caller and recorded as a failure that is not retried.
        assertEquals(listOf(refusal), refused)
        // The failure's message comes from the wrapped SerializationException, and false marks it
        // as not retried.
        assertEquals(FailedResult("bad row", false), status.uploadStates.value.getValue("item").state)
        // A refusal does not mark the back end unreachable; a network error does.
        assertEquals(true, health.healthStateFlow.value)
        // A single fetch is called directly with a NetworkError result, which turns the health
        // flow off.
        manager.fetchSubscription(Table("ticket", FetchResult.NetworkError), user, { refused += it }, "retry")
        assertFalse(health.healthStateFlow.value)
        persistent.close()
    }
}
