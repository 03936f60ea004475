/*
 * Checks that SupabaseAuthRepository derives credentials from the access token of the client's
 * current session. A local HTTP server answers the token endpoint with a token whose claims carry
 * fixed account and user ids and a status the test can change. Credentials are absent before
 * sign-in and also when the status is one the app does not know.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.model.AccountStatus
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.net.InetSocketAddress
import kotlin.io.encoding.Base64
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class SupabaseAuthRepositoryTest {
    @Test
    fun credentialsComeFromTheSessionTokenAndNeedAKnownStatus() {
        val userId = Uuid.random()
        val accountId = Uuid.random()
        var status = "active"
        // Port 0 lets the system choose a free port, which the config reads back below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler reads status at each request, so changing the variable changes the next
        // token's claim.
        server.createContext("/auth/v1/token") { exchange ->
            val payload = """{"sub":"$userId","app_metadata":{"account_id":"$accountId","user_id":"$userId","subscription_status":"$status"}}"""
            val token = "h." + Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(payload.toByteArray()) + ".s"
            val bytes = """{"access_token":"$token","refresh_token":"r","expires_in":3600,"token_type":"bearer","user":{"id":"$userId","aud":"authenticated"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val dir = Path(System.getProperty("java.io.tmpdir"))
        val config = AppConfig(false, "http://127.0.0.1:${server.address.port}", "anon", "http://127.0.0.1", dir, dir, dir, dir)
        val client = enrollmentSupabaseClient(config)
        try {
            val repository = SupabaseAuthRepository(SupabaseAuthSource(client), config)
            // Before any sign-in the client holds no session, so there are no credentials.
            assertNull(runBlocking { repository.getCredentials() })

            // An email sign-in posts to the token endpoint, and the server's answer becomes the
            // client's session.
            runBlocking { client.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" } }
            val credentials = runBlocking { repository.getCredentials() }!!
            assertEquals(accountId, credentials.accountId.uuid)
            assertEquals(userId, credentials.userId.uuid)
            assertEquals(AccountStatus.ACTIVE, credentials.status)

            // A status the app does not know gives no credentials at all.
            status = "frozen"
            // A second sign-in replaces the session with one whose token says "frozen".
            runBlocking { client.auth.signInWith(Email) { email = "ana@example.com"; password = "secret" } }
            assertNull(runBlocking { repository.getCredentials() })
        } finally {
            // Closing the client and stopping the server happen even when an assertion fails.
            runBlocking { client.close() }
            server.stop(0)
        }
    }
}
