package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.Permission
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import androidx.room3.util.performSuspending

// What TicketReopener calls on the ticket, item, account and till classes, under the names and
// id types it uses, and its results.

/** The ticket reopened (or nothing to do but reopen it). */
object AcceptedResult

/** A paid cash ticket whose till has no open session here: it stays closed. */
object NoTillSessionResult

/** The account isn't in the cache: nothing is changed. */
object AccountMissingResult

/** The enrolled user's permissions, as PermissionChecker looks them up; null for a user not enrolled here. */
class PermissionSource(private val users: EnrolledUserStore) {
    fun lookup(userId: Uuid): PermissionSet? =
        users.currentUsers.firstOrNull { it.supabaseUserId.uuid == userId }?.let { PermissionSet.of(it) }
}

fun PermissionSet.grants(permission: Permission) = has(permission)

/** The cached ticket with its lines. */
suspend fun TicketRepository.fetchItem(ticketId: Uuid): PopulatedTicket = observeTicket(ticketId).first { it != null }!!

suspend fun TicketRepository.reopenTicket(ticketId: Uuid, userId: Uuid) = TicketStatusUpdater(this, ticketId, TicketStatus.OPEN, userId).run()

val PopulatedItem.type get() = item.itemType

val PopulatedItem.id get() = item.id

suspend fun ItemCacheStore.deleteItem(itemId: Uuid, userId: Uuid) = deleteItem(this, itemId, userId)

suspend fun AccountService.getAccount(accountId: Uuid) = loadAccount(AccountId(accountId))

fun TillStationRepository.observeStationForDevice(accountId: Uuid, deviceId: DeviceId): Flow<TillStation?> = observeStationByDevice(AccountId(accountId), deviceId)

fun TillSessionRepository.observeOpenSession(stationId: TillStationId): Flow<TillSession?> = observeOpenStockSession(stationId)

val TillStation.active get() = isActive

/** A ticket's drawer movement: the session it was recorded in, its type and amount. */
class TicketMovement(val sessionId: Uuid, val type: TillMovementType, val amount: Money)

/** The ticket's latest payment or payout in the drawer, or null when it has none. */
suspend fun OfflineTillMovementRepository.findTicketMovement(ticketId: Uuid): TicketMovement? =
    performSuspending(localSource.database, true, false) { connection ->
        connection.prepare(
            "SELECT session_id, type, amount FROM till_movement WHERE ticket_id = ? AND type IN (?, ?) ORDER BY created_at DESC LIMIT 1"
        ).use { s ->
            s.bindText(1, ticketId.toString())
            s.bindText(2, TillMovementType.TICKET_PAYMENT.name)
            s.bindText(3, TillMovementType.TICKET_PAYOUT.name)
            if (s.step()) TicketMovement(Uuid.parse(s.getText(0)), TillMovementType.valueOf(s.getText(1)), Money(s.getLong(2))) else null
        }
    }

suspend fun OfflineTillMovementRepository.recordMovement(
    accountId: Uuid, sessionId: UuidHolder, stationId: TillStationId, userId: Uuid, type: TillMovementType, amount: Money, ticketId: Uuid,
) = recordMovement(AccountId(accountId), TillSessionId(sessionId.uuid), stationId, UserId(userId), type, amount, com.sydelio.core.model.TicketId(ticketId))
