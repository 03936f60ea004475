/*
 * Records one ticket audit event by storing it locally and then acknowledging the matching change.
 */
package unnamed

import com.sydelio.core.model.Change

class TicketAuditWorker(
    val service: TicketAuditor,
    val state: TicketAuditDraft,
    val context: EntityId
) {

    suspend fun run(): Unit {

            // Storing comes first, so if persist throws, the change is never acknowledged. The
            // change event leaves out userId, modifierId and modifiableId. The cast fails if
            // changes isn't a ChangeRepository.
            service.dataSource.persist(
                TicketAuditEntity(
                    state.ticketId,
                    state.eventType,
                    state.oldValues,
                    state.newValues,
                    state.timestamp,
                    state.userId,
                    state.modifierId,
                    state.modifiableId,
                    state.employeeId,
                    state.valueChanges
                )
            )

            (service.changes as ChangeRepository).acknowledgeChange(
                Change.CreateTicketAuditEvent(
                    state.ticketId,
                    state.eventType,
                    state.oldValues,
                    state.newValues,
                    state.timestamp,
                    state.valueChanges,
                    state.employeeId
                ),
                context
            )
    }
}
