/*
 * Defines one till count as a serializable insert payload, with sessionId and countedBy written
 * under snake_case JSON keys.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillSessionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Neither kind nor denominations is checked: any string and any JSON object serialize as given,
 * and total is not compared with the denominations.
 */
@Serializable
internal data class InsertCount(
    val id: TillCountId,
    @SerialName("session_id") val sessionId: TillSessionId,
    val kind: String,
    val denominations: JsonObject,
    val total: Money,
    @SerialName("counted_by") val countedBy: UserId,
)
