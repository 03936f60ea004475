package unnamed

import com.sydelio.hardware.print.model.PrinterDriver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A print job that may open the cash drawer after printing. */
interface DrawerPrintSource {
    fun opensDrawer(): Boolean
}

/** A receipt for the receipt printer; opensDrawer is the document's drawer request. */
data class ReceiptPrintJob(
    val printer: TokenProvider,
    val elements: List<*>,
    val opensDrawer: Boolean,
) : ItemsSource, DrawerPrintSource {
    override fun source(): TokenProvider = printer
    override fun items(): List<*> = elements
    override fun opensDrawer(): Boolean = opensDrawer
}

/** A label for the label printer. */
data class LabelPrintJob(
    val printer: TokenProvider,
    val elements: List<*>,
) : ItemsSource {
    override fun source(): TokenProvider = printer
    override fun items(): List<*> = elements
}

/** A document (bill of lading, statement) for the document printer, printed under its title. */
data class DocumentPrintJob(
    val printer: TokenProvider,
    val elements: List<*>,
    val title: String,
) : ItemsSource {
    override fun source(): TokenProvider = printer
    override fun items(): List<*> = elements
}

/** The job reached the printer. */
object PrintSuccess {
    override fun toString() = "PrintSuccess"
}

/** The job did not print; message is what the user is shown. */
class PrintFailure(val cause: Throwable?, val message: String) {
    constructor(message: String) : this(null, message)

    override fun toString() = "PrintFailure($message)"
}

/**
 * Sends one job of the print queue to its printer's driver and shows a failed print as a snackbar
 * with a retry. The Star driver prints through the printer service; the system driver hands the
 * job's pages (its elements, drawn on letter pages at 72 dpi) to Android printing from the
 * activity; the Zebra SDK is not on this device, so Zebra jobs fail with that message.
 */
class PrintJobSender(
    private val queue: PrintQueue,
    private val job: ItemsSource,
    private val printer: ActivityHolder,
    private val request: DocumentSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val driver = job.source().driver
        val result = when (driver) {
            PrinterDriver.StarMicronics -> queue.printerRepo.print(job)
            PrinterDriver.System -> {
                val pages = ArrayList(job.items())
                val print = PrintDocumentJob(printer.activity, request.name, pages, 612, 792, 72, pages.size, queue.printerRepo, null)
                @Suppress("UNCHECKED_CAST")
                (print as suspend (CoroutineScope) -> Any?).invoke(scope)
            }
            PrinterDriver.Zebra -> PrintFailure("No $driver printer driver on this device")
        }
        queue.logger.i { "Print result for ${request.name}: $result" }
        if (result is PrintFailure) {
            queue.showErrorSnackbar(result.message, request)
        }
    }
}
