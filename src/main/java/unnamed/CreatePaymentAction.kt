/*
 * Records a payment on a ticket in two steps. It first inserts a PaymentEntity into the local
 * database through the repository's DAO, then queues a matching Change.CreatePayment on the
 * repository's change sink. The record id and the createdAt timestamp are generated once, so the
 * stored row and the queued change describe the same payment.
 */
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import kotlin.time.Clock

class CreatePaymentAction(
    private val paymentRepository: PaymentRecordRepository,
    private val accountId: AccountId,
    private val ticketId: Uuid,
    private val method: PaymentMethod,
    private val paymentAmount: Money,
    private val reference: String?,
    private val userId: Uuid
) {

    suspend operator fun invoke() {
        val recordId = PaymentId()
        val createdAt = Clock.System.now()

        // Ids are unwrapped to raw Uuid values and the amount to its rawValue for the row, while
        // the change below keeps the typed wrappers.
        val record = PaymentEntity(
            recordId.uuid, accountId.uuid, ticketId, method, paymentAmount.rawValue, reference, false, createdAt, userId
        )
        val dao = paymentRepository.client
        performSuspending(dao.database, false, true) { connection -> dao.createAdapter.insert(connection, record) }

        val change = Change.CreatePayment(
            id = recordId,
            ticketId = TicketId(ticketId),
            paymentMethod = method,
            amount = paymentAmount,
            referenceNumber = reference,
            createdAt = createdAt,
            createdBy = UserId(userId)
        )
        // Queued only after the local record is stored. If that call throws, no change is sent.
        paymentRepository.changeSink.acknowledgeChange(change, userId)
    }
}
