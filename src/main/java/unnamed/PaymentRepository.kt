/*
 * Sends a new payment to the back end. createPayment hands PaymentUploadAction the raw uuids of
 * the payment and ticket and the amount's raw value.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import com.sydelio.data.network.supabase.PaymentUploadAction
import kotlin.time.Instant

/** The back end's `payment` table. */
class PaymentRepository(val supabase: SupabaseClient) {
    suspend fun createPayment(
        id: PaymentId,
        ticketId: TicketId,
        amount: Money,
        paymentMethod: PaymentMethod,
        referenceNumber: String?,
        createdAt: Instant,
    ) {
        PaymentUploadAction(this, id.uuid, ticketId.uuid, amount.rawValue, paymentMethod, referenceNumber, createdAt)
    }
}
