package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.Permission
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.till.TillMovementType
import kotlin.uuid.Uuid
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Pays a ticket with a payment method. When the account uses a cash drawer and
 * the payment is cash, the cash movement is recorded in the till session before
 * the ticket is marked paid — so a drawer failure leaves the ticket open and
 * retry-safe. If the payment action itself fails after the till movement was
 * recorded, the movement is reversed so the drawer never diverges from the
 * un-paid ticket.
 *
 * The rounding adjustment (if any) is created ONLY after the till movement is
 * confirmed, so a drawer/offline failure leaves the ticket fully open and
 * un-modified.
 */
class TicketPaymentService(
	private val paymentRepository: TicketPaymentRepository,
	private val ticketStore: TicketRepository,
	private val accountService: AccountService,
	private val cashDrawerService: CashDrawerService,
	private val tillStationRepository: TillStationRepository,
	private val tillSessionRepository: TillSessionRepository,
	private val tillMovementService: TillMovementService,
	private val deviceIdProvider: SettingsRepository,
	private val permissionService: PermissionService
) {
	private val logger = Logger.withTag("PayTicket")

	suspend fun payTicket(
		accountId: AccountId,
		userId: Uuid,
		ticket: PopulatedTicket,
		method: PaymentMethod,
		reference: String?,
		stationId: Uuid?
	): CashMovementResult? {
		permissionService.requirePermission(userId, Permission.CREATE_PAYMENT)
		val account = accountService.loadAccount(accountId).valueOrNull()
			?: error("Could not load account information")
		if (ticket.status == TicketStatus.PAID || ticket.status == TicketStatus.VOIDED) {
			error("Ticket is already paid or voided")
		}
		// A ticket that already carries a rounding adjustment is refused, so a second adjustment
		// is never added on top of the first.
		if (ticket.items.any { it.itemType == ItemType.ROUNDING_ADJUSTMENT }) {
			error("Ticket has rounding adjustments")
		}
		// Voided payments don't count, so a ticket whose earlier payments were all voided can be
		// paid again.
		if (paymentRepository.queryRecords(ticket.ticketId).any { !it.voided }) {
			error("Ticket already has a payment")
		}

		// When the account uses a cash drawer and the payer takes cash, the cash
		// movement is recorded in the till station's session before the ticket is
		// marked paid — so a drawer failure leaves the ticket open and retry-safe.
		val station: TillStationSession? =
			if (!account.cashDrawerEnabled || method != PaymentMethod.Cash) {
				null
			} else {
				// Resolving the station happens before anything is written, so a missing or closed
				// till throws with the ticket untouched.
				resolveTillSession(accountId, stationId)
			}

		var payAmount = ticket.totalMoney()
		// Cash payments are rounded to the account's rounding increment.
		val roundingAdjustment: Money? = if (method == PaymentMethod.Cash) {
			// A zero adjustment becomes null, so no zero-value rounding item is created.
			payAmount.roundingAdjustment(account.roundingIncrement)?.takeUnless { it.isZero() }
		} else {
			null
		}
		if (roundingAdjustment != null) {
			// The drawer movement and the payment both use the rounded amount. For example, a
			// total of 10.03 with an adjustment of -0.03 gives 10.00.
			payAmount += roundingAdjustment
		}

		logger.d { "Paying ticket (${ticket.serialNumber}): $payAmount" }
		// A negative amount due is recorded as a payment, otherwise as a payout.
		val movement: CashMovement = if (payAmount.isNegative()) {
			// Negating keeps the movement amount non-negative, and the type carries the direction.
			// For example, -5.00 becomes a TICKET_PAYMENT of 5.00.
			CashMovement(TillMovementType.TICKET_PAYMENT, -payAmount)
		} else {
			CashMovement(TillMovementType.TICKET_PAYOUT, payAmount)
		}

		// Record the drawer movement for the full rounded amount first. If this
		// fails, no rounding adjustment or payment is created, leaving the ticket
		// open and un-modified.
		val movementResult: CashMovementResult? = if (station == null) {
			null
		} else {
			// The ticket id is the correlation id, which ties this movement to any later reversal.
			when (val result = tillMovementService.run(
				accountId = accountId,
				tillSessionId = station.tillSession.sessionId,
				tillStationId = station.station.id,
				userId = userId,
				type = movement.type,
				amount = movement.amount,
				correlationId = ticket.ticketId
			)) {
				is LocalOperationResult.Success -> result.value.movementResult
				is LocalOperationResult.NetworkFailure -> {
					error("Could not reach the server to record the till movement. Check the connection and try again.")
				}
				is LocalOperationResult.LocalFailure<*> -> {
					error("Could not record the till movement: ${result.handler.handle()}")
				}
			}
		}

		// Now that the till is positioned by the full cash amount, apply the
		// customer-facing rounding. If creating it fails, reverse the drawer
		// movement so the drawer doesn't diverge from the un-paid ticket.
		if (roundingAdjustment != null) {
			try {
				// This runs to completion even if the caller is cancelled, so the write isn't
				// abandoned partway after the drawer has already moved.
				withContext(NonCancellable) {
					CreateRoundingAdjustmentAction(
						accountId = accountId,
						ticketId = ticket.ticketId,
						userId = userId,
						adjustmentAmount = roundingAdjustment,
						cashDrawerService = cashDrawerService,
						changes = paymentRepository.changeSink
					).invoke()
				}
			} catch (e: Exception) {
				// A null station means no movement was recorded, so there is nothing to reverse.
				if (station != null) {
					reverseTillMovement(accountId, userId, ticket, station, movement, e)
				}
				// The original failure is rethrown, and any reversal problem is only logged.
				throw e
			}
		}

		try {
			withContext(NonCancellable) {
				CreatePaymentAction(
					paymentRepository = paymentRepository,
					accountId = accountId,
					ticketId = ticket.ticketId,
					method = method,
					paymentAmount = payAmount,
					reference = reference,
					userId = userId
				).invoke()
			}
			// This is inside the same try, so a failure to set the status also reverses the drawer
			// movement.
			ticketStore.setTicketStatus(ticket.ticketId, TicketStatus.PAID, userId)
		} catch (e: Exception) {
			if (station != null) {
				reverseTillMovement(accountId, userId, ticket, station, movement, e)
			}
			throw e
		}

		// This is null whenever no drawer movement was made, either because the payment isn't cash
		// or because the account has no cash drawer.
		return movementResult
	}

	/**
	 * Resolves which till station (and its open session) a payment draws cash from.
	 * [stationId] is the station the payer selected; when null it falls back to the
	 * station bound to THIS device. Throws a typed [Exception] when the station is
	 * unavailable, disabled, belongs to a different account, or has no open session.
	 */
	private suspend fun resolveTillSession(
		accountId: AccountId,
		stationId: Uuid?
	): TillStationSession {
		val station = if (stationId == null) {
			val deviceId = deviceIdProvider.getDeviceId()
			val station: TillStation = tillStationRepository
				.observeStationByDevice(accountId, deviceId).first()
				?: throw TillNotAvailableException(
					"This device is not bound to a till station"
				)
			station
		} else {
			val station = tillStationRepository.observeStation(stationId).first()
			// An explicitly chosen station must exist, be enabled and belong to this account.
			if (station == null || !station.enabled || station.accountId != accountId) {
				throw TillNotAvailableException("The selected till station is not available")
			}
			station
		}
		// first() takes one snapshot of the flow, and later session changes aren't observed.
		val tillSession = tillSessionRepository.observeSession(station.id).first()
			?: throw TillNotAvailableException(
				"Till station \"${station.name}\" has no open session"
			)
		return TillStationSession(station, tillSession)
	}

	/**
	 * Best-effort reversal of a till movement that was recorded but whose ticket
	 * payment failed afterwards. On failure the inconsistency is logged rather
	 * than thrown — the original payment failure is what gets rethrown to the caller.
	 */
	private suspend fun reverseTillMovement(
		accountId: AccountId,
		userId: Uuid,
		ticket: PopulatedTicket,
		station: TillStationSession,
		movement: CashMovement,
		cause: Exception
	) {
		logger.w(cause) {
			"Payment failed after till movement was recorded for ticket ${ticket.ticketId}; reversing"
		}
		try {
			// The reversal mirrors the original direction and reuses the same non-negative amount.
			val reversalType =
				if (movement.type == TillMovementType.TICKET_PAYMENT) {
					TillMovementType.TICKET_PAYMENT_REVERSAL
				} else {
					TillMovementType.TICKET_PAYOUT_REVERSAL
				}
			val result = tillMovementService.run(
				accountId = accountId,
				tillSessionId = station.tillSession.sessionId,
				tillStationId = station.station.id,
				userId = userId,
				type = reversalType,
				amount = movement.amount,
				correlationId = ticket.ticketId
			)
			// A non-success result is logged, not thrown, so the caller still sees the payment
			// failure.
			if (result !is LocalOperationResult.Success) {
				logger.e { "Could not reverse till movement for ticket ${ticket.ticketId}: $result" }
			}
		} catch (e: Exception) {
			logger.e(e) { "Could not reverse till movement for ticket ${ticket.ticketId}" }
		}
	}
}
