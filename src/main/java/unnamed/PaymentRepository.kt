package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.PaymentId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketId
import com.sydelio.data.network.supabase.CreatePayment
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/** The back end's `payment` table. */
class PaymentRepository(val client: SupabaseClient) {
    suspend fun createPayment(
        id: PaymentId,
        ticketId: TicketId,
        amount: Money,
        paymentMethod: PaymentMethod,
        referenceNumber: String?,
        createdAt: Instant,
    ) {
        client.from("payment").insert(CreatePayment(id, ticketId, amount, paymentMethod, referenceNumber, createdAt))
    }
}
