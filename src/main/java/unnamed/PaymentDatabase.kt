package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.PaymentMethod

/**
 * DAO of the `payment` table, as CacheDatabase hands it out; its queries run on [database].
 */
class PaymentDatabase(@JvmField val database: RoomDatabase) {
    @JvmField val createAdapter = TableInsertAdapter(this, 12.toByte())
    @JvmField val insertAdapter = TableInsertAdapter(this, 13.toByte())

    /** Non-void payments of an account in a time range, optionally of one method and one location ([ticketId]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun query(accountId: UuidValue, paymentMethod: PaymentMethod?, from: Timestamp, to: Timestamp, ticketId: UuidValue?): List<PaymentEntity> =
        performSuspending(database, true, false, PaymentQueryCoroutine(this, accountId, paymentMethod, from, to, ticketId, null) as suspend (SQLiteConnection) -> List<PaymentEntity>)

    /** Non-void payments of one ticket. */
    @Suppress("UNCHECKED_CAST")
    suspend fun queryForTicket(ticketId: UuidValue): List<PaymentEntity> =
        performSuspending(database, true, false, TicketPaymentQuery(this, ticketId, null, 0) as suspend (SQLiteConnection) -> List<PaymentEntity>)
}
