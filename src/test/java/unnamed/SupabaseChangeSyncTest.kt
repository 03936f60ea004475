package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sun.net.httpserver.HttpServer
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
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
import java.net.InetSocketAddress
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
 * The upload loop on the real persistent database, sending to a stand-in back end on this machine
 * (sign-in at /auth/v1/token, every table request at /rest/v1/ answered with one status).
 */
@RunWith(RobolectricTestRunner::class)
class SupabaseChangeSyncTest {
    private val requests = mutableListOf<Triple<String, String, String>>()

    private fun sendQueuedChange(status: Int, check: suspend (SupabaseChangeSync, Uuid, TicketId) -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/auth/v1/token") { exchange ->
            val bytes = """{"access_token":"a.b.c","refresh_token":"r","expires_in":3600,"token_type":"bearer","user":{"id":"${Uuid.random()}","aud":"authenticated"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/rest/v1/") { exchange ->
            requests += Triple(exchange.requestMethod, exchange.requestURI.path + "?" + exchange.requestURI.rawQuery, exchange.requestBody.readBytes().decodeToString())
            val bytes = """{"message":"refused"}""".toByteArray()
            exchange.sendResponseHeaders(status, if (status == 204) -1 else bytes.size.toLong())
            if (status != 204) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
        val host = "http://127.0.0.1:${server.address.port}"
        val client = createSupabaseClient(host, "key") {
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
        val dir = Path(System.getProperty("java.io.tmpdir"))
        val config = AppConfig(false, host, "key", host, dir, dir, dir, dir)
        // The health probe has found the back end reachable.
        val health = NetworkMonitor(config).apply { healthStateMutable.value = true }
        val sync = SupabaseChangeSync(
            health, SupabaseAuthRepository(SupabaseAuthSource(client), config), persistent.secondDao,
            ShipmentRepository(client), BuyerRepository(client), CarrierRepository(client), CustomerRepository(client),
            TicketSource(client), TicketAuditSource(client), ItemRepository(client), PackageRemoteSource(client),
            PaymentRepository(client),
            object : PictureUploader {
                override suspend fun uploadPicture(accountId: com.sydelio.core.model.AccountId, changeId: Long, entityId: Uuid, entityPath: String, label: String, file: FileContent) =
                    error("no picture is queued here")
            },
            OrganizationRepository(client), VehicleRepository(client), TillStationClient(client), AccountRemoteSource(client),
            cache.swappableStoreDao() as EntityRelationLoader, UploadStatusStore(setOf(UploadLane.Changes), Continuation2(persistent)), Dispatchers.IO,
        )
        val user = Uuid.random()
        val ticket = TicketId(Uuid.random())
        try {
            runBlocking {
                client.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" }
                sync.enqueueChange(Change.SetTicketDescription(ticket, "copper"), user)
                val loop = launch(Dispatchers.IO) { sync.monitorChanges(Uuid.random(), user, UploadLane.Changes) }
                withTimeout(20_000) { check(sync, user, ticket) }
                loop.cancel()
            }
        } finally {
            runBlocking { client.close() }
            server.stop(0)
            cache.close()
            persistent.close()
        }
    }

    @Test
    fun aSentChangeLeavesTheQueueAfterTheBackEndTookIt() = sendQueuedChange(204) { sync, user, ticket ->
        sync.hasPendingChanges(user).first { !it }
        assertEquals(Triple("PATCH", "/rest/v1/ticket?id=eq.${ticket.uuid}", """{"description":"copper"}"""), requests.single())
    }

    @Test
    fun aRefusedChangeStaysQueuedMarkedFailedAndIsNotSentAgain() = sendQueuedChange(400) { sync, user, _ ->
        val changeDao = sync.changeDao
        // The refused change keeps its place with the back end's message and no lane offers it again.
        var failed = changeDao.getAllChanges().single()
        while (failed.error == null) {
            delay(50)
            failed = changeDao.getAllChanges().single()
        }
        assertEquals("refused", failed.error)
        assertEquals(null, sync.watchChanges(UploadLane.Changes, user).first())
        assertTrue(sync.hasPendingChanges(user).first())
        assertEquals(1, requests.size)
    }
}
