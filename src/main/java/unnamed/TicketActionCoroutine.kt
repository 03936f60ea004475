/*
 * Runs one ticket action on the view model, chosen by a byte code. Every branch except 0 first
 * calls resolveAuthority and returns quietly when it is false. Branches 1 to 4 and the else branch
 * reset serviceInfoLoaded to false in a finally block, which also covers early returns and
 * exceptions. The close, void and item-lookup branches push a navigation event into the UI state
 * only after the store work finishes. The reopen branches turn the session manager's result into a
 * snackbar.
 */
package unnamed

import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.weight.PricingUnit
import com.dortano.receipts.R
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

suspend fun TicketViewModel.runTicketAction(kind: Byte) {
    when (kind.toInt()) {
        0 -> {
            val ticket = settingsStore.getTicket(ticketId)
            // Only HELD tickets are reopened here, and this branch skips the authority check;
            // tickets with any other status return without feedback.
            if (ticket.status != TicketStatus.HELD) return

            val r = sessionManager.reopenTicket(registerId, ticketId, sessionId)
            // Only the sentinel result gets a message here; any other result from reopenTicket
            // ends the branch silently.
            if (r == SentinelValue) {
                backStackObserver.show(
                    ErrorMessages.snackbarFromResource(
                        R.string.ticket_already_finalized
                    )
                )
            }
        }
        1 -> try {
            if (!resolveAuthority()) return
            // NonCancellable lets the close run to completion even if the calling coroutine is
            // cancelled partway.
            withContext(NonCancellable) {
                closeTicketCoroutine(settingsStore, ticketId, sessionId)
            }
            _uiState.update {
                it.copy(
                    navigate = BreadthFirstIteration
                )
            }
        } finally {
            serviceInfoLoaded = false
        }
        2 -> try {
            if (!resolveAuthority()) return
            val driver = loadAccount(playStorePackageChecker, registerId, backStackObserver) ?: return
            val unitOfMeasure = driver.defaultUnitOfMeasure
            // Base pricing unit (multiplier 1) for the account's default unit of measure
            val pricingUnit = PricingUnit.entries.first { it.unitOfMeasure == unitOfMeasure && it.multiplier == 1 }

            val itemId = vendorCheckService.findItemId(registerId, ticketId, sessionId, pricingUnit)

            _uiState.update {
                it.copy(
                    navigate = TicketIdEvent(itemId)
                )
            }
        } finally {
            serviceInfoLoaded = false
        }
        3 -> try {
            if (!resolveAuthority()) return
            settingsStore.updateTicketStatus(ticketId, TicketStatus.HELD, sessionId)
        } finally {
            serviceInfoLoaded = false
        }
        4 -> try {
            if (!resolveAuthority()) return
            // Beyond authority, this close needs the current ticket value to pass
            // isOpenHeldOrClosed; otherwise the branch returns before closing.
            if (!TicketAmountCalculator.isOpenHeldOrClosed(ticketFlow.value)) return

            withContext(NonCancellable) {
                closeTicketCoroutine(settingsStore, ticketId, sessionId)
            }
            _uiState.update {
                it.copy(
                    navigate = ErrorEvent(paused)
                )
            }
        } finally {
            serviceInfoLoaded = false
        }
        5 -> {
            if (!resolveAuthority()) return
            val r = sessionManager.reopenTicket(registerId, ticketId, sessionId)
            // The results are tested in this order: refused shows the not-paid message, the
            // sentinel shows the already-finalized message, and accepted returns silently. Any
            // other value reaches throwInternalError.
            if (r == RefusedResult) {
                backStackObserver.show(
                    ErrorMessages.snackbarFromResource(
                        R.string.ticket_not_paid
                    )
                )
                return
            }
            if (r == SentinelValue) {
                backStackObserver.show(
                    ErrorMessages.snackbarFromResource(
                        R.string.ticket_already_finalized
                    )
                )
                return
            }
            if (r == AcceptedResult) {
                return
            }
            Fail.throwInternalError()
        }
        else -> try {
            if (!resolveAuthority()) return
            // The audit entry with reason VOIDED is written only if voidTicket returns without
            // throwing, and navigation happens only after both steps.
            settingsStore.voidTicket(ticketId, sessionId)
            auditRepository.record(registerId, ticketId, AuditReason.VOIDED, sessionId)
            _uiState.update {
                it.copy(
                    navigate = BreadthFirstIteration
                )
            }
        } finally {
            serviceInfoLoaded = false
        }
    }
}
