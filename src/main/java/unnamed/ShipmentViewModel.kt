package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentSave
import com.sydelio.core.model.ShipmentStatus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope

@Suppress("LongParameterList")
class ShipmentViewModel(
    private val session: ShipmentRepository2,
    private val router: PackageRepository2,
    private val analytics: AccountRepository,
    private val preferences: TicketReceipts,
    @JvmField val config: AccountOptions,
    private val resources: PrintQueue,
    scanner: ScanSource,
    private val onOpen: UuidValue,
    private val onClose: UuidValue,
    private val onError: UuidValue,
    private val context: InventoryContext,
) : CloseableViewModel() {

    @JvmField val logger = TaggedLogger("ShipmentViewModel")

    /**
     * Re-queries whenever any listed table changes; Eagerly starts collecting at once and holds
     * null until the first row.
     */
    val shipment = session.dao.let { repo ->
        ShipmentRowFlow(
            observeTables(
                repo.db,
                true, arrayOf("commodity", "picture", "package", "carrier", "buyer", "shipment"), ShipmentQuery(repo, onError)
            ),
            1
        )
    }.onEach { shipment: ShipmentHolder? ->
        if (shipment != null && shipment is Shipment) logger.v("shipment:$shipment")
        else
            logger.e("No shipment")
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    private val mutableState = MutableStateFlow(ShipmentSearchState(false))

    private val _state = mutableState.asStateFlow()
    /**
     * Exposed read-only, so only this class can change the state.
     */
    val state get() = _state


    init {
        // Each scan as BarcodeResultHandler kind 0 (this lambda's compiled form) handles it: a package's through
        // runAction, a buyer's or carrier's through sendRequest, an unreadable one shown.
        // Scans that arrive before a shipment is loaded are dropped, not queued.
        WrappedEventFlow(scanner.eventFlow, 0).onEach(BarcodeResultHandler(this, null, 0) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }


    fun runAction(id: UuidValue) {
        // A reading: createPrintJob exists nowhere; runAction's callers (BarcodeResultHandler kind 0, ParseTargetAction)
        // hand it a scanned package label's id, and it adds a scanned package to the shipment.
        viewModelScope.launch {
            sendRequest {
                addPackage(PackageId(id))
            }
        }
    }


    /**
     * Does nothing while no shipment is loaded; errors from block are logged and shown instead of
     * propagating.
     */
    fun sendRequest(block: SingleArgLambda) {
        shipment.value?.let {
            viewModelScope.launch {
                try {
                    block(this@ShipmentViewModel)
                } catch (e: Exception) {
                    // it is the shipment that was loaded when sendRequest was called.
                    logger.e("changeState action error: $it", e)
                    resources.show("failed to change status")
                }
            }
        }
    }

    // What the route's screen and its actions read beyond the first commit's members, written plain from their
    // callers (ShipmentScreen, ParseTargetAction, UiActionDispatcher action 10, ActionCallback3 kinds 7 and 8,
    // the case's result listeners) over the inventory's cache and change queue ([context]).

    /** The shipment being edited (the route's bolId, the first commit's tenth value). */
    val shipmentId = ShipmentId(onError)
    val stored = context.cache.observeShipment(shipmentId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val packages = context.cache.observeShipmentPackages(shipmentId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val buyers = context.cache.observeBuyers(context.accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val carriers = context.cache.observeCarriers(context.accountId).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val buyerId = MutableStateFlow<com.sydelio.core.model.BuyerId?>(null)
    val carrierId = MutableStateFlow<com.sydelio.core.model.CarrierId?>(null)
    val shippingDate = MutableStateFlow("")
    val dueDate = MutableStateFlow("")
    val seal = MutableStateFlow("")
    val status = MutableStateFlow(ShipmentStatus.DRAFT)
    val message = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // The stored row that shows the form (shipmentScreen) fills its fields first, so nothing picked or typed there is replaced.
            val row = stored.filterNotNull().first()
            buyerId.value = row.buyerId
            carrierId.value = row.carrierId
            shippingDate.value = row.shippingDate?.toString() ?: ""
            dueDate.value = row.dueDate?.toString() ?: ""
            seal.value = row.sealNumber ?: ""
            status.value = row.status
        }
    }

    /** A package picked or scanned: on this shipment, ASSIGNED. */
    fun addPackage(id: PackageId) {
        viewModelScope.launch { assign(id) }
    }

    private suspend fun assign(id: PackageId) {
        // On the shipment through the first commit's PackageRepository2.updatePackage (PackageBolUpdater:
        // the write, then SetPackageBol), then its status (LocalStoreTask kind 20, as the package editor's).
        router.updatePackage(id.uuid, shipmentId.uuid, context.userId)
        context.setPackageStatus(id, PackageStatus.ASSIGNED)
    }

    /** The package chosen to add by the package search (UiActionDispatcher action 10 adds it). */
    val selection = MutableStateFlow<PackageId?>(null)
    /**
     * The package search's state, busy while one runs, so action 10 starts one only when idle. A reading: the
     * first commit's one ui state (mutableState, state; ShipmentSearchState, made with `false`) taken as the one that
     * UiActionDispatcher action 10 reads under these names, by its shape and as its only reader.
     */
    val mutableSearchState get() = mutableState
    val searchState: StateFlow<ShipmentSearchState> get() = state

    /**
     * The search's work (SearchExecutor kind 25): the chosen package, looked up in the cache, is
     * added when it is on no shipment; else the screen's message says why not.
     */
    suspend fun addFound(id: PackageId) {
        val row = context.cache.observePackage(id).first()
        when {
            row == null -> message.value = "No such package"
            row.shipmentId != null -> message.value = "The package is already on a shipment"
            else -> assign(id)
        }
    }

    fun removePackage(id: PackageId) {
        viewModelScope.launch { release(id) }
    }

    fun removeAll() {
        viewModelScope.launch { packages.value.forEach { release(it.id) } }
    }

    private suspend fun release(id: PackageId) {
        // Off the shipment through the first commit's PackageRepository2.updatePackage, then UNASSIGNED.
        router.updatePackage(id.uuid, null, context.userId)
        context.setPackageStatus(id, PackageStatus.UNASSIGNED)
    }

    /** Saves the shipment (SaveShipmentTask: the cache row and the SaveShipment change). */
    fun save(onSaved: () -> Unit) {
        val row = stored.value ?: return
        val shipping = shippingDate.value.trim().ifEmpty { null }?.let { runCatching { kotlinx.datetime.LocalDate.parse(it) }.getOrNull() ?: run { message.value = "Dates are YYYY-MM-DD"; return } }
        val due = dueDate.value.trim().ifEmpty { null }?.let { runCatching { kotlinx.datetime.LocalDate.parse(it) }.getOrNull() ?: run { message.value = "Dates are YYYY-MM-DD"; return } }
        if (shipping == null && !status.value.allowedWithoutShippingDate) {
            message.value = "A ${status.value} shipment needs a shipping date"
            return
        }
        viewModelScope.launch {
            saveShipment(context, ShipmentSave(shipmentId, row.accountId, row.createdAt, shipping, due, carrierId.value, buyerId.value, status.value, seal.value.trim().ifEmpty { null }))
            onSaved()
        }
    }

    /** The stored shipment's bill of lading to the document printer. */
    fun printBillOfLading() {
        val row = stored.value ?: return
        viewModelScope.launch { resources.enqueue(BillOfLading(row, packages.value)) }
    }

    /** Cancels the shipment: its packages are released and it is saved CANCELLED. */
    fun cancel(onSaved: () -> Unit) {
        status.value = ShipmentStatus.CANCELLED
        save {
            viewModelScope.launch {
                packages.value.forEach { release(it.id) }
                onSaved()
            }
        }
    }
}
