package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.receipts.BackEndTestApplication
import com.sydelio.core.model.Address
import com.sydelio.core.model.weight.UnitOfMeasure
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Against the back-end stand-in: the menu's cash drawer item (the account has the cash
 * drawer on) opens the drawer of the device's station (low-balance threshold 50): a
 * session opens with a float, payouts and a bank load are stored and sent with their warnings,
 * the drawer is reconciled and reopened, and closed with a count against the expected cash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackEndTestApplication::class, qualifiers = "w1280dp-h800dp")
class CashDrawerScreenTest {
    private val backEnd get() = BackEndTestApplication.backEnd

    @After
    fun stopBackEnd() = backEnd.stop()

    @Test
    fun aSessionOpensTakesMovementsReconcilesAndCloses() {
        val app = AppScreens { graph, user -> drawer(graph, user, "SHARED", null) }
        fun movement(button: String, amount: String, field: String = button) {
            app.click(button)
            app.enter(field, amount)
            app.click("Confirm")
        }
        // The menu's cash drawer item (the window is wide enough for the rail to show its items).
        app.click("Till balance label")
        movement("Open drawer", "100", "Opening float")
        app.waitFor("Expected: 100.0000")
        movement("Payout", "60", "Amount")
        app.waitFor("Expected: 40.0000")
        app.waitFor("payout: 60.0000 USD")
        val warned = app.waitFor { texts -> texts.any { it.startsWith("Low balance") } }
        movement("Bank load", "10", "Amount")
        app.waitFor("Expected: 50.0000")
        // The counts wait for the session's movements to reach the back end (the change upload).
        fun movements() = backEnd.rows("till_movement").map { it["type"]!!.jsonPrimitive.content to it["amount"]!!.jsonPrimitive.double }
        app.until { movements().size == 3 }
        app.click("Reconcile and reopen")
        app.enter("Counted cash", "45")
        app.click("Confirm")
        app.waitFor("Opening float: 45.0000")
        movement("Payout", "50", "Amount")
        val overdrawn = app.waitFor { texts -> texts.any { it.startsWith("Overdraw") } }
        app.until { movements().size == 4 }
        app.waitFor("Expected: -5.0000")
        app.click("Close drawer")
        app.enter("Counted cash", "0")
        app.click("Confirm")
        app.waitFor("No open session")
        app.close()
        assertTrue("$warned / $overdrawn", warned.any { it.startsWith("Low balance") } && overdrawn.any { it.startsWith("Overdraw") })
        // The first session: opened with 100, closed by the reconcile's count of 45; the second opened with it, closed on a count of 0 against -5.
        val sessions = backEnd.rows("till_session").sortedBy { it["opened_at"]!!.jsonPrimitive.content }
        assertEquals(listOf(100.0 to 45.0, 45.0 to 0.0), sessions.map { it["opening_float"]!!.jsonPrimitive.double to it["closing_actual"]!!.jsonPrimitive.double })
        assertEquals(-5.0 to 5.0, sessions[1]["closing_expected"]!!.jsonPrimitive.double to sessions[1]["variance"]!!.jsonPrimitive.double)
        assertEquals(listOf("OPEN", "CLOSE", "OPEN", "CLOSE"), backEnd.rows("till_count").map { it["kind"]!!.jsonPrimitive.content })
        assertEquals(listOf("OPENING_FLOAT" to 100.0, "PAYOUT" to 60.0, "BANK_LOAD" to 10.0, "PAYOUT" to 50.0), movements())
    }

    /**
     * The signed-in user's device bound to a station (low-balance threshold 50) of [mode], the
     * account with the cash drawer on; with [sessionOwner], a session of that user open on it.
     */
    private fun drawer(graph: EnrollmentHost, user: com.sydelio.feature.session.EnrolledUser, mode: String, sessionOwner: Uuid?, session: Uuid = Uuid.random()) {
        val device = Uuid.random()
        val station = Uuid.random()
        signIn(backEnd, graph, user, device)
        runBlocking {
            performSuspending(graph.cache, false, true) { connection ->
                fun insert(sql: String, vararg values: Any) = connection.prepare(sql).use { statement ->
                    values.forEachIndexed { i, v -> if (v is Long) statement.bindLong(i + 1, v) else statement.bindText(i + 1, v.toString()) }
                    statement.step()
                }
                insert("INSERT INTO till_station (id, account_id, location_id, name, ownership_mode, low_balance_threshold, is_active, created_at, modified_at) " +
                    "VALUES (?, ?, ?, 'Front', ?, ?, 1, '2026-03-02T08:00:00Z', '2026-03-02T08:00:00Z')", station, user.accountId.uuid, Uuid.random(), mode, 500_000L)
                graph.cache.accountDao().insertAdapter.insert(connection, listOf(AccountRow(user.accountId, user.supabaseUserId, Instant.parse("2026-03-02T09:00:00Z"), null,
                    "Yard", null, UnitOfMeasure.POUND, Currency.forCode("USD"), Address(), null, null, null, null, null, false, true)))
                insert("INSERT INTO device_station_binding (id, account_id, device_id, station_id, created_at, modified_at) VALUES (?, ?, ?, ?, '-', '-')",
                    Uuid.random(), user.accountId.uuid, device, station)
                if (sessionOwner != null) {
                    insert("INSERT INTO till_session (id, account_id, station_id, user_id, opened_by, opening_float, opened_at) VALUES (?, ?, ?, ?, ?, 0, '2026-03-02T08:00:00Z')",
                        session, user.accountId.uuid, station, sessionOwner, sessionOwner)
                }
            }
        }
    }

    /** A single-user till takes movements from its session's owner only: another user's payout is refused and not stored. */
    @Test
    fun aSingleUserTillRefusesAnotherUsersPayout() {
        val app = AppScreens { graph, user -> drawer(graph, user, "SINGLE_USER", Uuid.random()) }
        app.click("Till balance label")
        app.click("Payout")
        app.enter("Amount", "10")
        app.click("Confirm")
        val shown = app.waitFor("Only the session's owner can use this till")
        val stored = runBlocking {
            performSuspending(app.graph.cache, true, false) { connection -> connection.prepare("SELECT COUNT(*) FROM till_movement").use { it.step(); it.getLong(0) } }
        }
        app.close()
        assertEquals(shown.toString(), 0L, stored)
    }

    /** The back end refuses to reconcile a session it holds closed: the refusal is shown and the drawer's session stays open. */
    @Test
    fun aRefusedReconcileLeavesTheSessionOpen() {
        val session = Uuid.random()
        val app = AppScreens { graph, user ->
            drawer(graph, user, "SHARED", user.supabaseUserId.uuid, session)
            backEnd.upsert("till_session", buildJsonObject {
                put("id", session.toString()); put("account_id", user.accountId.uuid.toString()); put("closed_at", "2026-03-02T17:00:00Z")
            })
        }
        app.click("Till balance label")
        app.click("Reconcile and reopen")
        app.enter("Counted cash", "10")
        app.click("Confirm")
        val shown = app.waitFor { texts -> texts.any { "already closed" in it } }
        app.close()
        assertTrue(shown.toString(), shown.any { "already closed" in it } && "Reconcile and reopen" in shown)
    }
}
