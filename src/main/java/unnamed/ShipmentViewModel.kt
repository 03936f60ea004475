package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ShipmentViewModel(
    private val session: ShipmentRepository,
    private val router: PackageRepository2,
    private val analytics: AccountRepository,
    private val preferences: BatchDispatcher,
    private val config: AccountOptions,
    private val resources: PrintQueue,
    scanner: ScanSource,
    private val onOpen: UuidValue,
    private val onClose: UuidValue,
    private val onError: UuidValue
) : CloseableViewModel() {

    private val logger = Logger2.withTag("ShipmentViewModel")

    /**
     * Re-queries whenever any listed table changes; Eagerly starts collecting at once and holds
     * null until the first row.
     */
    private val shipment = session.dao.let { repo ->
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


    private val mutableState = MutableStateFlow(ShipmentUiState(false))

    private val _state = mutableState.asStateFlow()
    /**
     * Exposed read-only, so only this class can change the state.
     */
    val state get() = _state


    init {
        // Null barcodes are ignored.
        ScanEventFlow(scanner.eventFlow, 0).onEach { barcode ->
            if (barcode == null) {
                return@onEach
            }

            // Scans that arrive before a shipment is loaded are dropped, not queued.
            if (shipment.value == null) {
                return@onEach
            }
            sendRequest {
                router.updateShipment(shipment.value!!.id, barcode.barcodeData)
            }
        }.launchIn(viewModelScope)
    }


    fun runAction(id: UuidValue) {
        viewModelScope.launch {
            sendRequest {
                router.createPrintJob(shipment.value!!.id, id)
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
                    block()
                } catch (e: Exception) {
                    // it is the shipment that was loaded when sendRequest was called.
                    logger.e("changeState action error: $it", e)
                    resources.show("failed to change status")
                }
            }
        }
    }
}
