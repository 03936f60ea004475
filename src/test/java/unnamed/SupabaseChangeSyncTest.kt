/*
 * Runs the upload loop end to end. Each test queues one Change in the real persistent queue, runs
 * SupabaseChangeSync.monitorChanges on the Changes lane against a local back end started by
 * SupabaseStandIn, and checks what the back end then holds. sendQueuedChange builds everything a
 * test shares: a user of a random account, a seeded ticket, the Supabase client, both Room
 * databases, the network monitor and the lane store. It then signs in, enqueues the change,
 * launches the loop and runs the test's check under a 20-second timeout, closing everything in
 * finally. Checks wait on flows such as hasPendingChanges and laneStates, except the
 * refused-change test, which polls the stored row.
 */
package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydelio.backend.SupabaseStandIn
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketAuditId
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.database.persistent.PersistentDatabase
import com.sydelio.data.repository.UploadLane
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlin.time.Clock
import kotlin.uuid.toKotlinUuid
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The upload loop on the real persistent database, sending to the back-end stand-in on this
 * machine as a signed-in user of the account.
 */
@RunWith(RobolectricTestRunner::class)
class SupabaseChangeSyncTest {
    /**
     * Started when the instance is built. JUnit makes a new instance for each test method, so each
     * test gets its own back end, which is stopped in sendQueuedChange's finally.
     */
    private val backEnd = SupabaseStandIn().start()
    /**
     * A fresh account per test. The user, the seeded ticket rows and the subscription status are
     * all keyed on it, and the loop is monitored for it.
     */
    private val account = java.util.UUID.randomUUID()
    private lateinit var client: io.github.jan.supabase.SupabaseClient
    /**
     * Assigned in sendQueuedChange before any check runs. The unpaid-account test reads its
     * laneStates to see why its change waits.
     */
    private lateinit var lanes: UploadStatusStore

    /**
     * change builds the queued Change from the seeded ticket's id. It runs inside runBlocking
     * after sign-in, so it may also seed back-end rows first. paid = false skips the active
     * subscription. check gets the sync, the user id and the ticket id, and must finish within 20
     * s.
     */
    private fun sendQueuedChange(change: (TicketId) -> Change, paid: Boolean = true, check: suspend (SupabaseChangeSync, Uuid, TicketId) -> Unit) {
        // These credentials must match the signInWith call below, or the loop has no session to
        // send with.
        val user = backEnd.signIn.addUser("ana@example.com", "secret", "ana", account)
        // The unpaid test skips this, and the back end then refuses its write with a message
        // containing "not active".
        if (paid) backEnd.signIn.setSubscriptionStatus(account, "active")
        val ticket = TicketId(Uuid.random())
        // The seeded row carries the description "brass". The description test overwrites it, the
        // refused test expects it unchanged, and CreateTicket for this same id collides with it.
        backEnd.upsert("ticket", buildJsonObject { put("id", ticket.uuid.toString()); put("account_id", account.toString()); put("description", "brass") })
        val host = backEnd.url
        // Auth keeps the session in memory only, with no auto-refresh and no storage. A session
        // therefore exists only after the explicit signInWith, and changes only on an explicit
        // refreshCurrentSession.
        client = createSupabaseClient(host, "key") {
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
        // persistent holds the change queue through secondDao. cache supplies the
        // EntityRelationLoader the sync is given.
        val persistent = DatabaseFactory.createPersistentDatabaseBuilder(app).setDriver(AndroidSQLiteDriver()).build() as PersistentDatabase
        val dir = Path(System.getProperty("java.io.tmpdir"))
        // Both host arguments point at the local back end, and every path argument points at the
        // system temp directory.
        val config = AppConfig(false, host, "key", host, dir, dir, dir, dir)
        // The health probe has found the back end reachable.
        val health = NetworkMonitor(config).apply { healthStateMutable.value = true }
        // Only the Changes lane is registered, and the loop reports that lane's state here.
        lanes = UploadStatusStore(setOf(UploadLane.Changes), Continuation2(persistent))
        // Every remote source is built on the one client, whose session is signed in below.
        val sync = SupabaseChangeSync(
            health, SupabaseAuthRepository(SupabaseAuthSource(client), config), persistent.secondDao,
            ShipmentRepository(client), BuyerRepository(client), CarrierRepository(client), CustomerRepository(client),
            TicketSource(client), TicketAuditSource(client), ItemRepository(client), PackageRemoteSource(client),
            PaymentRepository(client),
            object : PictureUploader {
                // None of these tests queues a picture. If the loop called this, error would throw
                // an IllegalStateException and the test would fail.
                override suspend fun uploadPicture(accountId: com.sydelio.core.model.AccountId, changeId: Long, entityId: Uuid, entityPath: String, label: String, file: Path) =
                    error("no picture is queued here")
            },
            OrganizationRepository(client), VehicleRepository(client), TillStationClient(client), AccountRemoteSource(client),
            cache.swappableStoreDao() as EntityRelationLoader, lanes, Dispatchers.IO,
        )
        // The queue is keyed on this id for enqueueChange, hasPendingChanges and watchChanges.
        val userId = user.id.toKotlinUuid()
        try {
            runBlocking {
                // Sign-in comes before enqueueing and before the loop starts, so the first send
                // already has a session.
                client.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" }
                sync.enqueueChange(change(ticket), userId)
                // The loop runs on Dispatchers.IO while the runBlocking thread drives the check.
                val loop = launch(Dispatchers.IO) { sync.monitorChanges(account.toKotlinUuid(), userId, UploadLane.Changes) }
                // A check whose condition never holds fails with TimeoutCancellationException
                // instead of hanging. The exception also cancels the loop, which is a child of
                // runBlocking.
                withTimeout(20_000) { check(sync, userId, ticket) }
                // runBlocking waits for its children, so the loop must be cancelled for the test
                // to return.
                loop.cancel()
            }
        } finally {
            // This teardown runs on success and failure alike: the client is closed first, then
            // the back end is stopped, then both databases are closed.
            runBlocking { client.close() }
            backEnd.stop()
            cache.close()
            persistent.close()
        }
    }

    /**
     * hasPendingChanges(user) emitting false means the user's queue has drained.
     */
    @Test
    fun aSentChangeLeavesTheQueueAfterTheBackEndTookIt() = sendQueuedChange({ Change.SetTicketDescription(it, "copper") }) { sync, user, ticket ->
        sync.hasPendingChanges(user).first { !it }
        // single() shows the seeded row was updated in place rather than a second row being added.
        val row = backEnd.rows("ticket").single()
        assertEquals(ticket.uuid.toString() to "copper", row["id"]!!.jsonPrimitive.content to row["description"]!!.jsonPrimitive.content)
    }

    @Test
    fun aQueuedAuditEventIsSentAsTheTicketsAuditRow() = sendQueuedChange({
        Change.CreateTicketAuditEvent(com.sydelio.core.model.TicketAuditId(Uuid.random()), com.sydelio.core.model.AccountId(account.toKotlinUuid()), it,
            com.sydelio.core.model.AuditReason.VOIDED, "wrong seller", Clock.System.now(), UserId(Uuid.random()))
    }) { sync, user, ticket ->
        sync.hasPendingChanges(user).first { !it }
        val row = backEnd.rows("ticket_audit").single()
        // Comparing all three columns as one list shows every mismatch in a single failure
        // message.
        assertEquals(listOf(ticket.uuid.toString(), "VOIDED", "wrong seller"), listOf("ticket_id", "reason", "note").map { row[it]!!.jsonPrimitive.content })
    }

    @Test
    fun anUnpaidAccountsChangeIsHeldUntilItsRefreshedSessionIsPaid() = sendQueuedChange({ Change.SetTicketDescription(it, "copper") }, paid = false) { sync, user, _ ->
        // The back end refuses the unpaid account's write: the change waits, not failed, its lane showing why.
        lanes.laneStates.first { (it[UploadLane.Changes] as? RetryState)?.message?.contains("not active") == true }
        assertEquals(null, sync.changeDao.getAllChanges().single().error)
        // Paid (this test's own call), a refreshed session sends it.
        backEnd.signIn.setSubscriptionStatus(account, "active")
        // alwaysAutoRefresh is off, so this explicit call is the only way the session picks up the
        // paid status.
        client.auth.refreshCurrentSession()
        sync.hasPendingChanges(user).first { !it }
        assertEquals("copper", backEnd.rows("ticket").single()["description"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRefusedChangeStaysQueuedMarkedFailedAndIsNotSentAgain() = sendQueuedChange({
        // The back end already holds a ticket under this id: the insert is refused.
        Change.CreateTicket(it, Clock.System.now(), 12, LocationId(Uuid.random()), UserId(Uuid.random()))
    }) { sync, user, _ ->
        val changeDao = sync.changeDao
        // The refused change keeps its place with the back end's message and no lane offers it again.
        var failed = changeDao.getAllChanges().single()
        // The failure shows only in the stored row's error field, so the row is re-read every 50
        // ms, bounded by the 20-second timeout.
        while (failed.error == null) {
            delay(50)
            failed = changeDao.getAllChanges().single()
        }
        // The error is also the assertion message, so an unexpected error text is printed on
        // failure.
        assertTrue(failed.error, failed.error!!.contains("duplicate key"))
        // A null from watchChanges means the failed change is no longer offered on the lane.
        assertEquals(null, sync.watchChanges(UploadLane.Changes, user).first())
        // Yet it still counts as pending, because it keeps its place in the queue.
        assertTrue(sync.hasPendingChanges(user).first())
        // The refused insert left the seeded row as it was.
        assertEquals("brass", backEnd.rows("ticket").single()["description"]!!.jsonPrimitive.content)
    }

    /** The push: the admin's resolve marks the back end's audit row resolved, by whom and when (TicketAuditQuery.resolve). */
    @Test
    fun aResolvedAuditEventIsMarkedResolvedOnTheBackEnd() {
        // The event id, the admin and the time are fixed before the run, so the expected column
        // values are known in advance.
        val event = TicketAuditId(Uuid.random())
        val admin = UserId(Uuid.random())
        val at = Clock.System.now()
        // The audit row is seeded inside the change lambda because the ticket's id exists only
        // within sendQueuedChange.
        sendQueuedChange({ ticket ->
            backEnd.upsert("ticket_audit", buildJsonObject {
                put("id", event.uuid.toString()); put("account_id", account.toString()); put("ticket_id", ticket.uuid.toString())
                // Seeding resolved as false lets the test see the change flip it.
                put("reason", "VOIDED"); put("resolved", false)
            })
            Change.ResolveTicketAuditEvent(event, admin, at)
        }) { sync, user, _ ->
            sync.hasPendingChanges(user).first { !it }
            val row = backEnd.rows("ticket_audit").single()
            // at.toString() is Instant's ISO text, which must equal the text the back end stores
            // in resolved_at.
            assertEquals(listOf("true", admin.uuid.toString(), at.toString()),
                listOf("resolved", "resolved_by", "resolved_at").map { row[it]!!.jsonPrimitive.content })
        }
    }
}
