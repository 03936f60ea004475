package com.sydelio.backend

import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * A stand-in for LeadsOnline, the outside service behind the back end's `check-dnb` and
 * `submit-leads-ticket` functions: it holds a do-not-buy list ([doNotBuy], entries as the
 * function answers them: agency, contactName, contactNumber, reportedId, reportedName,
 * reportedDateOfBirth, reportedState) and records each ticket submitted.
 */
class LeadsOnlineStandIn {
    val doNotBuy: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /** The tickets submitted (each the ticket row the back end held), in order. */
    val submitted: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    /**
     * The entries reported under the customer's ID number, or under the name (any case) with the
     * same date of birth or none recorded.
     */
    fun check(request: JsonObject): JsonArray {
        val id = request["idNumber"]?.jsonPrimitive?.contentOrNull
        val name = request["name"]?.jsonPrimitive?.contentOrNull
        val born = request["dateOfBirth"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull
        return JsonArray(doNotBuy.filter { entry ->
            val reportedBorn = entry["reportedDateOfBirth"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.contentOrNull
            (id != null && entry["reportedId"]?.jsonPrimitive?.contentOrNull.equals(id, ignoreCase = true)) ||
                (name != null && entry["reportedName"]?.jsonPrimitive?.contentOrNull.equals(name, ignoreCase = true) &&
                    (reportedBorn == null || born == null || reportedBorn == born))
        })
    }

    /** Code 0 for a ticket the back end holds (recorded), 13 (invalid ticket data) for one it doesn't. */
    fun submit(ticket: JsonObject?): JsonObject {
        if (ticket == null) return buildJsonObject { put("code", 13); put("message", "Unknown ticket") }
        submitted += ticket
        return buildJsonObject { put("code", 0); put("message", JsonPrimitive("Submitted")) }
    }
}
