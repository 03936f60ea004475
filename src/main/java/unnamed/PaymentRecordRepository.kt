/*
 * Reads payment rows from the payment database and turns each one into a Payment, wrapping the raw
 * amount in Money. One query filters by account, time range, optional method and optional ticket;
 * the other fetches every row for one ticket.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PaymentMethod

class PaymentRecordRepository(
    val client: PaymentDatabase,
    val changeSink: ChangeRepository,
) {
    suspend fun queryPaymentRecords(
        accountId: UuidValue,
        from: Timestamp,
        to: Timestamp,
        method: PaymentMethod?,
        ticketId: UuidValue?,
    ): List<Payment> {
        // A null method or ticketId goes to the database query as is.
        return client.query(
            accountId = accountId,
            paymentMethod = method,
            from = from,
            to = to,
            ticketId = ticketId,
        ).map {
            Payment(
                id = it.id,
                ticketId = it.ticketId,
                paymentMethod = it.paymentMethod,
                amount = Money(it.amount),
                referenceNumber = it.referenceNumber,
                isVoid = it.isVoid,
                createdAt = it.createdAt,
                createdBy = it.createdBy,
            )
        }
    }

    suspend fun queryRecords(
        ticketId: UuidValue,
    ): List<Payment> {
        // Uses the same field-by-field mapping as queryPaymentRecords, so a change to Payment's
        // fields has to be made in both places.
        return client.queryForTicket(ticketId).map {
            Payment(
                id = it.id,
                ticketId = it.ticketId,
                paymentMethod = it.paymentMethod,
                amount = Money(it.amount),
                referenceNumber = it.referenceNumber,
                isVoid = it.isVoid,
                createdAt = it.createdAt,
                createdBy = it.createdBy,
            )
        }
    }
}
