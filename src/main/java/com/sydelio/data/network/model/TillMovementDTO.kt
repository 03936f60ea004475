/*
 * Defines the wire form of one till movement, mapping snake_case JSON keys onto Kotlin properties
 * through kotlinx.serialization.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because kotlin.time.Instant is marked experimental. Keys without
 * SerialName, such as id, type, amount and note, are serialized under their property names. Only
 * ticketId and note accept null, so a movement need not reference a ticket.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class TillMovementDTO(
    val id: TillMovementId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("session_id") val sessionId: TillSessionId,
    @SerialName("user_id") val userId: UserId,
    val type: TillMovementType,
    val amount: Money,
    @SerialName("ticket_id") val ticketId: TicketId?,
    val note: String?,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("modified_at") val modifiedAt: Instant,
)
