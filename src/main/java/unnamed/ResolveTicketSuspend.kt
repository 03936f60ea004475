/*
 * Runs a DAO block on the DAO's dispatcher, then acknowledges a matching ResolveTicketAuditEvent
 * change for the agent.
 */
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketAuditId
import com.sydelio.core.model.UserId
import kotlin.time.Clock.System as Clock2

internal suspend fun resolveTicketSuspend(repo: TicketAuditStore, ticketId: UuidValue, agentId: UuidValue) {
    // One timestamp is taken up front, so the DAO block and the change record carry the same
    // instant.
    val now = Clock2.now()
    val ds = repo.dao
    performSuspending(ds.dispatcher, false, true, FileLoadBlock(ds, agentId, now, ticketId, null, 6))
    val change = Change.ResolveTicketAuditEvent(TicketAuditId(ticketId), UserId(agentId), now)
    (repo.store as ChangeRepository).acknowledgeChange(change, agentId)
}
