/*
 * Describes a payment record as sent over the network, decoded by kotlinx.serialization, with
 * snake_case JSON keys such as "payment_type" mapped onto camelCase properties, while unannotated
 * ones like id, amount and void use their own names.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opt-in is needed because createdAt and modifiedAt use kotlin.time.Instant, which is marked
 * experimental.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class PaymentDTO(
	val id: PaymentId,
	@SerialName("account_id") val accountId: AccountId,
	val amount: Money,
	@SerialName("created_at") val createdAt: Instant,
	@SerialName("created_by_user_id") val createdBy: UserId,
	@SerialName("modified_at") val modifiedAt: Instant,
	@SerialName("ticket_id") val ticketId: TicketId,
	@SerialName("payment_type") val paymentMethod: PaymentMethod,
	@SerialName("reference_number") val referenceNumber: String?,
	val void: Boolean
)
