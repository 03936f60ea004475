/*
 * Prints documents one request at a time: enqueue puts requests on an unbounded channel, and init
 * launches PrintQueueProcessor in the supplied scope. For each request, processJob looks up the
 * printer configuration for the document type, builds elements for that printer type, and wraps
 * them in a receipt, label or document job. That job is sent together with the given activity
 * holder. Any failure other than cancellation becomes an indefinite snackbar whose retry action
 * puts the same request back on the queue.
 */
package unnamed

import com.sydelio.core.model.DocumentType
import com.sydelio.hardware.print.model.PrinterDriver
import com.sydelio.ui.common.util.SnackbarMessageDuration
import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrintQueue(
    val printerRepo: StarPrinterService,
    val documentRenderer: SettingsRepository,
    val outputSink: AccountOptions,
    val dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) {
    val logger = Logger.withTag("PrintQueue")
    /**
     * Because the capacity is unlimited, send never suspends for lack of room, and the retry's
     * trySend succeeds unless the channel is closed.
     */
    val queue = Channel<DocumentSource>(Channel.UNLIMITED)

    val statusFlow = MutableStateFlow<String?>(null)

    /** The activity printing runs from, while one is shown; each job waits for one. */
    val printers = MutableStateFlow<ActivityHolder?>(null)

    init {
        scope.launch { PrintQueueProcessor() }
    }

    suspend fun enqueue(request: DocumentSource) {
        logger.i { "Queuing print document: ${request.name}" }
        queue.send(request)
    }

    suspend fun processJob(request: DocumentSource, printer: ActivityHolder) {
        try {
            logger.i { "Printing document: ${request.name}" }

            // Get printer config for the document type
            val printerConfigYaml = withContext(
                documentRenderer.dispatcher,
                SuspendTask<String?>(documentRenderer, request.documentType(), null, 8),
            )
            logger.i { "Printer for ${request.documentType()}: $printerConfigYaml" }
            // A null or unparsable configuration falls back to the System driver, so the document
            // still prints through system printing instead of failing here.
            val printerConfig =
                printerConfigYaml.parsePrinterConfig() ?: TokenProvider("System", driver = PrinterDriver.System)
            val printerType = printerConfig.driver().toPrinterType()

            // Build text elements from request
            val textElements = request.buildElements(printerType)
            logger.d { "Built ${textElements.size} print elements" }

            // Create print job based on type
            val job = when (request.documentType()) {
                DocumentType.RECEIPT -> ReceiptPrintJob(printerConfig, textElements, request.receiptInfo())
                DocumentType.LABEL -> LabelPrintJob(printerConfig, textElements)
                DocumentType.DOCUMENT -> DocumentPrintJob(printerConfig, textElements, request.name)
            }

            logger.i { "Sending print job: $job" }
            coroutineScope(PrintJobSender(this, job, printer, request, null, 4))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the scope stops the job instead of being
            // reported to the user as a print failure.
            throw e
        } catch (e: Exception) {
            logger.e(e) { "Error processing print document: ${request.name}" }
            val errorMessage = e.message ?: "Unknown error"
            showErrorSnackbar(errorMessage, request)
        }
    }

    suspend fun showErrorSnackbar(message: String, request: DocumentSource) {
        val fullMessage = Res.string.snackbar_print_failed.format(message)
        outputSink.post(
            fullMessage.snackbarFromText(
                action = SnackbarAction(Res.string.snackbar_retry) {
                    // trySend does not suspend. The retried request joins the back of the queue,
                    // behind any requests already waiting.
                    queue.trySend(request)
                },
                duration = SnackbarMessageDuration.Indefinite,
                withDismissAction = true,
            )
        )
    }
}
