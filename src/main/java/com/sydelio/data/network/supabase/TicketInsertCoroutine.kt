/*
 * Inserts one row through the Supabase Postgrest client, run as a suspend lambda, with the kind
 * byte choosing the table. The audit constructor sets kind 0, writes to "ticket_audit" and returns
 * Unit. The ticket constructor sets kind 1, writes to "ticket" and returns the first decoded
 * TicketDTO or null. Both constructors fill the same untyped fields, which invoke casts back
 * according to kind. Each branch encodes its row, builds the insert request by hand, adds a
 * "columns" parameter naming the row keys, and executes it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(io.github.jan.supabase.annotations.SupabaseExperimental::class)

package com.sydelio.data.network.supabase

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.TicketId
import com.sydelio.data.network.model.TicketDTO
import kotlinx.serialization.json.JsonElement
import io.github.jan.supabase.decode
import io.github.jan.supabase.encode
import unnamed.CollectionUtils
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.request.InsertRequestBuilder as InsertRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import io.github.jan.supabase.postgrest.result.PostgrestResult as RequestResult
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import unnamed.TicketAuditSource
import unnamed.TicketSource
import unnamed.Timestamp
import unnamed.UuidValue

/**
 * For kind 1, detail and note hold an Int? and a UuidValue?; for kind 0 they hold an AuditReason
 * and a String?. The casts in invoke hold only because kind matches the constructor that filled
 * them.
 */
class TicketInsertCoroutine private constructor(
    private val kind: Byte,
    private val client: Any,
    private val sessionRef: UuidValue,
    private val storeRef: UuidValue,
    private val timestamp: Timestamp,
    private val actorRef: UuidValue,
    private val detail: Any?,
    private val note: Any?,
) : suspend () -> Any? {

    constructor(
        client: TicketSource,
        sessionRef: UuidValue,
        storeRef: UuidValue,
        timestamp: Timestamp,
        detail: Int?,
        actorRef: UuidValue,
        note: UuidValue?,
    ) : this(1, client, sessionRef, storeRef, timestamp, actorRef, detail, note)

    constructor(
        client: TicketAuditSource,
        sessionRef: UuidValue,
        storeRef: UuidValue,
        actorRef: UuidValue,
        reason: AuditReason,
        note: String?,
        timestamp: Timestamp,
    ) : this(0, client, sessionRef, storeRef, timestamp, actorRef, reason, note)

    override suspend fun invoke(): Any? {
        // Only 0 selects the audit insert; any other kind takes the ticket branch.
        if (kind.toInt() == 0) {
            val query = (client as TicketAuditSource).client.from("ticket_audit")
            val plugin = query.postgrest
            // sessionRef becomes the TicketAuditId, storeRef the AccountId and actorRef the
            // TicketId.
            val rows = listOf(InsertAudit(TicketAuditId(sessionRef), AccountId(storeRef), TicketId(actorRef), detail as AuditReason, note as String?, timestamp))
            val json = Json.Default
            val encoded = plugin.serializer.encode(rows)
            // The encoded string is parsed back into a JSON array so each row object's keys can be
            // read.
            val body = json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
            val request = InsertRequest(query.schema, plugin.config.propertyConversionMethod)
            request.body = body
            // Only the audit branch sets defaultToNull; the ticket branch leaves the builder's
            // default.
            request.defaultToNull = true
            // Distinct keys of all rows, sent as the "columns" parameter
            val columns = ArrayList<String>()
            for (row in body) {
                columns.addAll(row.jsonObject.keys)
            }
            val distinctColumns = CollectionUtils.toList(CollectionUtils.toSet(columns))
            if (!distinctColumns.isEmpty()) {
                // A row with keys id and reason gives one value such as "id","reason", each name
                // in double quotes; a row with no keys adds no parameter.
                request.params["columns"] = listOf(CollectionUtils.joinToString(distinctColumns, ",", transform = { "\"$it\"" }))
            }
            RestRequestExecutor.execute(plugin, query.table, request)
            return Unit
        }
        val query = (client as TicketSource).client.from("ticket")
        val plugin = query.postgrest
        // Here sessionRef maps to AccountId, storeRef to TicketId and actorRef to LocationId; a
        // null note stays null rather than becoming a DeviceId.
        val rows = listOf(CreateTicket(AccountId(sessionRef), TicketId(storeRef), timestamp, detail as Int?, LocationId(actorRef), (note as UuidValue?)?.let { DeviceId(it) }))
        val json = Json.Default
        val encoded = plugin.serializer.encode(rows)
        val body = json.decodeFromString(JsonElement.serializer(), encoded).jsonArray
        val request = InsertRequest(query.schema, plugin.config.propertyConversionMethod)
        request.body = body
        // select() asks the server to send the inserted row back for decoding.
        request.select()
        // Distinct keys of all rows, sent as the "columns" parameter
        val columns = ArrayList<String>()
        for (row in body) {
            columns.addAll(row.jsonObject.keys)
        }
        val distinctColumns = CollectionUtils.toList(CollectionUtils.toSet(columns))
        if (!distinctColumns.isEmpty()) {
            request.params["columns"] = listOf(CollectionUtils.joinToString(distinctColumns, ",", transform = { "\"$it\"" }))
        }
        val result = RestRequestExecutor.execute(plugin, query.table, request) as RequestResult
        // Only the first decoded element is returned, or null when no row came back.
        return CollectionUtils.firstOrNull(result.postgrest.serializer.decode<List<TicketDTO>>(result.data) as List<*>)
    }
}
