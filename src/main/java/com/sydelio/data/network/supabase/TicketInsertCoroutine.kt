package com.sydelio.data.network.supabase

import com.sydelio.core.model.AuditReason
import com.sydelio.data.network.model.TicketDTO
import kotlinx.serialization.json.JsonElement
import unnamed.AuditColumnTransforms
import unnamed.CollectionAdds
import unnamed.CollectionUtils
import unnamed.ColumnTransforms
import unnamed.InsertRequest
import unnamed.JsonCodec
import unnamed.JsonElements
import unnamed.ListFactory
import unnamed.PostgrestTables
import unnamed.RequestBodies
import unnamed.RequestBuilder
import unnamed.RequestResult
import unnamed.RestRequestExecutor
import unnamed.SerializationHelpers
import unnamed.TicketAuditSource
import unnamed.TicketSource
import unnamed.Timestamp
import unnamed.TypeRefs
import unnamed.UuidValue

/**
 * One suspend block for two different inserts. kind 0 comes only from the audit constructor and
 * kind 1 only from the ticket constructor. detail and note are typed Any? because their real type
 * depends on kind, and the casts in invoke rely on that pairing.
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
        note: UuidValue,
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
        // Any kind other than 0 takes the ticket path below.
        if (kind.toInt() == 0) {
            val query = PostgrestTables.from((client as TicketAuditSource).client, "ticket_audit")
            val plugin = query.plugin
            val rows = ListFactory.listOfOne(InsertAudit(sessionRef, storeRef, actorRef, detail as AuditReason, note as String?, timestamp))
            val json = JsonCodec.DEFAULT
            val encoded = RequestBodies.encodeList(TypeRefs.typeOf(InsertAudit::class.java), List::class.java, plugin.serializer, rows, json)
            val body = JsonElements.asArray(json.decode(JsonElement.serializer(), encoded))
            val request = InsertRequest(query.schema, plugin.config.propertyConversion)
            request.body = body
            // Each row object's keys become the columns list. For example, rows {a,b} and {b,c}
            // give "a,b,c" after de-duplication.
            request.flag = true
            // Distinct keys of all rows, sent as the "columns" parameter
            val columns = ArrayList<String>()
            for (row in body) {
                CollectionAdds.addAll(columns, JsonElements.asObject(row).keys)
            }
            val distinctColumns = CollectionUtils.toList(CollectionUtils.toSet(columns))
            // A row that encodes to an empty object adds no keys, so the columns parameter is left
            // out entirely.
            if (!distinctColumns.isEmpty()) {
                request.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctColumns, ",", transform = AuditColumnTransforms.columnName))
            }
            RestRequestExecutor.execute(plugin, query.table, request)
            // The audit path asks for no returned rows and always yields Unit, never a DTO.
            return Unit
        }
        val query = PostgrestTables.from((client as TicketSource).client, "ticket")
        val plugin = query.plugin
        val rows = ListFactory.listOfOne(CreateTicket(sessionRef, storeRef, timestamp, detail as Int?, actorRef, note as UuidValue))
        val json = JsonCodec.DEFAULT
        val encoded = RequestBodies.encodeList(TypeRefs.typeOf(CreateTicket::class.java), List::class.java, plugin.serializer, rows, json)
        val body = JsonElements.asArray(json.decode(JsonElement.serializer(), encoded))
        val request = InsertRequest(query.schema, plugin.config.propertyConversion)
        request.body = body
        // This asks for the inserted row back, which is decoded as a TicketDTO below.
        RequestBuilder.select(request)
        // Distinct keys of all rows, sent as the "columns" parameter
        val columns = ArrayList<String>()
        for (row in body) {
            CollectionAdds.addAll(columns, JsonElements.asObject(row).keys)
        }
        val distinctColumns = CollectionUtils.toList(CollectionUtils.toSet(columns))
        if (!distinctColumns.isEmpty()) {
            request.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctColumns, ",", transform = ColumnTransforms.ticketColumn))
        }
        val result = RestRequestExecutor.execute(plugin, query.table, request) as RequestResult
        // The result is null when the response holds no rows.
        return CollectionUtils.firstOrNull(SerializationHelpers.decodeList(TypeRefs.typeOf(TicketDTO::class.java), List::class.java, result.plugin.serializer, result.data) as List<*>)
    }
}
