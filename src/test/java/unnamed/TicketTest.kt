package unnamed

import com.sydelio.core.model.TicketStatus
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TicketTest {
    private val id = Uuid.random()
    private val location = Uuid.random()
    private val usd = Currency.forCode("USD")
    private val at = Instant.fromEpochSeconds(1_700_000_000)

    private fun ticket(status: TicketStatus, device: Uuid?) = Ticket(
        id, location, 7, null, listOf("item"), usd, status, "load", null, null, null, null,
        null, null, null, at, at, device,
    )

    @Test
    fun equalTicketsHashAlikeAndStatusOrDeviceTellsThemApart() {
        val device = Uuid.random()
        val open = ticket(TicketStatus.OPEN, device)
        assertEquals(open, ticket(TicketStatus.OPEN, Uuid.parse(device.toString())))
        assertEquals(open.hashCode(), ticket(TicketStatus.OPEN, device).hashCode())
        assertNotEquals(open, ticket(TicketStatus.PAID, device))
        assertNotEquals(open, ticket(TicketStatus.OPEN, null))
        assertEquals(ticket(TicketStatus.OPEN, null), ticket(TicketStatus.OPEN, null))
        assertEquals("TicketId(uuid=$id)", open.toString().substringAfter("Ticket(id=").substringBefore(", locationId"))
    }
}
