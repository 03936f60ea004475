/*
 * A ticket store whose default swapValues runs two SwapUpdate writes, each in its own
 * performSuspending call. The first write is keyed on secondId and the second on firstId, and both
 * use the same value.
 */
package unnamed

import androidx.room3.util.performSuspending
import kotlin.time.Instant

interface SwappableStore {
    suspend fun getTicket(id: Uuid): TicketRow?

    suspend fun insertTickets(tickets: List<TicketRow>)

    suspend fun deleteTicket(id: Uuid)

    suspend fun updateSerialNumber(id: Uuid, serialNumber: Int)

    suspend fun swapValues(firstId: Uuid, secondId: Uuid, value: Instant) {
        // Implementers must also be an EntityRelationLoader, or this cast throws.
        val dao = this as EntityRelationLoader
        val database = dao.database
        performSuspending(
            database, false, true, SwapUpdate(dao, secondId, value, firstId, null, 0)
        )
        performSuspending(
            database, false, true, SwapUpdate(dao, firstId, value, secondId, null, 1)
        )
    }
}
