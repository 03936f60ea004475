package unnamed

import com.sydelio.core.model.Change

internal suspend fun resolveTicketSuspend(repo: FileRepository, ticketId: UuidValue, agentId: UuidValue) {
    // Read once so the stored row and the audit change carry the same time.
    val now = Clock2.now()
    val ds = repo.dao
    // The transaction completes before the audit change is queued.
    Transactions.invokeSuspendingWithFlags(FileLoadBlock(ds, agentId, now, ticketId, null, 6), ds.dispatcher, false, true)
    val change = Change.ResolveTicketAuditEvent(ticketId, agentId, now)
    (repo.store as ChangeRepository).enqueue(change, agentId)
}
