package unnamed

import com.sydelio.core.common.value.Uuid
import com.sydelio.core.model.Change
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod

class CreatePaymentAction(
    private val repository: PaymentRecordRepository,
    private val customerId: Uuid,
    private val cashierId: Uuid,
    private val method: PaymentMethod,
    private val total: Long,
    private val description: String,
    private val terminalId: Uuid
) {

    suspend operator fun invoke() {
        // The id and timestamp are made once so the local record and the queued change carry the
        // same values.
        val recordId = PaymentId()
        val createdAt = ClockProvider.now()

        val record = PaymentEntity(
            paymentId = recordId,
            customerId = customerId,
            cashierId = cashierId,
            method = method,
            total = total,
            description = description,
            stripeSynced = false,
            createdAt = createdAt,
            sessionId = terminalId
        )
        repository.paymentDao.enqueueCreate(record)

        val change = Change.CreatePayment(
            paymentRecordId = recordId,
            cashierId = cashierId,
            method = method,
            total = total,
            description = description,
            createdAt = createdAt,
            originSessionId = terminalId
        )
        // Queued only after the local record is enqueued. If that call throws, no change is sent.
        repository.remote.enqueueChange(change, terminalId)
    }
}
