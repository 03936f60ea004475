/*
 * Drives the admin screens for till session history and the daily cash summary, over sessions
 * written straight into the cache's till_session table. Amounts are stored as whole numbers at
 * 10,000 per currency unit. The history formats 20_000 as $2.00, while the summary prints four
 * decimals, so 10_000 becomes 1.0000.
 */
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.feature.session.EnrolledUser
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The admin hub's links, the menu's Admin: the till session history and the daily
 * cash summary, read from the till sessions in the cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppScreens.WIDE)
class TillHistoryTest {
    /** Two sessions on 2 March (one closed 20.00 short, one still open) and one closed on 1 March. */
    private fun sessions(graph: EnrollmentHost, user: EnrolledUser) = runBlocking {
        // Writes all three rows in one transaction on the cache database, before the app's screens
        // are used.
        performSuspending(graph.cache, false, true) { connection ->
            listOf(
                listOf("2026-03-02T08:00:00Z", 10_000L, "2026-03-02T17:00:00Z", 50_000L, 70_000L, -200_000L, "short"),
                listOf("2026-03-02T09:00:00Z", 20_000L, null, null, null, null, null),
                listOf("2026-03-01T08:00:00Z", 5_000L, "2026-03-01T17:00:00Z", 30_000L, 30_000L, 0L, null),
            ).forEach { row ->
                connection.prepare(
                    "INSERT INTO till_session (id, account_id, station_id, opened_by, opened_at, opening_float, closed_at, closing_actual, closing_expected, variance, note) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                ).use { statement ->
                    listOf(Uuid.random(), user.accountId.uuid, Uuid.random(), user.supabaseUserId.uuid).forEachIndexed { i, id -> statement.bindText(i + 1, id.toString()) }
                    // The seven row values fill columns 5 to 11, after the four id columns bound
                    // as text. Nulls stay SQL NULL, so the open session has no closing figures.
                    row.forEachIndexed { i, value ->
                        when (value) {
                            null -> statement.bindNull(i + 5)
                            is Long -> statement.bindLong(i + 5, value)
                            else -> statement.bindText(i + 5, value.toString())
                        }
                    }
                    statement.step()
                }
            }
        }
    }

    @Test
    fun theSessionHistoryShowsEachSessionsFigures() {
        val app = AppScreens(admin = true, setUp = ::sessions)
        app.click("Admin label")
        app.click("Till sessions")
        val all = app.waitFor("Note: short")
        app.close()
        println("Till sessions: $all")
        // The later day's closed session gives the closing, expected and variance figures, and its
        // open session supplies OPEN and the $2.00 float.
        assertTrue(all.toString(), "OPEN" in all && "Opening float: $2.00" in all && "Closing actual: $5.00" in all && "Expected: $7.00" in all && "Variance: -$20.00" in all)
    }

    @Test
    fun theDailySummaryTotalsTheClosedSessionsOfEachDay() {
        val app = AppScreens(admin = true, setUp = ::sessions)
        app.click("Admin label")
        app.click("Daily cash summary")
        val shown = app.waitFor("2026-03-01")
        app.close()
        println("Daily cash summary: $shown")
        // The summary lists the later day above the earlier one, so this slice holds just the
        // later day's lines. In the other order, subList would throw.
        val march2 = shown.subList(shown.indexOf("2026-03-02"), shown.indexOf("2026-03-01"))
        // Both sessions are counted, but only the closed one is summed: its 10_000 float gives
        // 1.0000, and the open session's 20_000 is left out.
        assertTrue(march2.toString(), march2 == listOf("2026-03-02", "Sessions: 2 (1 open)", "Opening floats: 1.0000", "Closing actual: 5.0000", "Expected: 7.0000", "Variance: -20.0000"))
    }
}
