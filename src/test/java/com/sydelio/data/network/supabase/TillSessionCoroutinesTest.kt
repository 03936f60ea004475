package com.sydelio.data.network.supabase

import com.sun.net.httpserver.HttpServer
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import java.net.InetSocketAddress
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.TillMovementClient
import unnamed.TillSource

/** Opening a till session with a float, uploading a payout and closing with a count, as the rows sent to Supabase. */
// Robolectric: ktor looks up Android system properties when it finds the Android classes.
@RunWith(RobolectricTestRunner::class)
class TillSessionCoroutinesTest {
    private val requests = mutableListOf<Triple<String, String, String>>()

    private fun <T> withServer(block: suspend (TillSource) -> T): T {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rest/v1/") { exchange ->
            requests += Triple(exchange.requestMethod, exchange.requestURI.path.substringAfterLast('/') + "?" + (exchange.requestURI.rawQuery ?: ""), exchange.requestBody.readBytes().decodeToString())
            val body = "[]".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            return runBlocking { block(TillSource(createSupabaseClient("http://127.0.0.1:${server.address.port}", "key") { install(Postgrest) })) }
        } finally {
            server.stop(0)
        }
    }

    private fun row(body: String) = Json.parseToJsonElement(body).jsonArray.single().jsonObject

    @Test
    fun openingWritesTheSessionTheOpenCountAndTheOpeningFloatMovement() {
        val session = TillSessionId()
        val user = UserId(Uuid.random())
        withServer { TillSessionOpenCoroutine(it, session, TillStationId(), user, user, Money(1_000_000L), JsonObject(emptyMap()))() }

        assertEquals(listOf("till_session", "till_count", "till_movement"), requests.map { it.second.substringBefore('?') })
        assertEquals("100.0", row(requests[0].third)["opening_float"]!!.jsonPrimitive.content)
        assertEquals("OPEN", row(requests[1].third)["kind"]!!.jsonPrimitive.content)
        val movement = row(requests[2].third)
        assertEquals("OPENING_FLOAT", movement["type"]!!.jsonPrimitive.content)
        assertEquals(session.uuid.toString(), movement["session_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun closingWritesTheCloseCountThenTheClosingFiguresOnThatSessionOnly() {
        val session = TillSessionId()
        withServer { TillSessionCloseCoroutine(it, session, JsonObject(emptyMap()), Money(950_000L), UserId(Uuid.random()), Money(1_000_000L), Money(-50_000L), null)() }

        assertEquals("CLOSE", row(requests[0].third)["kind"]!!.jsonPrimitive.content)
        val (method, query, body) = requests[1]
        assertEquals("PATCH", method)
        assertEquals(listOf("till_session", "id=eq.${session.uuid}"), listOf(query.substringBefore('?'), query.substringAfter('?').split('&').single { it.startsWith("id=") }))
        val update = Json.parseToJsonElement(body).jsonObject
        assertEquals(listOf("95.0", "100.0", "-5.0"), listOf("closing_actual", "closing_expected", "variance").map { update[it]!!.jsonPrimitive.content })
    }

    @Test
    fun anUploadedPayoutIsInsertedAsItsTillMovementRow() {
        val id = TillMovementId()
        withServer {
            InsertTillMovementJob(TillMovementClient(it.client), id, TillSessionId(), UserId(Uuid.random()), TillMovementType.PAYOUT,
                Money(300_000L), null, "float top-up", Instant.parse("2026-03-02T10:15:00Z")).run()
        }

        val (method, query, body) = requests.single()
        assertEquals(listOf("POST", "till_movement"), listOf(method, query.substringBefore('?')))
        val movement = row(body)
        assertEquals(listOf(id.uuid.toString(), "PAYOUT", "30.0", "float top-up"), listOf("id", "type", "amount", "note").map { movement[it]!!.jsonPrimitive.content })
    }
}
