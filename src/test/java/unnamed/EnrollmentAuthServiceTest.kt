/*
 * Exercises sign-in against a local HTTP server that answers the token path. A request body
 * containing the right password gets a token whose payload carries the account ids and a
 * subscription status; any other body gets a 400 error. The service's config points at that
 * server, and parseClaims is also tested directly on tokens built by token().
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.model.AccountStatus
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
class EnrollmentAuthServiceTest {
    private val userId = Uuid.random()
    private val accountId = Uuid.random()

    /**
     * The token is three dot-separated parts. Only the middle one carries claims: unpadded
     * URL-safe Base64 of a JSON payload with sub, the given app_metadata and a user_metadata name.
     */
    private fun token(appMetadata: String): String {
        val payload = """{"sub":"$userId","app_metadata":$appMetadata,"user_metadata":{"name":"Ana"}}"""
        return "h." + Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).encode(payload.toByteArray()) + ".s"
    }

    @Test
    fun signInReturnsTheAccountFromTheTokenOrTheServersMessage() {
        val accessToken = token("""{"account_id":"$accountId","user_id":"$userId","subscription_status":"past_due"}""")
        // Port 0 lets the system pick a free port, read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/auth/v1/token") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The quoted match finds the password as a JSON string value in the request body.
            val (status, answer) = if ("\"secret\"" in body) {
                200 to """{"access_token":"$accessToken","refresh_token":"r1","expires_in":3600,"token_type":"bearer",
                    "user":{"id":"$userId","aud":"authenticated","email":"ana@example.com"}}"""
            } else {
                400 to """{"code":400,"error_code":"invalid_credentials","msg":"Invalid login credentials"}"""
            }
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The body length is sent with the headers, so the body must be written in full
            // afterwards.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val dir = Path(System.getProperty("java.io.tmpdir"))
            // The second argument is the server's base URL, which makes the service call the local
            // server.
            val config = AppConfig(false, "http://127.0.0.1:${server.address.port}", "anon", "http://127.0.0.1", dir, dir, dir, dir)
            val service = EnrollmentAuthService(config)

            // The cast fails the test if sign-in returns anything other than Success.
            val signedIn = runBlocking { service.signIn("ana@example.com", "secret") } as AuthResult.Success
            assertEquals(userId, signedIn.account.userId.uuid)
            assertEquals(accountId, signedIn.account.accountId.uuid)
            assertEquals("Ana", signedIn.account.displayName)
            // The token's "past_due" string maps to the PAST_DUE status.
            assertEquals(AccountStatus.PAST_DUE, signedIn.account.accountStatus)
            assertEquals("r1", signedIn.account.refreshToken)

            // On a 400 response, the failure carries the server's msg text.
            assertEquals(AuthResult.Failure("Invalid login credentials"), runBlocking { service.signIn("ana@example.com", "wrong") })
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun claimsNeedBothIdsAndToleratesAnUnknownStatus() {
        // A missing user_id makes parseClaims return null.
        assertNull(EnrollmentAuthService.parseClaims(token("""{"account_id":"$accountId"}""")))
        // An account_id that is not a UUID also gives null.
        assertNull(EnrollmentAuthService.parseClaims(token("""{"account_id":"not-a-uuid","user_id":"$userId"}""")))
        val claims = EnrollmentAuthService.parseClaims(token("""{"account_id":"$accountId","user_id":"$userId","subscription_status":"gone"}"""))!!
        // An unknown status leaves only the status null; the claims are still returned.
        assertNull(claims.accountStatus)
        // The name is taken from user_metadata.
        assertEquals("Ana", claims.name)
    }
}
