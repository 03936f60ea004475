package com.sydelio.data.network.supabase

import com.sydelio.core.model.till.TillMovementType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import unnamed.InsertRequest
import unnamed.MovementOptions
import unnamed.PostgrestTables
import unnamed.RestRequestExecutor
import unnamed.TillMovementClient
import unnamed.UuidValue
import unnamed.encode

/**
 * Inserts one till movement row built from the constructor values.
 */
class InsertTillMovementJob(
    private val client: TillMovementClient,
    private val stationId: UuidValue,
    private val operatorId: UuidValue,
    private val note: UuidValue,
    private val movementType: TillMovementType,
    private val timestamp: Long,
    private val amount: UuidValue,
    private val reference: String,
    private val options: MovementOptions
) {
    /**
     * Inserts the row; the call returns nothing.
     */
    suspend fun run() {
        val table = PostgrestTables.from(client.supabase, "till_movement")
        val postgrest = table.postgrest
        val values = listOf(
            InsertMovement(stationId, operatorId, note, movementType, timestamp, amount, reference, options)
        )
        // Encodes the row with the client's serializer, then reparses it so the column keys can be
        // read.
        val body = Json.decodeFromString(JsonElement.serializer(), postgrest.serializer.encode(values)).jsonArray
        val request = InsertRequest(table.schema, postgrest.config.requestDefaults)
        request.body = body
        request.defaultToNull = true
        // Name every column that appears in any of the inserted rows.
        val columns = body.flatMap { it.jsonObject.keys }.distinct()
        // With no keys the joined list would be an empty string, so the parameter is left out.
        if (columns.isNotEmpty()) {
            // Each name is double-quoted and comma-joined: keys a and b give "a","b".
            request.params["columns"] = listOf(columns.joinToString(",") { "\"$it\"" })
        }
        RestRequestExecutor.execute(postgrest, table.tableName, request)
    }
}
