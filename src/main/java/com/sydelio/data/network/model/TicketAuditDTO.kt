/*
 * Carries one ticket audit record over the network, with kotlinx.serialization mapping snake_case
 * JSON keys onto the Kotlin properties.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@Serializable
data class TicketAuditDTO(
    val id: TicketAuditId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("ticket_id") val ticketId: TicketId,
    val reason: AuditReason,
    val note: String?,
    val resolved: Boolean,
    @SerialName("resolved_by") val resolvedBy: UserId?,
    @SerialName("resolved_at") val resolvedAt: Instant?,
    @SerialName("created_by_user_id") val createdBy: UserId,
    @SerialName("created_at") val createdAt: Instant,
    @SerialName("modified_at") val modifiedAt: Instant
)
