package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Price
import com.sydelio.core.model.DeviceId
import com.sydelio.feature.ticket.AuthorityResolution
import com.sydelio.feature.ticket.AuthorityState

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drives the ticket screen: owns the bound ticket flow, the presentation state and
 * the device-authority gate.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalEncodingApi::class)
class TicketViewModel(
    private val ticketRepository: BatchDispatcher,
    private val printerService: SurfaceNodeProcessor,
    private val ticketService: TicketService,
    private val sessionManager: TicketReopener,
    private val deviceRegistry: TicketAuditor,
    private val priceFormatter: PriceFormatter,
    localeProvider: LocaleProvider,
    private val changeDispatcher: ChangeDispatcher,
    private val discountRules: ChangeDispatcher,
    private val authorityGate: AuthorityGate,
    private val receiptPrinter: ReceiptPrinter,
    private val pinPadService: PinPadService,
    deviceSelector: DeviceSelector,
    networkMonitor: NetworkMonitor,
    private val taxCalculator: TaxCalculator,
    private val scannerPort: PriceFormatter,
    private val logger: EventLogger,
    private val deviceState: DeviceStateStore,
    private val storeId: StoreContext,
    private val deviceSettings: DeviceSettingsStore,
    private val connectivity: ConnectivityMonitor,
    scanSource: ScanSource,
    private val locationId: RecordId,
    private val registerId: RecordId,
    private val ticketId: RecordId,
) : BaseViewModel() {

    private val log = TagLogger.withTag("TicketViewModel")

    /**
     * All updates go through this private flow; the screen only sees the read-only uiState.
     */
    private val _uiState = MutableStateFlow(TicketUiState())
    val uiState: StateFlow<TicketUiState> = _uiState.asStateFlow()

    /**
     * The live ticket for this screen. Null until the first emission.
     */
    val ticketFlow: StateFlow<Ticket?> = ticketService
        .observeTicket(ticketId)
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)

    /** Follows the customer of the bound ticket, restarting whenever it changes. */
    val customerDetails = ticketFlow
        .filterNotNull()
        .map { it.customerId }
        .distinctUntilChanged()
        .transformLatest { customerId -> emitAll(networkMonitor.observeCustomer(customerId)) }

    /**
     * Resolved once for locationId at construction and not recomputed afterwards.
     */
    val localeContext = localeProvider.contextFor(locationId)

    /** Set once the one-time ticket load has been started. */
    private var loadStarted: Boolean = false

    /** Device the authority gate acquires for; resolved lazily from the device settings. */
    var activeDevice: DeviceId? = null

    /** Completed by the authority dialog with the cashier's choice. */
    var pendingAuthority: CompletableDeferred<AuthorityResolution>? = null

    var isBusy: Boolean = false

    init {
        viewModelScope.launch { deviceSelector.refresh() }
        viewModelScope.launch { receiptPrinter.warmUp() }

        // ticketFlow starts at null, so pinPadService first receives a null customer and then one
        // call per distinct customer id.
        ticketFlow.map { it?.customerId }.distinctUntilChanged().onEach { customerId ->
            pinPadService.bindCustomer(customerId)
        }.launchIn(viewModelScope)

        // Mirrors every connectivity change into the device state store for as long as the
        // ViewModel lives.
        connectivity.isOnline.onEach { online -> deviceState.setOnline(online) }.launchIn(viewModelScope)

        ticketFlow.map { it?.state }.distinctUntilChanged().onEach { state ->
            logger.ticketStateChanged(state)
        }.launchIn(viewModelScope)

        // distinctUntilChanged compares item lists by equality, so recalculation runs only when
        // the item contents change, starting with null before the first ticket.
        ticketFlow.map { it?.items }.distinctUntilChanged().onEach { items ->
            taxCalculator.recalculate(items)
        }.launchIn(viewModelScope)

        // onEach dispatches scans one at a time in arrival order, so a slow dispatch holds back
        // later scans.
        scanSource.events
            .map { event -> event }
            .onEach { event -> ticketRepository.dispatchScan(event) }
            .launchIn(viewModelScope)
    }

    /**
     * Starts the one-time ticket load if it hasn't started yet and the bound ticket is in a
     * loadable state.
     */
    fun ensureLoaded() {
        val ticket = ticketFlow.value
        // loadStarted is shared with startPrefetch, so whichever runs first stops the other from
        // ever starting.
        if (!loadStarted && ticket.isOpenHeldOrClosed()) {
            // Set before launching, so a repeat call never starts a second load.
            loadStarted = true
            viewModelScope.launch {
                sessionManager.load(ticketId)
            }
        }
    }

    /**
     * Resolves device authority, showing the authority dialog when it cannot be acquired.
     * Returns `true` to proceed (acquired or overridden) and `false` when the cashier cancels.
     */
    suspend fun resolveAuthority(): Boolean {
        // Once overridden, the gate is skipped for the rest of this ViewModel's life.
        if (uiState.value.authorityOverridden) {
            return true
        }
        // Loop covers "Try again": a fresh acquire after a failure.
        while (true) {
            // Offline skips acquire and goes straight to the dialog in the Failed state.
            if (!connectivity.isOnline.value) {
                _uiState.update { it.copy(authorityState = AuthorityState.Failed) }
            } else {
                _uiState.update { it.copy(authorityState = AuthorityState.Acquiring) }
                // The device id is read from settings only once and cached; onDeviceSelected
                // replaces it.
                val device = activeDevice ?: deviceSettings.deviceId().also { activeDevice = it }
                // A timeout yields null, which counts as a failed acquire just like false.
                val acquired = withTimeoutOrNull(15.seconds) {
                    authorityGate.acquire(device)
                }
                if (acquired == true) break
                _uiState.update { it.copy(authorityState = AuthorityState.Failed) }
            }
            // A fresh deferred is published each round; the dialog must complete whatever
            // pendingAuthority currently holds.
            val res = CompletableDeferred<AuthorityResolution>()
            pendingAuthority = res
            when (res.await()) {
                // Retry repeats the whole round, including the connectivity check.
                AuthorityResolution.Retry -> continue
                AuthorityResolution.Cancel -> {
                    _uiState.update { it.copy(authorityState = AuthorityState.Idle) }
                    return false
                }
                AuthorityResolution.Override -> {
                    _uiState.update { it.copy(authorityOverridden = true, authorityState = AuthorityState.Idle) }
                    return true
                }
            }
        }
        // Reached only through the break after a successful acquire.
        _uiState.update { it.copy(authorityState = AuthorityState.Idle) }
        return true
    }

    /**
     * Reads the base64-encoded receipt logo and decodes it to bytes. Returns null on a missing
     * or empty value or a decode failure.
     */
    suspend fun loadReceiptLogo(): ByteArray? {
        val raw = deviceSettings.getString("receipt_logo")
        // A null or empty value returns null without attempting a decode.
        if (raw.isNullOrEmpty()) return null
        // Malformed base64 throws, and runCatching turns any throwable into null.
        return runCatching {
            Base64.decode(raw)
        }.getOrNull()
    }

    /**
     * Whether any line on the bound ticket has a missing or zero [Price].
     */
    fun hasZeroPricedItem(): Boolean {
        val ticket = ticketFlow.value ?: return false
        // A missing price counts the same as Price.ZERO.
        return ticket.items.any { it.price == null || it.price == Price.ZERO }
    }

    /**
     * Starts the background load of the ticket body. Subsequent calls are no-ops.
     */
    fun startPrefetch() {
        // Shares loadStarted with ensureLoaded; a prior ensureLoaded load also makes this a no-op.
        if (loadStarted) return
        loadStarted = true
        viewModelScope.launch { deviceRegistry.prefetch(ticketId) }
    }

    /**
     * Re-binds the open ticket to [deviceId]. Ignored while no loadable ticket is bound.
     */
    fun onDeviceSelected(deviceId: DeviceId) {
        val existing = ticketFlow.value ?: return
        if (!existing.isOpenHeldOrClosed()) return
        viewModelScope.launch {
            // Does nothing while pendingAuthority holds a deferred.
            if (pendingAuthority != null) return@launch
            // Unlike resolveAuthority, this acquire has no timeout.
            val gateProceed = authorityGate.acquire(deviceId)
            // activeDevice changes only on a successful acquire; a failure keeps the previous
            // device.
            if (gateProceed) activeDevice = deviceId
            _uiState.update {
                it.copy(authorityState = if (gateProceed) AuthorityState.Idle else AuthorityState.Failed)
            }
        }
    }
}
