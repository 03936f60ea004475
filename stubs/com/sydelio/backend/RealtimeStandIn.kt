/*
 * Speaks just enough of Realtime's channel protocol to deliver the row changes the REST side
 * reports, but unlike Supabase Realtime it serves no broadcast or presence and ignores an
 * access_token message sent after the join. It also applies no row-level policies: it only
 * compares a row's account_id with the account_id claim of the joining token, so a row without
 * account_id reaches every matching channel.
 */
package com.sydelio.backend

import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Part of the Supabase back-end stand-in (see [SupabaseStandIn]): Realtime's Phoenix channel
 * protocol on the websocket as the client library speaks it (protocol 2.0.0 text frames
 * `[join_ref, ref, topic, event, payload]`, or 1.0.0 objects): `phx_join` with `postgres_changes`
 * listeners (event, schema, table, an `col=eq.value` filter), `heartbeat`, `phx_leave`,
 * `access_token`; each row change the REST side makes goes to the channels whose listeners match.
 */
internal class RealtimeStandIn {
    private class Listener(val id: Int, val event: String, val table: String?, val filter: String?)
    private class Joined(val topic: String, val joinRef: String?, val listeners: List<Listener>, val account: String?)
    private class Connection(val session: DefaultWebSocketSession, var arrays: Boolean = true) {
        val channels = CopyOnWriteArrayList<Joined>()
    }

    private val connections = CopyOnWriteArrayList<Connection>()
    private val ids = AtomicInteger(1)

    /** The topics joined on open connections (what a test waits for before changing rows). */
    val joinedTopics: List<String> get() = connections.flatMap { c -> c.channels.map { it.topic } }

    suspend fun serve(session: DefaultWebSocketSession) {
        val connection = Connection(session)
        connections += connection
        try {
            for (frame in session.incoming) {
                if (frame is Frame.Text) receive(connection, frame.readText())
            }
        } finally {
            connections -= connection
        }
    }

    private fun receive(connection: Connection, text: String) {
        val message = Json.parseToJsonElement(text)
        val joinRef: String?
        val ref: String?
        val topic: String
        val event: String
        val payload: JsonObject
        if (message is JsonArray) {
            joinRef = message[0].jsonPrimitive.contentOrNull
            ref = message[1].jsonPrimitive.contentOrNull
            topic = message[2].jsonPrimitive.content
            event = message[3].jsonPrimitive.content
            payload = message[4].jsonObject
        } else {
            connection.arrays = false
            val o = message.jsonObject
            joinRef = o["join_ref"]?.jsonPrimitive?.contentOrNull
            ref = o["ref"]?.jsonPrimitive?.contentOrNull
            topic = o["topic"]!!.jsonPrimitive.content
            event = o["event"]!!.jsonPrimitive.content
            payload = o["payload"]?.jsonObject ?: JsonObject(emptyMap())
        }
        when (event) {
            "phx_join" -> {
                val configs = payload["config"]?.jsonObject?.get("postgres_changes")?.jsonArray.orEmpty()
                val listeners = configs.map { config ->
                    val c = config.jsonObject
                    Listener(ids.getAndIncrement(), c["event"]?.jsonPrimitive?.content ?: "*",
                        c["table"]?.jsonPrimitive?.contentOrNull, c["filter"]?.jsonPrimitive?.contentOrNull)
                }
                connection.channels.removeIf { it.topic == topic }
                // Like the back end's row-level security: a channel sees the rows of its user's account.
                val account = payload["access_token"]?.jsonPrimitive?.contentOrNull?.let(SignInStandIn::claims)
                    ?.get("app_metadata")?.jsonObject?.get("account_id")?.jsonPrimitive?.contentOrNull
                connection.channels += Joined(topic, joinRef, listeners, account)
                val accepted = buildJsonArray {
                    configs.zip(listeners).forEach { (config, listener) ->
                        add(JsonObject(config.jsonObject + ("id" to JsonPrimitive(listener.id))))
                    }
                }
                send(connection, joinRef, ref, topic, "phx_reply", buildJsonObject {
                    put("status", "ok")
                    put("response", buildJsonObject { put("postgres_changes", accepted) })
                })
                send(connection, joinRef, null, topic, "system", buildJsonObject {
                    put("status", "ok")
                    put("message", "Subscribed to PostgreSQL")
                    put("extension", "postgres_changes")
                    put("channel", topic.removePrefix("realtime:"))
                })
            }
            "phx_leave" -> {
                connection.channels.removeIf { it.topic == topic }
                send(connection, joinRef, ref, topic, "phx_reply", buildJsonObject { put("status", "ok"); put("response", JsonObject(emptyMap())) })
            }
            "heartbeat" -> send(connection, null, ref, topic, "phx_reply", buildJsonObject { put("status", "ok"); put("response", JsonObject(emptyMap())) })
            else -> Unit
        }
    }

    /** Sends one row change (INSERT, UPDATE or DELETE of [table]) to each listener it matches. */
    fun publish(table: String, type: String, record: JsonObject?, old: JsonObject?) {
        val row = record ?: old ?: return
        for (connection in connections) {
            for (channel in connection.channels) {
                // A channel that joined without a token has a null account, so it gets only rows
                // with no account_id.
                val owner = row["account_id"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
                if (owner != null && owner != channel.account) continue
                val matched = channel.listeners.filter { l ->
                    (l.event == "*" || l.event == type) && (l.table == null || l.table == "*" || l.table == table) &&
                        (l.filter == null || RowQuery(mapOf(l.filter.substringBefore('=') to listOf(l.filter.substringAfter('=')))).matches(row))
                }
                if (matched.isEmpty()) continue
                send(connection, channel.joinRef, null, channel.topic, "postgres_changes", buildJsonObject {
                    put("ids", JsonArray(matched.map { JsonPrimitive(it.id) }))
                    put("data", buildJsonObject {
                        put("schema", "public")
                        put("table", table)
                        put("commit_timestamp", Instant.now().toString())
                        put("type", type)
                        put("record", record ?: JsonObject(emptyMap()))
                        put("old_record", old ?: JsonObject(emptyMap()))
                        // Unlike Realtime, which reports each column's own type, every column is
                        // given as text, and the schema is always public.
                        put("columns", JsonArray(row.keys.map { buildJsonObject { put("name", it); put("type", "text") } }))
                        put("errors", JsonNull)
                    })
                })
            }
        }
    }

    private fun send(connection: Connection, joinRef: String?, ref: String?, topic: String, event: String, payload: JsonElement) {
        val text = if (connection.arrays) {
            JsonArray(listOf(JsonPrimitive(joinRef), JsonPrimitive(ref), JsonPrimitive(topic), JsonPrimitive(event), payload)).toString()
        } else {
            buildJsonObject {
                put("topic", topic); put("event", event); put("payload", payload); put("ref", JsonPrimitive(ref)); put("join_ref", JsonPrimitive(joinRef))
            }.toString()
        }
        connection.session.outgoing.trySend(Frame.Text(text))
    }
}
