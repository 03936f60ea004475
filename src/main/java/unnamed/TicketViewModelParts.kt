package unnamed

import com.sydelio.feature.ticket.AuthorityState

// The names TicketViewModel gives the classes it is built from, and its state's defaults and copy.

/** The ticket screen before anything is known: nothing allowed yet, no authority round, nothing submitted. */
fun TicketUiState(): TicketUiState =
    TicketUiState(false, false, false, false, false, false, AuthorityState.Idle, false, NoOpImpl(), null, null, null)

fun TicketUiState.copy(
    canCreateItem: Boolean = this.canCreateItem,
    canPayTicket: Boolean = this.canPayTicket,
    printing: Boolean = this.printing,
    displayZeroPriceWarning: Boolean = this.displayZeroPriceWarning,
    displayExpiredLicenseWarning: Boolean = this.displayExpiredLicenseWarning,
    isActiveDevice: Boolean = this.isActiveDevice,
    authorityState: AuthorityState = this.authorityState,
    isOffline: Boolean = this.isOffline,
    leadsTicketSubmission: LeadsTicketSubmission = this.leadsTicketSubmission,
    driverCheck: VehicleCheck? = this.driverCheck,
    vendorCheck: VehicleCheck? = this.vendorCheck,
    navigate: NavigationTarget? = this.navigate,
    // The names ViewModelAction gives four of them: the tare check is the zero-price warning, the
    // restart prompt the expired-licence warning, the blocked customer's callback a navigation.
    isPrintingTicket: Boolean = printing,
    needsTareCheck: Boolean = displayZeroPriceWarning,
    needsRestartTicket: Boolean = displayExpiredLicenseWarning,
    blockedDriverCallback: NavigationTarget? = navigate,
): TicketUiState = TicketUiState(canCreateItem, canPayTicket, isPrintingTicket, needsTareCheck, needsRestartTicket, isActiveDevice,
    authorityState, isOffline, leadsTicketSubmission, driverCheck, vendorCheck, blockedDriverCallback)

val TicketUiState.isPrintingTicket get() = printing
val TicketUiState.needsTareCheck get() = displayZeroPriceWarning
val TicketUiState.needsRestartTicket get() = displayExpiredLicenseWarning

/** The ticket is done with here (closed or voided): back to where it was opened from. */
object BreadthFirstIteration : NavigationTarget

/** On to the editor of the item just added. */
class TicketIdEvent(val itemId: com.sydelio.core.model.ItemId) : NavigationTarget

/** On to the ticket's payment. */
object PaymentTarget : NavigationTarget

/** The authority round's pending choice, as UiActionDispatcher's actions 26-28 complete it. */
val TicketViewModel.authorityDecision get() = pendingAuthority

/** The authority dialog's Retry (27) and Override (28) as the merged UiActionDispatcher runs them. */
fun TicketViewModel.authorityAction(actionId: Byte) =
    UiActionDispatcher(0, this, TicketViewModel::class.java, "authority", "authority()V", 0, actionId).invoke()
