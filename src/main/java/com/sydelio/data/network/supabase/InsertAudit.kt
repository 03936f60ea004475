/*
 * Row shape kotlinx.serialization encodes to insert one audit entry tying an account and ticket to
 * a reason.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.TicketId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
internal data class InsertAudit(
    val id: TicketAuditId,
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("ticket_id") val ticketId: TicketId,
    val reason: AuditReason,
    val note: String?,
    @SerialName("created_at") val createdAt: Instant,
)
