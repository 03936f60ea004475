/*
 * A view model that turns store observations for one item, category and location into StateFlows.
 * These are started eagerly in the view model's own closeable scope. sessionsFlow feeds both items
 * and transactionState. The snackbar helpers show fixed messages built through ErrorMessages.
 * updateField does nothing unless transactionState currently holds true.
 */
package unnamed

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.io.files.Path

@OptIn(ExperimentalCoroutinesApi::class)
open class ItemEditViewModel(
    tagStore: LookupRepository,
    userStore: CommoditySaveSource,
    locationStore: LocationsRepository,
    val itemStore: ItemCacheStore,
    val categoryStore: AccountRepository,
    val stockStore: StockStore,
    val navigator: ScanHandler,
    val resourceProvider: TicketAuditor,
    val updateItemUseCase: UpdateItemUseCase,
    val itemValidator: ItemValidator,
    val itemFormatter: ItemFormatter,
    val snackbarHost: AccountOptions,
    val analytics: PrintQueue,
    val viewModelScope: CoroutineScope,
    val itemId: Uuid,
    val categoryId: Uuid,
    val locationId: Uuid,
) : CloseableViewModel() {
    val logger = Logger.create("ItemEditViewModel")

    /**
     * SharingStarted.Eagerly starts collecting at once and keeps going while the scope lives. The
     * value stays null until the store emits.
     */
    val sessionsFlow = itemStore.observeItems(locationId)
        .stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, null)

    val items = sessionsFlow.transformLatest { session ->
        emit(session)
    }

    val relatedState = tagStore.observeCategory(itemId)
        .stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, emptyList())

    val detailState = userStore.observeCommodities(itemId)
        .stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, emptyList())

    /**
     * transformLatest drops work for an older session when a newer one arrives. The result is true
     * for any non-null session and false before the first one.
     */
    val transactionState = sessionsFlow.transformLatest { session ->
        emit(session != null)
    }.stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, false)

    /**
     * Starts as false until the MappedFlow over the locations emits.
     */
    val countState = MappedFlow(locationStore.observeLocations(categoryId), 3)
        .stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, false)

    fun saveName(name: String, onResult: SingleArgLambda) {
        CloseableUtils.scopeOf(this).launch {}
    }

    fun showDeletedError() {
        snackbarHost.show(ErrorMessages.snackbarOf("This item has been deleted"))
    }

    fun showOutOfRange(name: String) {
        snackbarHost.show(ErrorMessages.snackbarOf("$name is out of range"))
    }

    fun updateField(item: Path, value: String) {
        // This reads the current value. Before any session arrives it is false, so the call
        // returns early.
        if (!transactionState.value) return
        viewModelScope.launch {}
    }
}
