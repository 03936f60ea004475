/*
 * Holds the arguments of a reconcile-and-reopen request, serialized as one JSON object whose keys
 * come from the SerialName annotations rather than from the property names.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillSessionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The denominations are a raw JsonObject, so their keys and values are sent as given.
 */
@Serializable
internal data class ReconcileAndReopenParams(
    @SerialName("p_session_id") val sessionId: TillSessionId,
    @SerialName("p_denominations") val denominations: JsonObject,
    @SerialName("p_total") val total: Money,
    @SerialName("p_counted_by") val countedBy: UserId,
    @SerialName("p_note") val note: String?,
)
