package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.model.TillSessionDTO
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import unnamed.ClockProvider
import unnamed.CollectionAdds
import unnamed.CollectionUtils
import unnamed.ColumnTransforms
import unnamed.JsonCodec
import unnamed.JsonElements
import unnamed.ListFactory
import unnamed.PostgrestTables
import unnamed.RequestBodies
import unnamed.RequestBuilder
import unnamed.RequestResult
import unnamed.RestRequestExecutor
import unnamed.SerializationHelpers
import unnamed.TillSource
import unnamed.TypeProjections
import unnamed.TypeRefs
import unnamed.UuidValue
import unnamed.WriteRequest

/**
 * Opening takes three separate requests in a fixed order: the till_session row, an OPEN count, and
 * an OPENING_FLOAT movement. openingFloat is written to all three, and openedBy is used as both
 * the counter and the movement's actor.
 */
class TillSessionOpenCoroutine(
    private val source: TillSource,
    private val sessionId: TillSessionId,
    private val cashier: UuidValue,
    private val register: UuidValue,
    private val openedBy: UserId,
    private val openingFloat: Money,
    private val metadata: JsonObject,
) : suspend () -> TillSessionDTO? {

    override suspend fun invoke(): TillSessionDTO? {
        val client = source.client

        val sessionQuery = PostgrestTables.from(client, "till_session")
        val sessionPlugin = sessionQuery.plugin
        val sessionRows = ListFactory.listOfOne(InsertSession(sessionId, cashier, register, openedBy, openingFloat))
        val sessionJson = JsonCodec.DEFAULT
        val encodedSession = RequestBodies.encodeList(TypeRefs.typeOf(InsertSession::class.java), List::class.java, sessionPlugin.serializer, sessionRows, sessionJson)
        val sessionBody = JsonElements.asArray(sessionJson.decode(JsonElement.serializer(), encodedSession))
        val sessionRequest = WriteRequest(sessionQuery.schema, sessionPlugin.config.propertyConversion)
        sessionRequest.body = sessionBody
        // Only the session insert asks for the row back. The count and movement responses are not
        // read.
        RequestBuilder.select(sessionRequest)
        // Distinct keys of all rows, sent as the "columns" parameter
        val sessionColumns = ArrayList<String>()
        for (row in sessionBody) {
            CollectionAdds.addAll(sessionColumns, JsonElements.asObject(row).keys)
        }
        val distinctSessionColumns = CollectionUtils.toList(CollectionUtils.toSet(sessionColumns))
        if (!distinctSessionColumns.isEmpty()) {
            sessionRequest.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctSessionColumns, ",", transform = ColumnTransforms.openSessionColumn))
        }
        val result = RestRequestExecutor.execute(sessionPlugin, sessionQuery.table, sessionRequest) as RequestResult
        // The session is decoded right after its insert and may be null if no row came back. The
        // count and movement inserts still run in that case.
        val session = CollectionUtils.firstOrNull(SerializationHelpers.decodeList(TypeRefs.typeOf(TillSessionDTO::class.java), List::class.java, result.plugin.serializer, result.data) as List<*>) as TillSessionDTO?

        val countQuery = PostgrestTables.from(client, "till_count")
        val countPlugin = countQuery.plugin
        val countRows = ListFactory.listOfOne(InsertCount(TillCountId(), sessionId, "OPEN", metadata, openingFloat, openedBy))
        val countJson = JsonCodec.DEFAULT
        // The list is encoded here with an explicit List<InsertCount> type instead of encodeList,
        // but it still has to parse as a JSON array for asArray.
        val encodedCount = countPlugin.serializer.encode(TypeRefs.genericTypeOf(List::class.java, TypeProjections.invariant(TypeRefs.typeOf(InsertCount::class.java))), countRows)
        val countBody = JsonElements.asArray(countJson.decode(JsonElement.serializer(), encodedCount))
        val countRequest = WriteRequest(countQuery.schema, countPlugin.config.propertyConversion)
        countRequest.body = countBody
        // Distinct keys of all rows, sent as the "columns" parameter
        val countColumns = ArrayList<String>()
        for (row in countBody) {
            CollectionAdds.addAll(countColumns, JsonElements.asObject(row).keys)
        }
        val distinctCountColumns = CollectionUtils.toList(CollectionUtils.toSet(countColumns))
        if (!distinctCountColumns.isEmpty()) {
            countRequest.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctCountColumns, ",", transform = ColumnTransforms.openCountColumn))
        }
        // If this throws, the session row already exists and no movement is written.
        RestRequestExecutor.execute(countPlugin, countQuery.table, countRequest)

        val movementQuery = PostgrestTables.from(client, "till_movement")
        val movementPlugin = movementQuery.plugin
        // The movement's createdAt is read here, after the session and count requests have
        // finished.
        val now = ClockProvider.system.now()
        val movementRows = ListFactory.listOfOne(InsertMovement(TillMovementId(), sessionId, openedBy, TillMovementType.OPENING_FLOAT, openingFloat, createdAt = now))
        val movementJson = JsonCodec.DEFAULT
        val encodedMovement = RequestBodies.encodeList(TypeRefs.typeOf(InsertMovement::class.java), List::class.java, movementPlugin.serializer, movementRows, movementJson)
        val movementBody = JsonElements.asArray(movementJson.decode(JsonElement.serializer(), encodedMovement))
        val movementRequest = WriteRequest(movementQuery.schema, movementPlugin.config.propertyConversion)
        movementRequest.body = movementBody
        // Distinct keys of all rows, sent as the "columns" parameter
        val movementColumns = ArrayList<String>()
        for (row in movementBody) {
            CollectionAdds.addAll(movementColumns, JsonElements.asObject(row).keys)
        }
        val distinctMovementColumns = CollectionUtils.toList(CollectionUtils.toSet(movementColumns))
        if (!distinctMovementColumns.isEmpty()) {
            movementRequest.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctMovementColumns, ",", transform = ColumnTransforms.openMovementColumn))
        }
        RestRequestExecutor.execute(movementPlugin, movementQuery.table, movementRequest)
        // The value returned comes from the first insert; the later count and movement inserts do
        // not change it.
        return session
    }
}
