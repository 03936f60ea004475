/*
 * Turns a chosen customer role, a camera capture and a barcode scan into ticket and customer
 * updates on a view model. The role and camera handlers read the active ticket id from the view
 * model's flow. Most follow-up work is launched in viewModelScope, so these suspend functions can
 * return before it finishes. Scan problems go to the printer service's error state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.sydelio.core.model.DriversLicense
import com.sydelio.ui.navigation.CameraReturnValue
import com.sydelio.ui.navigation.CustomerRole
import kotlinx.coroutines.launch

/**
 * Handles customer selections, camera results and barcode scan results for a [TicketViewModel].
 */
class ScanEventHandler(
    private val viewModel: TicketViewModel,
) {

    /**
     * Applies the selected role and [customerId] to the current ticket if that ticket is active.
     * A selection without a role is only logged.
     */
    suspend fun handleCustomerRole(
        role: CustomerRole?,
        customerId: CustomerId,
    ) {
        if (role == null) {
            Logger.w { "Ignoring customer selection with no role" }
            return
        }

        when (role) {
            CustomerRole.Unknown -> {
                // No active ticket drops the selection silently, unlike a null role, which is
                // logged.
                val currentTicketId = viewModel.activeTicketIdFlow.value ?: return

                // The id is read once here, so the launched coroutine uses this captured id even
                // if the active ticket changes before it runs.
                if (TicketAmountCalculator.isActive(currentTicketId)) {
                    viewModel.viewModelScope.launch {
                        setTicketRole(
                            id = currentTicketId,
                            customerId = customerId,
                            tut = TicketUpdateTypeRole(TicketRole.OTHER),
                        )
                        // Runs only after setTicketRole returns, in the same coroutine.
                        tryMergeRelatedTickets(currentTicketId)
                    }
                }

            }
            CustomerRole.Customer -> {
                val currentTicketId = viewModel.activeTicketIdFlow.value ?: return

                if (TicketAmountCalculator.isActive(currentTicketId)) {
                    viewModel.viewModelScope.launch {
                        setTicketRole(
                            id = currentTicketId,
                            customerId = customerId,
                            tut = TicketUpdateTypeRole(TicketRole.CUSTOMER),
                        )
                        tryMergeRelatedTickets(currentTicketId)
                        // Only the Customer branch runs this one-way profile merge. An Unknown
                        // selection sets role OTHER and skips it.
                        checkForTicketProfileMergeOneWay(
                            targetTicketId = currentTicketId,
                            newRole = TicketRole.CUSTOMER,
                            newCustomerId = customerId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Converts the path of the [CameraReturnValue] through the [FileHandler] and attaches
     * the picture to the current ticket.
     */
    suspend fun handleCameraReturn(result: CameraReturnValue) {
        // The file is saved before launching, so the caller suspends on it. The ticket id is read
        // later inside the coroutine, so the picture goes to whichever ticket is active then, or
        // nowhere if none is.
        val imageUrl = FileHandler.saveFileFromCamera(result.path)
        viewModel.viewModelScope.launch {
            val tId = viewModel.activeTicketIdFlow.value ?: return@launch
            viewModel.ticketCommodityObtainer.createPictureAndAddToTicket(
                ticketId = tId,
                imageUrl = imageUrl,
            )
        }
    }

    /**
     * A scanned driver's license updates the customer; any other barcode type or a parse
     * failure is reported as an error.
     */
    suspend fun handleScanResult(result: ScannerResult) {
        when (result) {
            is ScannerResult.Success<*> -> {
                // The payload's runtime type picks the branch: a DriversLicense becomes a new
                // CustomerId, and anything else becomes an error.
                when (val id = result.id) {
                    is DriversLicense -> {
                        viewModel.viewModelScope.launch {
                            // The CustomerId comes only from the license id, with deleted and
                            // inStore false and no profile.
                            viewModel.scannerService.updatedCustomerId.emit(
                                CustomerId(
                                    id = id.id,
                                    deleted = false,
                                    inStore = false,
                                    profileId = null
                                )
                            )
                        }
                    }
                    else -> {
                        viewModel.printerService.updateError(
                            errorMessage = ErrorMessage(
                                message = "Invalid barcode type",
                            )
                        )
                    }
                }
            }
            is ScannerResult.ParseFailure -> {
                // A parse failure is both logged and shown, while an invalid barcode type only
                // sets the error.
                viewModel.logger.e { "Barcode parsing failure: ${result.message}" }
                viewModel.printerService.updateError(
                    errorMessage = ErrorMessage(
                        message = "Barcode error: ${result.message}"
                    )
                )
            }
        }
    }

}
