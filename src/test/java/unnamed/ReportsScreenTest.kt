package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.PaymentMethod
import kotlin.time.Clock
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu's reports item opens the purchase report, whose summaries and tallies are
 * worked out from the tickets in the cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class ReportsScreenTest {
    @Test
    fun theReportSumsTheCachedTicketsPaymentsAndTalliesItsItems() {
        val now = Clock.System.now().toString()
        // The month (and year) as the report and its chart group them: in the device's time zone.
        val month = Clock.System.todayIn(TimeZone.currentSystemDefault()).toString().take(7)
        val app = AppScreens { graph, user ->
            val account = user.accountId.uuid.toString()
            runBlocking {
                performSuspending(graph.cache, false, true) { connection ->
                    fun insert(sql: String, vararg values: Any) = connection.prepare(sql).use { statement ->
                        values.forEachIndexed { i, v -> if (v is Long) statement.bindLong(i + 1, v) else statement.bindText(i + 1, v.toString()) }
                        statement.step()
                    }
                    // StartState's open ticket (#4711) at the device's location.
                    val ticket = connection.prepare("SELECT id FROM ticket WHERE account_id = ?").use { it.bindText(1, account); it.step(); it.getText(0) }
                    // The ticket's yard, and another location of the account.
                    insert("INSERT INTO location (id, account_id, name) SELECT location_id, account_id, 'North Yard' FROM ticket WHERE id = ?", ticket)
                    insert("INSERT INTO location (id, account_id, name) VALUES (?, ?, 'Annex')", Uuid.random(), account)
                    // A commodity of its own category, and a line of it on the ticket.
                    fun line(categoryName: String, commodityName: String, gross: Long, tare: Long, amount: Long) {
                        val category = Uuid.random()
                        val commodity = Uuid.random()
                        insert("INSERT INTO category (id, account_id, name) VALUES (?, ?, ?)", category, account, categoryName)
                        insert("INSERT INTO commodity (id, account_id, name, category_id, unit_of_measure, is_vehicle, purchasable, sellable, public_price) VALUES (?, ?, ?, ?, 'POUND', 0, 1, 0, 0)",
                            commodity, account, commodityName, category)
                        insert("INSERT INTO item (id, account_id, ticket_id, commodity_id, gross, tare, created_at, created_by, is_manual_price, amount, item_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0, ?, 'COMMODITY')",
                            Uuid.random(), account, ticket, commodity, gross, tare, now, user.supabaseUserId.uuid, amount)
                    }
                    line("Metals", "Copper", 1_500L, 500L, 30_000L)
                    // A line of another category, which the chart of Metals leaves out.
                    line("Paper", "Cardboard", 700L, 200L, 10_000L)
                    for (method in listOf(PaymentMethod.Cash, PaymentMethod.Cash, PaymentMethod.Check)) {
                        insert("INSERT INTO payment (id, account_id, ticket_id, payment_type, created_at, created_by, amount, void) VALUES (?, ?, ?, ?, ?, ?, ?, 0)",
                            Uuid.random(), account, ticket, method, now, user.supabaseUserId.uuid, 10_000L)
                    }
                }
            }
        }
        // The menu (wide enough for the rail to show its items) has no cash drawer: the account isn't in the cache.
        val menu = app.waitFor("Dashboard label")
        app.click("Dashboard label")
        app.click("Summaries")
        app.waitFor("3 payments")
        // Narrowed to a location: nothing was bought at the other one, all at the ticket's yard.
        app.click("Annex")
        app.waitFor("No purchases in this range")
        app.click("North Yard")
        app.waitFor("3 payments")
        app.click("All locations")
        // The payment-method filter (the first commit's selector field) opens its options under its label.
        app.click("Payment method label")
        app.click("Cash")
        app.waitFor("2 payments")
        // The grouping's segments: by year, the two cash payments stand on this year's line.
        app.click("Year")
        val cash = app.waitFor { "2 payments" in it && month.take(4) in it }
        app.click("Tallies")
        app.click("Cost")
        val tallies = app.waitFor("Copper")
        // The monthly chart (ChartEntriesLoader, each year's twelve months): this month's cost, of the account, then of the category chosen.
        val monthCost = { shown: List<String> -> shown.indexOf(month).let { if (it >= 0) shown.getOrNull(it + 2) else null } }
        app.scrollUntil { month in it }
        val account = app.waitFor { monthCost(it) == "4.0000" }
        app.click("Category")
        app.click("Metals")
        app.scrollUntil { month in it }
        val metals = app.waitFor { monthCost(it) == "3.0000" }
        app.close()
        println("Summaries (cash): $cash\nTallies: $tallies\nChart of Metals: $metals")
        assertTrue(menu.toString(), "Till balance label" !in menu)
        assertTrue(cash.toString(), "2.0000" in cash)
        assertTrue(tallies.toString(), "Metals" in tallies && "3.0000" in tallies)
        assertTrue(account.toString(), monthCost(account) == "4.0000")
        assertTrue(metals.toString(), monthCost(metals) == "3.0000")
    }
}
