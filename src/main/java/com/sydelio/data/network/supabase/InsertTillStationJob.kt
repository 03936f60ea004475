/*
 * Inserts one till station row into "till_station" and returns the row the server sends back,
 * decoded as TillStationDTO. Instead of the plain insert helper, run() builds the request by hand.
 * It encodes the row, reads its keys, asks for the inserted row back and sets a "columns"
 * parameter, then calls the request executor directly. The file-level suppressions and opt-in
 * allow these non-public and experimental Postgrest members to be used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(io.github.jan.supabase.annotations.SupabaseExperimental::class)

package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import com.sydelio.data.network.model.TillStationDTO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.query.request.InsertRequestBuilder as ReturningInsertRequest
import unnamed.TillStationClient
import unnamed.UuidValue
import io.github.jan.supabase.decode
import io.github.jan.supabase.encode

class InsertTillStationJob(
    private val client: TillStationClient,
    private val regionId: UuidValue,
    private val ownerId: UuidValue,
    private val name: String,
    private val ownershipMode: OwnershipMode,
    private val active: Boolean,
    private val timestamp: Long
) {
    suspend fun run(): TillStationDTO {
        val table = client.supabase.from("till_station")
        val postgrest = table.postgrest
        val values = listOf(
            InsertStation(TillStationId(regionId), LocationId(ownerId), name, ownershipMode, active, Money(timestamp))
        )
        // The row list is encoded by Postgrest's own serializer, so its naming settings apply,
        // then parsed back into a JSON array so each object's keys can be read below.
        val body = Json.decodeFromString(JsonElement.serializer(), postgrest.serializer.encode(values)).jsonArray
        // The builder takes the table's schema and the configured property conversion method.
        val request = ReturningInsertRequest(table.schema, postgrest.config.propertyConversionMethod)
        request.body = body
        // select() asks the server to return the inserted row, which the decode at the end depends
        // on.
        request.select()
        // Name every column that appears in any of the inserted rows.
        val columns = body.flatMap { it.jsonObject.keys }.distinct()
        // When the row encodes to an object with no keys, no columns parameter is sent.
        if (columns.isNotEmpty()) {
            // Each key is wrapped in double quotes and joined by commas, so keys a and b give
            // "a","b".
            request.params["columns"] = listOf(columns.joinToString(",") { "\"$it\"" })
        }
        val result = RestRequestExecutor.execute(postgrest, table.table, request)
        // The response is decoded as a list; first() throws NoSuchElementException if that list is
        // empty.
        return result.postgrest.serializer.decode<List<TillStationDTO>>(result.data).first()
    }
}
