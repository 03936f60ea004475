/*
 * Extends TillStationClient with a suspend call that hands a queued till movement's fields,
 * unchanged, to InsertTillMovementJob and runs it.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.data.network.supabase.InsertTillMovementJob
import kotlin.time.Instant

/** Sends a queued till movement to the back end's `till_movement` table. */
suspend fun TillStationClient.recordTillMovement(
    id: TillMovementId,
    sessionId: TillSessionId,
    userId: UserId,
    type: TillMovementType,
    amount: Money,
    ticketId: TicketId?,
    note: String?,
    createdAt: Instant,
) {
    // The job takes this client as its first argument; the call returns only once run() has
    // finished.
    InsertTillMovementJob(this, id, sessionId, userId, type, amount, ticketId, note, createdAt).run()
}
