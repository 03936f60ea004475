package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.model.TillSessionDTO
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import unnamed.ClockProvider
import unnamed.CollectionAdds
import unnamed.CollectionUtils
import unnamed.ColumnFilter
import unnamed.ColumnTransforms
import unnamed.EmptyListValue
import unnamed.JsonCodec
import unnamed.JsonElements
import unnamed.ListFactory
import unnamed.MapUtils
import unnamed.PostgrestTables
import unnamed.RequestBodies
import unnamed.RequestBuilder
import unnamed.RequestResult
import unnamed.RestRequestExecutor
import unnamed.SerializationHelpers
import unnamed.TillSource
import unnamed.Timestamp
import unnamed.TypeRefs
import unnamed.UpdateRequest
import unnamed.WriteRequest

/**
 * Closing takes two separate requests: first a CLOSE row in till_count, then an update of the
 * till_session row with the closing figures. If the update throws, the count row from the first
 * request is already written.
 */
class TillSessionCloseCoroutine(
    private val source: TillSource,
    private val sessionId: TillSessionId,
    private val metadata: JsonObject,
    private val closingActual: Money,
    private val closedBy: UserId,
    private val closingExpected: Money,
    private val variance: Money,
    private val closingNote: String?,
) : suspend () -> TillSessionDTO? {

    override suspend fun invoke(): TillSessionDTO? {
        val client = source.client
        // The clock is read once, before the count insert, so closed_at is the time just before
        // the first request.
        val closedAt: Timestamp? = ClockProvider.system.now()

        val countQuery = PostgrestTables.from(client, "till_count")
        val countPlugin = countQuery.plugin
        val countRows = ListFactory.listOfOne(InsertCount(TillCountId(), sessionId, "CLOSE", metadata, closingActual, closedBy))
        val countJson = JsonCodec.DEFAULT
        val encodedCount = RequestBodies.encodeList(TypeRefs.typeOf(InsertCount::class.java), List::class.java, countPlugin.serializer, countRows, countJson)
        val countBody = JsonElements.asArray(countJson.decode(JsonElement.serializer(), encodedCount))
        val countRequest = WriteRequest(countQuery.schema, countPlugin.config.propertyConversion)
        countRequest.body = countBody
        // Distinct keys of all rows, sent as the "columns" parameter
        val columns = ArrayList<String>()
        for (row in countBody) {
            CollectionAdds.addAll(columns, JsonElements.asObject(row).keys)
        }
        val distinctColumns = CollectionUtils.toList(CollectionUtils.toSet(columns))
        if (!distinctColumns.isEmpty()) {
            countRequest.params["columns"] = ListFactory.listOfOne(CollectionUtils.joinToString(distinctColumns, ",", transform = ColumnTransforms.closeCountColumn))
        }
        // The count insert goes first. If it throws, the session update is never sent.
        RestRequestExecutor.execute(countPlugin, countQuery.table, countRequest)

        val sessionQuery = PostgrestTables.from(client, "till_session")
        val plugin = sessionQuery.plugin
        val request = UpdateRequest(sessionQuery.schema, plugin.config.propertyConversion, 2)
        val serializer = plugin.serializer
        val json = JsonCodec.DEFAULT
        val values = LinkedHashMap<String, JsonElement>()
        values["closing_actual"] = json.decode(JsonElement.serializer(), serializer.encode(TypeRefs.typeOf(Money::class.java), closingActual))
        values["closing_expected"] = json.decode(JsonElement.serializer(), serializer.encode(TypeRefs.typeOf(Money::class.java), closingExpected))
        values["variance"] = json.decode(JsonElement.serializer(), serializer.encode(TypeRefs.typeOf(Money::class.java), variance))
        // A null time is sent as explicit JSON null instead of leaving closed_at out of the body.
        if (closedAt == null) {
            values["closed_at"] = JsonNull
        } else {
            values["closed_at"] = json.decode(JsonElement.serializer(), serializer.encode(TypeRefs.typeOf(Timestamp::class.java), closedAt))
        }
        values["closed_by"] = json.decode(JsonElement.serializer(), serializer.encode(TypeRefs.typeOf(UserId::class.java), closedBy))
        // A null note is left out of the body, so an update only writes note when one is given.
        if (closingNote != null) {
            values["note"] = JsonElements.primitive(closingNote)
        }
        request.body = JsonObject(values)
        // Without this, the update returns no rows and the result below is always null.
        RequestBuilder.select(request)

        // Restrict the update to this session: id=eq.<sessionId>
        val params = request.params
        val filter = ColumnFilter("id", FilterOperator.EQ, sessionId)
        // Any "id" values already on the request are kept, and this eq filter is appended after
        // them.
        val existing = MapUtils.toMap(params)["id"] as List<*>?
        params["id"] = CollectionUtils.plus(existing ?: EmptyListValue.INSTANCE, SerializationHelpers.appendFilter(FilterOperator.EQ, StringBuilder(), '.', filter, false))
        val result = RestRequestExecutor.execute(plugin, sessionQuery.table, request) as RequestResult
        // The result is null when no till_session row matched sessionId.
        return CollectionUtils.firstOrNull(SerializationHelpers.decodeList(TypeRefs.typeOf(TillSessionDTO::class.java), List::class.java, result.plugin.serializer, result.data) as List<*>) as TillSessionDTO?
    }
}
