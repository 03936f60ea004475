/*
 * Checks how LeadsOnlineDataSource turns replies from the submit-leads-ticket function into
 * TicketSubmitResponse values. A loopback HttpServer serves that function's path and records each
 * request body. It answers with whatever status and JSON the answer variable holds when the
 * request arrives, so each submit call sets the reply first and then calls submitTicket with the
 * same ticket.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.model.TicketId
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class LeadsOnlineDataSourceTest {
    @Test
    fun submittedTicketsMapLeadsOnlinesCodes() {
        var answer = 200 to ""
        val requests = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which the client's URL reads back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/functions/v1/submit-leads-ticket") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val client = createSupabaseClient("http://127.0.0.1:${server.address.port}", "anon") { install(Functions) }
        try {
            val leads = LeadsOnlineDataSource(client)
            val ticket = TicketId()
            fun submit(status: Int, body: String): TicketSubmitResponse {
                answer = status to body
                return runBlocking { leads.submitTicket(ticket) }
            }
            // Per these assertions, code 0 gives Success, 4 gives OutOfTickets, 13 gives
            // InvalidTicketData, and 7 gives a Failure carrying the reply's message. The first
            // request body must contain the ticket's UUID.
            assertEquals(TicketSubmitResponse.Success, submit(200, """{"code":0}"""))
            assertTrue(requests.last(), requests.last().contains(ticket.uuid.toString()))
            assertEquals(TicketSubmitResponse.OutOfTickets, submit(200, """{"code":4,"message":"none left"}"""))
            assertEquals(TicketSubmitResponse.InvalidTicketData, submit(200, """{"code":13}"""))
            assertEquals(TicketSubmitResponse.Failure("Store closed"), submit(200, """{"code":7,"message":"Store closed"}"""))
        } finally {
            // Runs even when an assertion fails, so the client is closed and the server is stopped
            // at once.
            runBlocking { client.close() }
            server.stop(0)
        }
    }
}
