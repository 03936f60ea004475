/*
 * Reopens a ticket. When the account has a cash drawer and the ticket was paid, it first records a
 * till movement that reverses the original payment or payout. reopenTicket checks permission and
 * deletes rounding items, then either reopens straight away or resolves a station and its open
 * session. The station is the device's own, or else the station behind the original movement's
 * session, found through findReversibleRecord. The reversal is written before the reopen, and the
 * audit comes last.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.Account
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.Permission
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.till.TillMovementType
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class TicketReopener(private val dependencies: AccountService, private val ticketRepository: TicketRepository, private val ticketStore: ItemCacheStore, private val queries: TillStationRepository, private val tillSessionQueries: TillSessionRepository, private val reversalWriter: OfflineTillMovementRepository, private val deviceIdProvider: SettingsRepository, private val permissionChecker: PermissionChecker, private val auditor: TicketAuditor) {
    private val logger = Logger.withTag("ReopenTicket")

    /**
     * The permission check runs before any lookup.
     */
    suspend fun reopenTicket(accountId: Uuid, ticketId: Uuid, userId: Uuid): Any {
        permissionChecker.requirePermission(userId, Permission.CREATE_PAYMENT)
        val remoteResult = ticketRepository.fetchItem(ticketId)
        val account: Account? = dependencies.getAccount(accountId).valueOrNull()
        if (account == null) {
            return AccountMissingResult
        }
        // Held tickets are reopened without an audit entry, and every other status is audited.
        val wasPaid = remoteResult.status == TicketStatus.PAID
        val shouldAudit = remoteResult.status != TicketStatus.HELD
        // Rounding adjustments are removed before the ticket is reopened
        val roundingItems = remoteResult.items.filter { it.type == ItemType.ROUNDING_ADJUSTMENT }
        for (item in roundingItems) {
            // NonCancellable lets a started deletion finish even if the caller is cancelled
            // partway through the loop.
            withContext(NonCancellable) {
                ticketStore.deleteItem(item.id, userId)
            }
        }
        // With no cash drawer, or for an unpaid ticket, no reversal is written.
        if (!account.cashDrawerEnabled || !wasPaid) {
            ticketRepository.reopenTicket(ticketId, userId)
            if (shouldAudit) {
                auditor.audit(accountId, ticketId, AuditReason.REOPENED, userId)
            }
            return AcceptedResult
        }
        val movement = reversalWriter.findTicketMovement(ticketId)
        val deviceId: DeviceId = deviceIdProvider.getDeviceId()
        // first() takes the current value of the observed station for this device.
        var station = queries.observeStationForDevice(accountId, deviceId).first()
        if (station == null) {
            // Falls back to the station of the session the original payment was recorded in
            station = if (movement != null) findReversibleRecord(movement.sessionId) else null
            if (station == null) {
                return NoTillSessionResult
            }
        }
        // Without an open session the method returns NoTillSessionResult. The ticket is not
        // reopened, but its rounding items are already deleted.
        val session = tillSessionQueries.observeOpenSession(station.id).first()
        if (session == null) {
            return NoTillSessionResult
        }
        // Only payment and payout movements get a reversal, and any other type, or no movement,
        // goes straight to the reopen. For example, a TICKET_PAYMENT of 12.50 becomes a
        // TICKET_PAYMENT_REVERSAL for the same 12.50.
        val reversalType = when (movement?.type) {
            TillMovementType.TICKET_PAYOUT -> TillMovementType.TICKET_PAYOUT_REVERSAL
            TillMovementType.TICKET_PAYMENT -> TillMovementType.TICKET_PAYMENT_REVERSAL
            else -> null
        }
        // The reversal is written before the reopen. A failed reversal is logged and rethrown, and
        // the ticket stays closed.
        if (reversalType != null && movement != null) {
            try {
                reversalWriter.recordMovement(accountId, session.id, station.id, userId, reversalType, movement.amount, ticketId)
            } catch (e: Exception) {
                logger.w(e) { "Failed to record reversal for ticket ${TicketId(ticketId)}" }
                throw e
            }
        }
        ticketRepository.reopenTicket(ticketId, userId)
        if (shouldAudit) {
            auditor.audit(accountId, ticketId, AuditReason.REOPENED, userId)
        }
        return AcceptedResult
    }

    /**
     * Yields the session's station only if both exist and the station is active. Otherwise it
     * yields null, which the caller turns into NoTillSessionResult.
     */
    suspend fun findReversibleRecord(sessionId: Uuid): TillStation? {
        val session = tillSessionQueries.observeSession(sessionId).first()
        if (session == null) {
            return null
        }
        val station = queries.observeStation(session.stationId).first()
        return if (station != null && station.active) station else null
    }
}
