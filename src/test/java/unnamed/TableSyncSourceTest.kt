/*
 * Tests TableSyncSource.tickets pulling the back end's ticket table into the cache while one
 * ticket still has a queued change. The test holds a ticket locally with a queued status change,
 * and puts two open rows at the back end. It then dispatches three pulls. The first must keep the
 * local edit and take the other row. The second runs after the queued change is deleted and must
 * overwrite the held row. The third uses a new TableSyncSource and must fetch only rows written
 * since the stored cursor. One SyncStores, joining the persistent queue and the cache's sync DAO,
 * serves all three pulls, so each pull reads the cursor the previous one left.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.backend.SupabaseStandIn
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import io.fluidsonic.currency.Currency
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sync's pull of a table into the cache, from the back-end stand-in, beside the real change queue and the cache's cursors. */
@RunWith(RobolectricTestRunner::class)
class TableSyncSourceTest {
    @Test
    fun aRowWithAChangeStillToSendKeepsItsLocalEditUntilTheChangeIsSent() {
        // The back end is started inside the test and stopped in finally.
        val backEnd = SupabaseStandIn().start()
        val account = Uuid.random()
        // This user's id is also written as modified_by_user_id on every seeded row.
        val user = backEnd.signIn.addUser("ana@example.com", "secret", "ana", account.toJavaUuid())
        // Auth is memory-only with no refresh or storage, so the session comes only from the
        // signInWith below.
        val client = createSupabaseClient(backEnd.url, "key") {
            install(Auth) {
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
                alwaysAutoRefresh = false
                autoLoadFromStorage = false
                autoSaveToStorage = false
            }
            install(Postgrest)
        }
        val app = RuntimeEnvironment.getApplication()
        val cache = DatabaseFactory.createCacheDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as CacheDatabase
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val tickets = cache.swappableStoreDao() as EntityRelationLoader
        val yard = Uuid.random()
        val held = TicketId(Uuid.random())
        val other = TicketId(Uuid.random())
        // Upserts a complete ticket row under the back end's column names. Upserting the same id
        // again with a new description is how the test makes a row change at the back end.
        fun atBackEnd(id: TicketId, serial: Int, description: String) = backEnd.upsert("ticket", buildJsonObject {
            put("id", id.uuid.toString()); put("account_id", account.toString()); put("location_id", yard.toString())
            // Every seeded row has the status "open", so a pulled row reads as TicketStatus.OPEN.
            put("serial_number", serial); put("tentative_serial_number", null as String?); put("currency", "USD"); put("status", "open")
            put("description", description); put("customer_id", null as String?); put("vehicle_id", null as String?)
            put("vendor_id", null as String?); put("price_list_id", null as String?); put("created_at", "2026-03-02T09:00:00Z")
            put("modified_by_user_id", user.id.toString()); put("active_device_id", null as String?)
        })
        try {
            runBlocking {
                client.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" }
                val created = Instant.parse("2026-03-02T09:00:00Z")
                // Held on this device, its change queued and not sent yet; the back end still holds it open.
                tickets.insertTickets(listOf(TicketRow(held, AccountId(account), LocationId(yard), 4711, null, Currency.forCode("USD"),
                    TicketStatus.HELD, "copper", null, null, null, null, created, created, null)))
                // Queues the status change under a random session. It is this pending change that
                // keeps the pull from overwriting the held row.
                ChangeRepository(persistent.secondDao).acknowledgeChange(Change.UpdateTicketStatus(held, TicketStatus.HELD), Uuid.random())
                // The back end's copy of the held ticket has the same serial and description, but
                // its status is open.
                atBackEnd(held, 4711, "copper")
                atBackEnd(other, 4712, "brass")
                // The lambda supplies the account id the stores work under.
                val stores = SyncStores(persistent.secondDao, cache.syncDao()) { account }
                val pull = TableSyncSource.tickets(client, stores, tickets)

                // Each dispatch takes a fresh random id and must return FetchResult.Success.
                assertEquals(FetchResult.Success, pull.dispatch(Uuid.random()))
                // The queued edit stands; the row without a change comes in.
                assertEquals(TicketStatus.HELD, tickets.getTicket(held.uuid)!!.status)
                assertEquals("brass", tickets.getTicket(other.uuid)!!.description)

                // Once the change has left the queue (sent), the next pull reads the row again, though no later write touched it.
                persistent.secondDao.delete(persistent.secondDao.getAllChanges().single())
                // Only the other row gets a new write here. So the held row turning OPEN comes
                // from the queue having emptied, not from a newer back-end write.
                atBackEnd(other, 4712, "aluminium")
                assertEquals(FetchResult.Success, pull.dispatch(Uuid.random()))
                assertEquals(TicketStatus.OPEN, tickets.getTicket(held.uuid)!!.status)
                assertEquals("aluminium", tickets.getTicket(other.uuid)!!.description)

                // The cursor is kept in the cache: the next start's pull reads only the rows changed since.
                tickets.deleteTicket(held.uuid)
                // This write comes after the local delete, so it is the only row changed since the
                // last cursor.
                atBackEnd(other, 4712, "tin")
                // A new TableSyncSource over the same stores, as on the next start, starts from
                // the cursor kept in the cache.
                assertEquals(FetchResult.Success, TableSyncSource.tickets(client, stores, tickets).dispatch(Uuid.random()))
                // The held row stays absent because nothing at the back end touched it since the
                // cursor. The other row takes "tin".
                assertEquals(null to "tin", tickets.getTicket(held.uuid) to tickets.getTicket(other.uuid)!!.description)
            }
        } finally {
            runBlocking { client.close() }
            backEnd.stop()
            cache.close()
            persistent.close()
        }
    }
}
