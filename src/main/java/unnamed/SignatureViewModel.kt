package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.ui.common.util.SnackbarMessage
import com.sydelio.ui.common.util.SnackbarMessageDuration

import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.AccountId
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.io.files.Path

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class SignatureViewModel(
    ticketRepository: TicketService,
    val settingsSource: SettingsRepository,
    private val dataSource: PaymentRecordRepository,
    private val deviceSource: TillStationRepository,
    private val pictures: OfflinePictureRepository,
    private val printer: PrintQueue,
    private val receiptRenderer: TicketReceipts,
    private val drawerKey: UuidValue,
    private val printerKey: UuidValue,
    private val settingsKey: UuidValue
) : CloseableViewModel() {

    private val logger = Logger.withTag("SignatureViewModel")

    val stateFlow = MutableStateFlow(SignatureUiState(null, null, false, null, false));
    val state = stateFlow.asStateFlow()

    init {
        // The ticket follows the cache for as long as vmScope lives.
        ticketRepository.observeTicket(settingsKey)
            .onEach { stateFlow.update { s -> s.copy(ticket = it) } }
            .launchIn(vmScope)
        // The signature tablet's model and the cashier signature setting (SignatureStateUpdater).
        vmScope.launch { SignatureStateUpdater(this@SignatureViewModel, 0)() }
        vmScope.launch { SignatureStateUpdater(this@SignatureViewModel, 1)() }
    }

    /**
     * Stores the seller's [signature] (a JPEG; null when the step is skipped) as the ticket's
     * signature picture, queued for upload, prints the receipt (which opens the drawer where the
     * station opens it), and finishes the step.
     */
    fun finish(signature: ByteArray?) {
        // Ignores taps while the signature is being stored.
        if(state.value.busy) return;
        stateFlow.update { it.copy(busy = true) }
        vmScope.launch {
            try {
                if (signature != null) {
                    val file = File.createTempFile("signature", ".jpg").apply { writeBytes(signature) }
                    UploadPictureFile(pictures, Path(file.path), drawerKey, settingsKey, "signature", "tickets", printerKey)
                }
                printTicket()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(e) { "Finishing the signature step failed" }
            }
            stateFlow.update { it.copy(busy = false, finished = true) }
        }
    }

    suspend fun maybeOpenDrawer() {
        val records = dataSource.queryRecords(settingsKey)
        val should = records.any { it.paymentMethod == PaymentMethod.Cash && !it.voided }
        val isAvailable = if (should) {
            isCashDrawerAvailable()
        } else false
        logger.d {
            "Opening drawer: $isAvailable"
        }
        if (isAvailable) printer.enqueue(OpenDrawerAction())
    }

    /**
     * The ticket's receipt on the receipt printer (barcode and logo as set), opening the drawer
     * with it after a cash payment where the device's station opens it; a Printing snackbar shows
     * meanwhile.
     */
    suspend fun printTicket() {
        logger.d { "Printing ticket" }
        val message = SnackbarMessage("Printing ticket", duration = SnackbarMessageDuration.Indefinite)
        printer.outputSink.show(message)
        try {
            val records = dataSource.queryRecords(settingsKey)
            val cash = records.any { it.paymentMethod == PaymentMethod.Cash && !it.voided }
            // Short-circuits, so the drawer's station is only looked up after a cash payment.
            val openDrawer = cash && isCashDrawerAvailable()
            val printBarcode = settingsSource.getBoolean("print_barcode").first()
            // An empty or undecodable logo becomes null rather than failing the print.
            val logo = settingsSource.observeString("receipt_logo").first()
                ?.takeIf { it.isNotEmpty() }
                ?.runCatching { kotlin.io.encoding.Base64.decode(this) }?.getOrNull()
            printer.enqueue(receiptRenderer.collectUserStates(settingsKey, openDrawer, printBarcode == true, logo))
        } finally {
            printer.outputSink.dismiss(message)
        }
    }

    suspend fun isCashDrawerAvailable(): Boolean {
        val deviceId = settingsSource.getDeviceId()
        val device = deviceSource.observeStationByDevice(AccountId(drawerKey), deviceId).first()
        // A missing device counts as having no drawer.
        return device?.opensDrawer ?: false
    }
}
