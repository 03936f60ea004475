package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.weight.UnitOfMeasure
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the program's start: the ticket list shows the yard's open ticket in its first tab,
 * the held one under the held tab; its create button ("Button create ticket") creates a ticket at the yard and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class TicketListScreenTest {
    @Test
    fun theHeldTabShowsTheHeldTicketAndNewTicketCreatesOneAndOpensIt() {
        var yard: Uuid? = null
        val app = AppScreens { graph, user ->
            runBlocking {
                val tickets = graph.cache.swappableStoreDao() as EntityRelationLoader
                yard = performSuspending(graph.cache, true, false) { c -> c.prepare("SELECT location_id FROM ticket WHERE serial_number = 4711").use { it.step(); Uuid.parse(it.getText(0)) } }
                val created = Instant.parse("2026-03-02T09:00:00Z")
                // The account (without it nothing is created); the device's id is none of the test's: the program's start stored it.
                performSuspending(graph.cache, false, true) { c -> graph.cache.accountDao().insertAdapter.insert(c, listOf(AccountRow(user.accountId, user.supabaseUserId, created,
                    null, "Yard", null, UnitOfMeasure.POUND, Currency.forCode("USD"), Address(), null, null, null, null, null, false, false))) }
                tickets.insertTickets(listOf(TicketRow(TicketId(Uuid.random()), user.accountId, LocationId(yard!!), 4712, null, Currency.forCode("USD"), TicketStatus.HELD,
                    null, null, null, null, null, created, created, null)))
            }
        }
        assertTrue(app.shown.toString(), "#4712" !in app.shown)
        app.click("Held count label")
        app.waitFor { "#4712" in it && "#4711" !in it }
        val create = app.value { app.roots.flatMap { app.nodes(it) }.firstOrNull { "Button create ticket" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        generateSequence(create) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The created ticket opens; it is OPEN at the yard, held by this device (the id the start stored).
        app.waitFor { shown -> shown.any { it.startsWith("Ticket #") } && "Add item" in shown }
        val stored = app.read {
            performSuspending(app.graph.cache, true, false) { c ->
                c.prepare("SELECT status, location_id, active_device_id FROM ticket WHERE serial_number IS NULL OR serial_number NOT IN (4711, 4712)").use { s ->
                    buildList { while (s.step()) add(listOf(s.getText(0), s.getText(1), s.getText(2))) }
                }
            }
        }
        assertEquals(listOf(listOf("open", yard.toString(), app.read { app.graph.settings.getDeviceId() }.uuid.toString())), stored)
        app.close()
    }
}
