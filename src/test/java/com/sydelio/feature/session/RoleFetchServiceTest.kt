/*
 * Runs RoleFetchService.fetchRole against a JDK HttpServer on a free loopback port that answers
 * the Postgrest paths under /rest/v1/. The "account" table returns an owner with a random id, and
 * any other table returns the given role rows. Each test points a Supabase client with Postgrest
 * at the server, then checks the admin flag, the fetch time, which tables are asked in which
 * order, that a freshly fetched user is reused, and that a failed request hands back the user
 * passed in.
 */
package com.sydelio.feature.session

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class RoleFetchServiceTest {
    /**
     * The first fetchRole with this user goes to the server, as the first test's table list shows.
     */
    private val user = EnrolledUser(
        supabaseUserId = UserId(Uuid.random()), accountId = AccountId(Uuid.random()), displayName = "Ana",
        email = "ana@example.com", nfcCardUid = null, pinHash = null, refreshToken = "r", accessToken = "a",
        accessTokenExpiresAt = 0L,
    )

    /**
     * Every request's query string, in arrival order; the first test reads index 1, the user_role
     * request.
     */
    private val queries = mutableListOf<String>()

    /** A loopback stand-in for the Postgrest tables: the account's owner is someone else. */
    private fun withTables(roles: String, block: (String, MutableList<String>) -> Unit) {
        val asked = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rest/v1/") { exchange ->
            val table = exchange.requestURI.path.substringAfterLast('/')
            asked += table
            // getQuery is null for a URI with no query, so orEmpty records an empty string
            // instead.
            queries += exchange.requestURI.query.orEmpty()
            // The owner is a new random id, so the user under test is never the account's owner.
            val body = (if (table == "account") """[{"owner":"${Uuid.random()}"}]""" else roles).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the body's byte count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // stop(0) runs in finally, so the port is released even when an assertion in block fails.
        try { block("http://127.0.0.1:${server.address.port}", asked) } finally { server.stop(0) }
    }

    @Test
    fun anAdminRoleRowMakesTheUserAdminAndAFreshRoleIsReused() = withTables("""[{"role_id":"Admin"}]""") { url, asked ->
        val client = createSupabaseClient(url, "key") { install(Postgrest) }
        val fetched = runBlocking { RoleFetchService().fetchRole(user, client) }
        assertTrue(fetched.isAdmin)
        assertTrue(fetched.roleFetchedAt > 0L)
        // The account table is asked before user_role.
        assertEquals(listOf("account", "user_role"), asked)
        // The role rows are asked for by the user's bare id.
        assertTrue(queries[1], queries[1].contains("user_id=eq.${user.supabaseUserId.uuid}"))
        // Within the hour the cached role stands and nothing is asked.
        assertSame(fetched, runBlocking { RoleFetchService().fetchRole(fetched, client) })
        // The count is still the two requests of the first fetch, so the reuse asked nothing.
        assertEquals(2, asked.size)
    }

    @Test
    fun otherRolesAreNotAdminAndAFailureKeepsTheCachedUser() = withTables("""[{"role_id":"Cashier"}]""") { url, _ ->
        val client = createSupabaseClient(url, "key") { install(Postgrest) }
        // A non-Admin role clears an isAdmin that the passed user already had.
        assertFalse(runBlocking { RoleFetchService().fetchRole(user.copy(isAdmin = true), client) }.isAdmin)
        // Nothing listens on loopback port 1, so every request through this client fails.
        val offline = createSupabaseClient("http://127.0.0.1:1", "key") { install(Postgrest) }
        // assertSame: the very same instance comes back on failure, not a copy.
        assertSame(user, runBlocking { RoleFetchService().fetchRole(user, offline) })
    }
}
