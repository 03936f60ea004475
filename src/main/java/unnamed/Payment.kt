package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PaymentMethod

/**
 * A payment of the cache as the repository hands it to the payment screens and the reports.
 */
data class Payment(
    val id: UuidValue,
    val ticketId: UuidValue,
    val paymentMethod: PaymentMethod,
    val amount: Money,
    val referenceNumber: String?,
    val isVoid: Boolean,
    val createdAt: Timestamp,
    val createdBy: UuidValue,
)
