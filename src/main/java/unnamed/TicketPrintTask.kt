/*
 * Runs one of two ticket jobs through the view model: exporting the ticket document to a file, or
 * queueing it for printing. Both paths read the print_barcode setting and build the document from
 * the store id and receipt logo through the printer service before handing it on. The print path
 * dismisses the cursor and clears the printing flag after every attempt.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.sydelio.hardware.print.PrinterType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.io.files.Path

internal class TicketPrintTask(
    private val variant: Byte,
    private val viewModel: TicketViewModel,
    private val argument: Any?,
) {

    suspend fun run() {
        when (variant) {
            // Variant 0 exports to a file and any other value prints, so the argument must be a
            // Path or a CursorState2 to match, or the cast throws.
            0.toByte() -> exportTicketPdf(argument as Path)
            else -> printTicket(argument as CursorState2)
        }
    }

    private suspend fun exportTicketPdf(file: Path) {
        // first() suspends until the setting emits once, and comparing with true makes a null
        // value count as false.
        val barcode = viewModel.deviceSelector.getBoolean("print_barcode").first() == true
        val document = viewModel.printerService.collectUserStates(
            userStates = viewModel.storeId,
            forNetworkPrint = false,
            printBarcode = barcode,
            receiptLogo = viewModel.loadReceiptLogo(),
        )
        // Only the export itself is guarded; failures while building the document propagate
        try {
            // Pages are rendered for the Document printer type and written to the given path.
            viewModel.ticketRepository.processInBatches(document.pages(PrinterType.Document), file)
        } catch (t: Exception) {
            Logger.e(DirectoryConstants.logTag, t) { "Failed to export ticket PDF" }
            viewModel.networkMonitor.show(StringResources.fromText("Something went wrong while exporting!"))
        }
    }

    private suspend fun printTicket(cursor: CursorState2) {
        viewModel.logger.i { "Starting ticket printing process" }
        // The outer try exists only for the finally, which resets the UI after success, failure or
        // cancellation.
        try {
            try {
                val barcode = viewModel.deviceSelector.getBoolean("print_barcode").first() == true
                val document = viewModel.printerService.collectUserStates(
                    userStates = viewModel.storeId,
                    forNetworkPrint = false,
                    printBarcode = barcode,
                    receiptLogo = viewModel.loadReceiptLogo(),
                )
                viewModel.pinPadService.enqueue(document)
            } catch (t: CancellationException) {
                throw t
            } catch (t: Exception) {
                Logger.e(DirectoryConstants.logTag, t) { "Failed to prepare print document" }
                viewModel.networkMonitor.show(StringResources.fromText("Preparing ticket failed"))
            }
        } finally {
            viewModel.networkMonitor.dismiss(cursor)
            // update applies the copy atomically, leaving the other UI state fields unchanged.
            viewModel._uiState.update { it.copy(printing = false) }
        }
    }
}
