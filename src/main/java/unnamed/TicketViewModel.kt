package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import kotlinx.coroutines.sync.withLock
import com.sydelio.core.common.value.Price
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.TicketStatus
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drives the ticket screen: owns the bound ticket flow, the presentation state and
 * the device-authority gate.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalEncodingApi::class)
class TicketViewModel(
    private val ticketService: TicketService,
    internal val deviceRegistry: TicketAuditor,
    private val authorityGate: AuthorityGate,
    private val deviceSettings: SettingsRepository,
    private val connectivity: NetworkMonitor,
    val registerId: RecordId,
    val sessionId: RecordId,
    val ticketId: RecordId,
    internal val reopener: TicketReopener,
) : ViewModel() {

    private val log = Logger.withTag("TicketViewModel")

    /**
     * The screen's state; the ticket screen's merged actions (ViewModelAction) update it too.
     */
    internal val _uiState = MutableStateFlow(TicketUiState())
    val uiState: MutableStateFlow<TicketUiState> = _uiState

    /**
     * The live ticket for this screen. Null until the first emission.
     */
    val ticketFlow: StateFlow<PopulatedTicket?> = ticketService
        .observeTicket(ticketId)
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)

    init {
        // The do-not-buy check of the ticket's seller and of its driver: when the ticket opens and
        // whenever either changes (a pick sets it on the ticket); no customer clears the result.
        ticketFlow.map { it?.vendor?.customer?.id }.distinctUntilChanged()
            .onEach { checkVendorDoNotBuy(doNotBuyCustomer(it)) }.launchIn(viewModelScope)
        ticketFlow.map { it?.driver?.customer?.id }.distinctUntilChanged()
            .onEach { checkDriverDoNotBuy(doNotBuyCustomer(it)) }.launchIn(viewModelScope)
    }

    /** Device the authority gate acquires for; resolved lazily from the device settings. */
    var activeDevice: DeviceId? = null

    /** Completed by the authority dialog with the cashier's choice. */
    var pendingAuthority: CompletableDeferred<AuthorityResolution>? = null

    var isBusy: Boolean = false

    /** Set as the restart prompt's "continue" goes on to the tare check or the upload (ViewModelAction mode 4). */
    var paused: Boolean = false

    /** Set once ViewModelAction's load (its last mode) has been launched, so it runs once per view model. */
    var loadStarted: Boolean = false

    /** What the ticket screen has selected; ViewModelAction mode 9 clears it. */
    var selected: Any? = null

    fun select(item: Any?) {
        selected = item
    }

    /** Whether the screen's confirmation prompt shows; the fallback UiActionDispatcher action hides it as it confirms. */
    var promptVisible: Boolean = false

    /**
     * Resolves device authority, showing the authority dialog when it cannot be acquired.
     * Returns `true` to proceed (acquired or overridden) and `false` when the cashier cancels.
     */
    suspend fun resolveAuthority(): Boolean {
        // Once overridden, the gate is skipped for the rest of this ViewModel's life.
        if (authorityOverridden) {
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
                val device = activeDevice ?: deviceSettings.getDeviceId().also { activeDevice = it }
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
            when (res.await().also { pendingAuthority = null }) {
                // Retry repeats the whole round, including the connectivity check.
                AuthorityResolution.Retry -> continue
                AuthorityResolution.Cancel -> {
                    _uiState.update { it.copy(authorityState = AuthorityState.Idle) }
                    return false
                }
                AuthorityResolution.Override -> {
                    authorityOverridden = true
                    _uiState.update { it.copy(authorityState = AuthorityState.Idle) }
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
        val raw = deviceSettings.observeString("receipt_logo").first()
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
        return ticket.items.any { it.item.price == null || it.item.price == Price.ZERO }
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

    /** Set by Override: the authority gate is skipped from then on. */
    var authorityOverridden: Boolean = false

    internal val tickets: TicketRepository get() = ticketService as TicketRepository

    /** The account's price lists, for the ticket's price-list choice. */
    val priceLists: StateFlow<List<PriceListRef>> = tickets.observePriceLists(registerId)
        .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /** The authority dialog's choice (Retry, Cancel or Override) for the round waiting on it. */
    fun resolveAuthority(resolution: AuthorityResolution) {
        pendingAuthority?.complete(resolution)
    }

    fun setDescription(description: String) = runTicketAction { SetTicketDescriptionAction(tickets, ticketId, description, sessionId).run() }

    fun setPriceList(priceList: PriceListRef) = runTicketAction { tickets.setPriceList(ticketId, priceList.id, sessionId) }

    /** The ticket's price list becomes its seller's or driver's own ([TicketPriceListSave]). */
    fun savePriceListTo(customerId: com.sydelio.core.model.CustomerId, priceListId: com.sydelio.core.model.price.PriceListId) {
        viewModelScope.launch(block = NonCancellableAction(this, customerId, priceListId.uuid, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Holds the ticket (TicketActionCoroutine kind 3). */
    fun holdTicket() = launchTicketAction(3)

    /** Closes an open or held ticket, then the screen goes back (TicketActionCoroutine kind 1). */
    fun closeTicket() = launchTicketAction(1)

    /** Voids the ticket (confirmed by its dialog), logs the VOIDED audit event, then the screen goes back (TicketActionCoroutine's void, kind 6). */
    fun voidTicket() = launchTicketAction(6)

    /** One ticket action at a time: TicketActionCoroutine's [kind], which asks for the authority and clears the busy flag when done. */
    private fun launchTicketAction(kind: Int) {
        if (isBusy) return
        isBusy = true
        viewModelScope.launch(block = TicketActionCoroutine(this, null, kind))
    }

    /**
     * Pay: with a line that has no price, the zero-price warning asks first ([confirmed] after
     * it); then the payment route follows.
     */
    fun payTicket(confirmed: Boolean) = runTicketAction {
        val warn = !confirmed && hasZeroPricedItem()
        _uiState.update { it.copy(displayZeroPriceWarning = warn, navigate = if (warn) null else PaymentTarget) }
    }

    /** The screen followed uiState.navigate, or dismissed the zero-price warning. */
    fun navigationHandled() {
        _uiState.update { it.copy(navigate = null, displayZeroPriceWarning = false) }
    }

    /**
     * The picked customer becomes the ticket's seller (VENDOR) or driver (any other role), with the
     * rules of the first commit's pick (ItemCreationHandler, out): a vehicle whose owner is neither
     * the picked customer nor the other party leaves the ticket first, and the customer's price list
     * is applied after (the driver's only where the ticket has none).
     */
    fun setCustomer(result: CustomerResult) = runTicketAction {
        val host = TaskHost(tickets.api, tickets.ticketBus)
        val vendor = result.role == com.sydelio.ui.navigation.CustomerRole.VENDOR
        val ticket = ticketFlow.value
        val owner = ticket?.vehicle?.customerId
        if (owner != null && owner != (if (vendor) ticket.driver else ticket.vendor)?.customer?.id && owner != result.customerId) {
            tickets.takeVehicleOff(ticketId, sessionId)
        }
        // Written and queued under localEdits: the action's authority acquire changes the back end's row, and the pull that
        // follows must not store that row's older party over this one.
        localEdits.withLock {
            kotlinx.coroutines.coroutineScope {
                if (vendor) SetTicketVendorJob(host, ticketId, result.customerId.uuid, sessionId).invoke(this)
                else SetTicketDriverJob(host, ticketId, result.customerId.uuid, sessionId).invoke(this)
            }
        }
        if (!vendor && ticket?.priceList != null) return@runTicketAction
        val priceList = tickets.api.database.observeCustomer(result.customerId).first()?.priceListId ?: return@runTicketAction
        tickets.setPriceList(ticketId, priceList, sessionId)
    }

    /**
     * Adds an empty commodity item (priced in the base unit of the account's unit of measure),
     * queues its CreateItem, then the item editor opens on it (TicketActionCoroutine's kind 2).
     */
    fun addItem() = runTicketAction { createItem() }

    /** Add item's body, which TareCheckCoroutine's item creators run too. */
    internal suspend fun createItem() {
        val unit = loadAccount(tickets.api.database, registerId, backStackObserver)?.defaultUnitOfMeasure ?: return
        val pricingUnit = com.sydelio.core.model.weight.PricingUnit.entries.first { it.unitOfMeasure == unit && it.multiplier == 1 }
        val cache = tickets.api.database as com.sydelio.data.database.cache.CacheDatabase
        val items = ItemCacheStore(cache.scrapDao(), tickets.ticketBus, cache)
        val itemId = items.findItemId(registerId, ticketId, sessionId, pricingUnit)
        tickets.ticketBus.acknowledgeChange(com.sydelio.core.model.Change.CreateItem(itemId, com.sydelio.core.model.TicketId(ticketId), pricingUnit, kotlin.time.Clock.System.now()), sessionId)
        _uiState.update { it.copy(navigate = TicketIdEvent(itemId)) }
    }

    /** Why the last reopen left the ticket as it was; null when it didn't. */
    val reopenRefusal = MutableStateFlow<String?>(null)

    /**
     * Reopens a held, closed or paid ticket (TicketReopener: its rounding lines removed, the till
     * reversal written where the account has a cash drawer, REOPENED audited unless it was held).
     */
    fun reopenTicket() = runTicketAction {
        reopenRefusal.value = when (runCatching { reopener.reopenTicket(registerId, ticketId, sessionId) }.getOrElse { it }) {
            AcceptedResult -> null
            NoTillSessionResult -> "No open till session to reverse the payment in"
            AccountMissingResult -> "The account is not on this device"
            is MissingPermissionException -> "You don't have permission to reopen tickets"
            else -> "The ticket could not be reopened"
        }
    }

    /** The picked vehicle becomes the ticket's. */
    fun setVehicle(vehicleId: com.sydelio.core.model.VehicleId) = runTicketAction { SetTicketVehicleTask(tickets, vehicleId.uuid, ticketId, sessionId).invoke() }

    /** Runs one ticket action at a time, and only with the ticket's authority (acquired or overridden). */
    private fun runTicketAction(action: suspend () -> Unit) {
        if (isBusy) return
        isBusy = true
        viewModelScope.launch {
            try {
                if (resolveAuthority()) action()
            } finally {
                isBusy = false
            }
        }
    }
}
