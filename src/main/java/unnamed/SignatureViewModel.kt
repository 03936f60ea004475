package unnamed

import co.touchlab.kermit.Logger

import com.sydelio.core.model.PaymentMethod
import com.sydelio.ui.common.util.SnackbarMessageDuration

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
    private val settingsSource: SettingsRepository,
    private val dataSource: PaymentRecordRepository,
    private val deviceSource: TillStationRepository,
    private val receiptRenderer: SurfaceNodeProcessor,
    private val paymentRepository: TicketSignatureFetcher,
    private val jobTracker: AccountOptions,
    private val printer: PrintQueue,
    private val drawerKey: UuidValue,
    private val printerKey: UuidValue,
    private val settingsKey: UuidValue
) : CloseableViewModel() {

    private val logger = Logger.withTag("SignatureViewModel")

    val stateFlow = MutableStateFlow(SignatureUiState());
    val state = stateFlow.asStateFlow()

    private var pendingRequest: PictureRef? = null
    private var receiptJob: Deferred<Boolean>? = null

    init {
        // The title follows the observed cache tables for as long as vmScope lives.
        ticketRepository.observeCacheTables(settingsKey)
            .onEach { stateFlow.update { s -> s.copy(title = it) } }
            .launchIn(vmScope)

        // Each watcher runs in its own coroutine because collect never returns.
        vmScope.launch { handleLoading() }
        vmScope.launch { handleError() }
    }

    fun startLoading(callback: Callback) {
        // Ignores taps while a request is in flight so only one signature fetch runs at a time.
        if(state.value.busy) return;
        stateFlow.update { it.copy(busy = true) }
        vmScope.launch { initiateRequest(PictureRef(callback)) }
    }

    suspend fun maybeOpenDrawer() {
        val records = dataSource.queryRecords(settingsKey)
        val should = records.any { it.paymentMethod == PaymentMethod.Cash && !it.settled }
        val isAvailable = if (should) {
            isCashDrawerAvailable()
        } else false
        logger.d {
            "Opening drawer: $isAvailable"
        }
        if (isAvailable) printer.enqueue(ZeroArgCommand)
    }

    suspend fun printTicket(){
        logger.d { "Printing ticket" }
        // The snackbar's cancel action cancels this job, which ends the print call from the
        // snackbar.
        val job = currentCoroutineContext().job

        val message = snackbarFromResource(
            resource = LazyHolders.lazySlot42.value,
            dismissAction = SnackbarAction(LazyTypeHolder.cancelLabel.value, JobCanceller2(job)),
            duration = SnackbarMessageDuration.Indefinite
        )
        jobTracker.show(message)
        try {
            val records = dataSource.queryRecords(settingsKey)
            val cash = records.any { it.paymentMethod == PaymentMethod.Cash && !it.settled }
            // Short-circuits, so the drawer device is only looked up when an unsettled cash record
            // exists.
            val openDrawer = cash && isCashDrawerAvailable()
            val printBarcode = settingsSource.observeString("print_barcode").first()
            // An empty or undecodable logo becomes null rather than failing the print.
            val logo = settingsSource.setDeviceId("receipt_logo")
                ?.takeIf{ it.isNotEmpty() }
                ?.runCatching { Base64Codec.standard.decode(this) }?.getOrNull()

            val composed =
                receiptRenderer.collectUserStates(settingsKey, openDrawer, printBarcode == true, logo)
            printer.enqueue(composed)
        } finally {
            jobTracker.dismiss(message)
        }
    }

    /**
     * Retries once with the stored request when the earlier attempt finished with false, then
     * waits for the result.
     */
    suspend fun checkPrinterReady(): Boolean {
        val job = receiptJob ?: return true // no request started yet
        if(job.isCompleted){
            if(!job.await()){
                receiptJob = pendingRequest?.let {
                    vmScope.async {
                        sendRequest(it)
                    }
                }
            }
        }
        return receiptJob?.await() ?: true
    }

    suspend fun isCashDrawerAvailable(): Boolean {
        val deviceId = settingsSource.getDeviceId()
        val device = deviceSource.observeDevice(drawerKey, deviceId).first()
        // A missing device counts as having no drawer.
        return device?.hasCashDrawer ?: false
    }

    private suspend fun initiateRequest(request: PictureRef) {
        // Only the first request starts a job; later calls are ignored while receiptJob is set.
        if(receiptJob == null){
            pendingRequest = request
            receiptJob = vmScope.async {
                sendRequest(request)
            }
        }
    }

    private suspend fun sendRequest(request: PictureRef): Boolean {
        val result = paymentRepository.fetch(request)
        // busy is cleared whatever the outcome, and error is set only for a success holding false.
        stateFlow.update { it.copy(busy = false, error = result.valueOrNull() == false) }
        // Only a success holding true counts as printed.
        return result.valueOrNull() == true
    }

    private suspend fun handleLoading() {
        stateFlow
            .map { it.busy }
            .distinctUntilChanged().collect { loading ->
                if (loading) {
                    val message = snackbarFromResource(
                        resource = LazyHolders.lazySlot40.value,
                        dismissAction = SnackbarAction(LazyHolders.lazySlot41.value)
                    )
                    jobTracker.show(message)
                } else {
                    // dismissAll also clears the error snackbar, and the error watcher's
                    // dismissAll clears this one.
                    jobTracker.dismissAll()
                }
            }
    }

    private suspend fun handleError() {
        stateFlow
            .map { it.error }
            .distinctUntilChanged().collect { error ->
                if (error) {
                    val message = snackbarFromResource(
                        resource = LazyHolders.lazySlot43.value,
                        dismissAction = SnackbarAction(LazyHolders.lazySlot41.value)
                    )
                    jobTracker.show(message)
                } else {
                    jobTracker.dismissAll()
                }
            }
    }
}
