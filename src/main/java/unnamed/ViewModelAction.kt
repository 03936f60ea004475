/*
 * Wraps a ticket view model and a mode byte in a Producer whose invoke runs one of the ticket
 * screen's actions, each either updating the model's uiState or starting a coroutine in the
 * model's scope. Several modes form one flow: mode 4 clears the restart prompt, then either raises
 * the tare-check prompt or uploads, while modes 0 and 2 dismiss those two prompts. invoke returns
 * Unit in every mode.
 */
package unnamed

import com.sydelio.ui.common.util.SnackbarMessageDuration
import unnamed.PopulatedTicket as Ticket

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewModelAction(
    val viewModel: TicketViewModel,
    val mode: Byte,
) : Producer {

    override fun invoke(): Any? {
        val vm = viewModel
        when (mode.toInt()) {
            0 -> {
                vm.uiState.update { it.copy(needsTareCheck = false) }
            }
            1 -> {
                vm.onUploadTicket()
                Unit
            }
            2 -> {
                vm.uiState.update { it.copy(needsRestartTicket = false) }
            }
            3 -> {
                // The driver's license is checked first, and the vendor's only when the driver's
                // date is missing or not past, so an expired driver takes precedence even if the
                // vendor has also expired.
                var blockedDriverId: Uuid? = null
                val ticket = vm.ticketFlow.value as Ticket?
                if (ticket != null) {
                    val vendor = ticket.vendor
                    val driver = ticket.driver
                    val now = DateProvider.instance.now()
                    // Today is the current instant's date in the current time zone; because the
                    // check is strictly earlier, a license that expires today still passes.
                    val today = now.toLocalDateTime(TimeZones.currentZone()).date

                    val driverExpDate = driver?.licenseExpDate
                    if (driverExpDate != null && driverExpDate < today) {
                        if (driver != null) {
                            blockedDriverId = driver.customerId
                        }
                    } else {
                        val vendorExpDate = vendor?.licenseExpDate
                        if (vendorExpDate != null && vendorExpDate < today && vendor != null) {
                            blockedDriverId = vendor.customerId
                        }
                    }
                }
                val driverId = blockedDriverId
                // Only when an expired license is found is the restart prompt cleared and a
                // callback attached; otherwise the state is left unchanged.
                if (driverId != null) {
                    vm.uiState.update {
                        it.copy(
                            needsRestartTicket = false,
                            blockedDriverCallback = OpenTicketAction(driverId),
                        )
                    }
                }
                Unit
            }
            4 -> {
                val uiState = vm.uiState
                uiState.update { it.copy(needsRestartTicket = false) }
                // paused is set before the branch, so it is true whichever path follows.
                vm.paused = true
                if (vm.hasZeroPricedItem()) {
                    uiState.update { it.copy(needsTareCheck = true) }
                } else {
                    vm.onUploadTicket()
                }
                Unit
            }
            5 -> {
                vm.scopeOf().launch(
                    block = SubmitTicketCoroutine(vm, null, 2)
                )
                Unit
            }
            6 -> {
                val oldState = vm.readonlyState.value as TicketUiState
                // isPrintingTicket keeps a second print from starting while one is running;
                // msgHolder receives the print job only after the snackbar is shown, and the
                // snackbar's action handler is given that holder.
                if (!oldState.isPrintingTicket) {
                    vm.uiState.update { it.copy(isPrintingTicket = true) }
                    val msgHolder = ValueHolder4()
                    val msg = ErrorMessages.snackbarMessage(
                        LazyHolders.snackbarText.value,
                        SnackbarAction(
                            TicketPrintLabels.actionLabel.value,
                            ClickHandler(msgHolder, 9),
                        ),
                        SnackbarMessageDuration.Indefinite,
                    )
                    vm.networkMonitor.show(msg)
                    msgHolder.value = vm.scopeOf().launch(
                        block = TicketPrintTask(vm, msg, null, 1)
                    )
                }
                Unit
            }
            7 -> {
                // Modes 7 and 8 differ only in the mode passed to TareCheckCoroutine, and both do
                // nothing unless there is a ticket that canProceed.
                val ticket = vm.ticketFlow.value as Ticket?
                if (ticket != null && ticket.canProceed()) {
                    vm.scopeOf().launch(
                        block = TareCheckCoroutine(vm, ticket, null, 0)
                    )
                }
                Unit
            }
            8 -> {
                val ticket = vm.ticketFlow.value as Ticket?
                if (ticket != null && ticket.canProceed()) {
                    vm.scopeOf().launch(
                        block = TareCheckCoroutine(vm, ticket, null, 1)
                    )
                }
                Unit
            }
            9 -> {
                vm.select(null)
                Unit
            }
            else -> {
                // loadStarted makes this load start at most once per view model; later calls do
                // nothing.
                if (!vm.loadStarted) {
                    vm.loadStarted = true
                    vm.scopeOf().launch(
                        block = TicketActionCoroutine(vm, null, 6)
                    )
                }
                Unit
            }
        }
        return Unit
    }
}
