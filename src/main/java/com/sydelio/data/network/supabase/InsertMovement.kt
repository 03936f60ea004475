/*
 * Describes one till movement as a serializable record for inserting a row, mapping multi-word
 * properties to snake_case keys through SerialName.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The amount is encoded with MoneySerializer, and ticketId and note default to null, so callers
 * may leave them out when building a movement.
 */
@Serializable
internal data class InsertMovement(
    val id: TillMovementId,
    @SerialName("session_id") val sessionId: TillSessionId,
    @SerialName("user_id") val userId: UserId,
    val type: TillMovementType,
    @Serializable(MoneySerializer::class) val amount: Money,
    @SerialName("ticket_id") val ticketId: Uuid? = null,
    val note: String? = null,
    @SerialName("created_at") val createdAt: Instant,
)
