package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.Permission
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The payment's parts as TicketPaymentService and PaymentViewModel call them, written from those
// callers: what exists under another name is pointed at it, the rest reads the cache.

/** The ticket's payments (queryRecords) and the payment writes: the cache's payment table and the change queue. */
typealias TicketPaymentRepository = PaymentRecordRepository

suspend fun TicketRepository.setTicketStatus(ticketId: Uuid, status: TicketStatus, userId: Uuid) =
    TicketStatusUpdater(this, ticketId, status, userId).run()

/** The account as the cache holds it; null when it holds none. */
@Suppress("UNCHECKED_CAST")
suspend fun AccountService.loadAccount(accountId: AccountId): Result<Account?> = runCatching {
    performSuspending(accountStore.database, true, false, LoadAccountById(accountStore, accountId.uuid, null, 0) as suspend (SQLiteConnection) -> AccountRow?)?.toAccount()
}

fun <T> Result<T>.valueOrNull(): T? = getOrNull()

/** Refuses a job the signed-in user's roles don't allow. */
class PermissionService(private val users: EnrolledUserStore) {
    suspend fun requirePermission(userId: Uuid, permission: Permission) {
        check(permissionFlow(users, userId, permission).first()) { "You don't have permission to take payments" }
    }
}

/** A missing or closed till: the payment asks for one. */
internal class TillNotAvailableException(message: String) : InitializationException(message)

class TillStationSession(val station: TillStation, val tillSession: TillSession)

class CashMovement(val type: TillMovementType, val amount: Money)

/** The drawer movement a cash payment made, and the balance warning it left (null for none). */
class CashMovementResult(val movementId: Any?, val warning: MoneyLimitResult?)

/** How a local write went: done, refused here ([handler] tells why) or the back end out of reach. */
sealed interface LocalOperationResult<out T> {
    class Success<T>(val value: T) : LocalOperationResult<T>
    class LocalFailure<T>(val handler: FailureText) : LocalOperationResult<T>
    object NetworkFailure : LocalOperationResult<Nothing>
}

/** Why a local write was refused. */
class FailureText(private val text: String) {
    fun handle() = text
}

class MovementOutcome(val movementResult: CashMovementResult)

fun TillStationRepository.observeStationByDevice(accountId: AccountId, deviceId: DeviceId): Flow<TillStation?> =
    observeTillStationForDevice(accountId.uuid, deviceId).map { id -> id?.let { observeStation(it.uuid).first() } }

/** The station [stationId] (deleted ones left out), or null. */
fun TillStationRepository.observeStation(stationId: Uuid): Flow<TillStation?> =
    createFlow(database, false, arrayOf("till_station")) { connection ->
        connection.prepare(
            "SELECT `account_id`, `location_id`, `name`, `ownership_mode`, `opens_drawer`, `low_balance_threshold`, `is_active`, `created_at`, `modified_at`, `deleted_at` FROM `till_station` " +
                "WHERE `id` = ? AND `deleted_at` IS NULL"
        ).use { statement ->
            statement.bindText(1, stationId.toString())
            if (!statement.step()) return@createFlow null
            TillStation(
                TillStationId(stationId), AccountId(Uuid.parse(statement.getText(0))), LocationId(Uuid.parse(statement.getText(1))),
                statement.getText(2), OwnershipMode.valueOf(statement.getText(3)), statement.getLong(4) != 0L,
                Money(statement.getLong(5)), statement.getLong(6) != 0L, Instant.parse(statement.getText(7)),
                Instant.parse(statement.getText(8)), if (statement.isNull(9)) null else Instant.parse(statement.getText(9)),
            )
        }
    }

val TillStation.enabled get() = isActive

fun TillSessionRepository.observeSession(stationId: TillStationId): Flow<TillSession?> = observeOpenStockSession(stationId)

/** Records a ticket's drawer movement in [tillSessionId] (stored and queued). */
suspend fun TillMovementService.run(
    accountId: AccountId, tillSessionId: Uuid, tillStationId: TillStationId, userId: Uuid, type: TillMovementType, amount: Money, correlationId: Uuid,
): LocalOperationResult<MovementOutcome> {
    val result = repository.recordMovement(accountId, TillSessionId(tillSessionId), tillStationId, UserId(userId), type, amount, com.sydelio.core.model.TicketId(correlationId), null)
    return LocalOperationResult.Success(MovementOutcome(CashMovementResult(result, null)))
}

// The cached ticket as the payment reads it.
val PopulatedTicket.ticketId get() = ticket.id.uuid
val PopulatedTicket.status get() = ticket.status
val PopulatedTicket.serialNumber get() = ticket.serialNumber
val PopulatedItem.itemType get() = item.itemType

/** The ticket's total: the sum of its lines' amounts. */
fun PopulatedTicket.totalMoney(): Money = items.fold(Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum }

/** No LeadsOnline submission made yet. */
object LeadsSubmitIdle : LeadsTicketSubmission

/** What a payment came to: paid (with the drawer movement, if any), a till needed first, or not paid. */
class PaymentSuccess(val result: CashMovementResult?)

object TillRequired

object PaymentNotCompleted

/** An error shown on the payment screen until dismissed. */
class ErrorEntry(override val exception: Exception?) : FailureHandler {
    override suspend fun resolve(): Any? = exception?.message

    override fun toString() = exception?.message ?: "Payment failed"
}

fun PaymentUiState.copy(
    ticket: PopulatedTicket? = this.ticket, busy: Boolean = this.busy, leadsSubmitStatus: LeadsTicketSubmission = this.leadsSubmitStatus,
    fingerprintImage: kotlinx.io.files.Path? = this.fingerprintImage, cashDrawerEnabled: Boolean = this.cashDrawerEnabled,
    deviceStation: TillStationEntity? = this.deviceStation, tillState: AmountEvent? = this.tillState, availableTills: List<*> = this.availableTills,
    showTillPicker: Boolean = this.showTillPicker, canManageTills: Boolean = this.canManageTills, errorMessages: List<*> = this.errorMessages,
) = PaymentUiState(ticket, busy, leadsSubmitStatus, fingerprintImage, cashDrawerEnabled, deviceStation, tillState, availableTills, showTillPicker, canManageTills, errorMessages)

typealias UniqueId = Uuid

val PopulatedTicket.id get() = ticket.id

val Payment.voided get() = isVoid

/** A view model's coroutine scope, as the signature step names it. */
val androidx.lifecycle.ViewModel.vmScope get() = viewModelScope

fun SignatureUiState.copy(
    ticket: PopulatedTicket? = this.ticket, tabletModel: String? = this.tabletModel, busy: Boolean = this.busy,
    cashierFlow: Boolean? = this.cashierFlow, finished: Boolean = this.finished,
) = SignatureUiState(ticket, tabletModel, busy, cashierFlow, finished)
