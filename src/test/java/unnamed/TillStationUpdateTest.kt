package unnamed

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class TillStationUpdateTest {
    @Test
    fun writesTheEditedFieldsToThatStationsRowOnly() {
        val requests = mutableListOf<Triple<String, String, String>>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rest/v1/") { exchange ->
            requests += Triple(exchange.requestMethod, exchange.requestURI.rawQuery ?: "", exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            val client = createSupabaseClient("http://127.0.0.1:${server.address.port}", "key") { install(Postgrest) }
            val station = TillStationId()
            runBlocking {
                TillStationUpdate(TillStationClient(client), "Front", OwnershipMode.SINGLE_USER, true, Money(5000L), false, station).run()
            }
            val (method, query, body) = requests.single()
            assertEquals("PATCH", method)
            assertEquals("id=eq.${station.uuid}", query)
            val row = Json.parseToJsonElement(body).jsonObject
            assertEquals("Front", row["name"]!!.jsonPrimitive.content)
            assertEquals("SINGLE_USER", row["ownership_mode"]!!.jsonPrimitive.content)
            assertEquals("true", row["opens_drawer"]!!.jsonPrimitive.content)
            assertEquals("false", row["is_active"]!!.jsonPrimitive.content)
        } finally {
            server.stop(0)
        }
    }
}
