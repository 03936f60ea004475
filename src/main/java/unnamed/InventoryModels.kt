package unnamed

import com.sydelio.feature.inventory.PackageFilters
import kotlinx.coroutines.flow.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import androidx.room3.util.performSuspending
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentSave
import com.sydelio.core.model.ShipmentStatus
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.hardware.scale.ScaleReader
import java.math.BigDecimal
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

/**
 * What the inventory's view models work on: the cache, the change queue, the signed-in user's
 * account and id, and the device's settings (the scale).
 */
class InventoryContext(val cache: CacheDatabase, val changes: ChangeRepository, val settings: SettingsRepository, val accountId: AccountId, val userId: Uuid, val snackbars: AccountOptions) {
    suspend fun queue(change: Change) = changes.acknowledgeChange(change, userId)

    /** The package's status column (the first commit's LocalStoreTask kind 20), then SetPackageStatus queued: the package editor's save and the shipment's add and removal. */
    @Suppress("UNCHECKED_CAST")
    suspend fun setPackageStatus(id: PackageId, status: PackageStatus) {
        performSuspending(cache, false, true, LocalStoreTask(null, status, id.uuid, null, 20) as suspend (androidx.sqlite.SQLiteConnection) -> Any?)
        queue(Change.SetPackageStatus(id, status))
    }

    /** Reads one weight from the configured scale: the stable reading, else the last one, or the scale's failure. */
    suspend fun readScale(): Weight {
        val scale = ScaleConfigReader(settings).readScaleSettings() ?: throw IllegalStateException("Scale is not configured")
        val reader = ScaleReader(scale, Dispatchers.IO)
        // As the first commit's ScaleViewModel.observeScale: a failure disconnects the reader, then reaches the caller.
        val readings = flow { reader.connect(this) }.catch { reader.disconnect(); throw it }.flowOn(reader.dispatcher).toList()
        val reading = readings.lastOrNull() as? ValidResult ?: throw IllegalStateException((readings.lastOrNull() as? InvalidResult)?.toString() ?: (readings.lastOrNull() as? ScaleState.Error)?.message ?: "No reading")
        return parseWeight(reading.weight)!!
    }
}

/** A typed weight ("150.5") as a Weight, null when blank or not a number. */
fun parseWeight(text: String): Weight? = text.trim().takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()?.let { Weight(it.movePointRight(Weight.DECIMALS).toLong()) }

private fun <T> ViewModel.state(flow: kotlinx.coroutines.flow.Flow<T>, initial: T): StateFlow<T> = flow.stateIn(viewModelScope, SharingStarted.Eagerly, initial)

/**
 * The body of InventoryViewModel.inventoryFlow (the stock table's rows, CommonUtils4.showList): each
 * commodity's loose weight and the weight of its packages in the filter's statuses, anew on each filter.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InventoryFlowBody(private val viewModel: InventoryViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val cache = viewModel.packageUseCase.database.database
        collector.emitAll(viewModel.filter.flatMapLatest { cache.observeInventoryRows(AccountId(viewModel.dispatcher), (it as PackageFilters).selections) })
    }
}

/**
 * FlowSuspendLambda kind 6's read: the packages of [sql] (the account's, in [statuses], of the category and
 * the commodity when given), each with its commodity and pictures as PackageQuery loads it.
 */
class PackageQueryCallable(
    private val sql: String, private val dao: ItemQueries, private val accountId: Uuid, private val statuses: Set<PackageStatus>,
    private val size: Int, private val categoryId: Uuid?, private val commodityId: Uuid?, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (androidx.sqlite.SQLiteConnection) -> List<PopulatedPackage> {
    override suspend fun invoke(connection: androidx.sqlite.SQLiteConnection): List<PopulatedPackage> {
        val statement = connection.prepare(sql)
        val ids = try {
            statement.bindText(1, accountId.toString())
            statuses.forEachIndexed { index, status -> statement.bindText(index + 2, status.toString()) }
            listOf(categoryId, categoryId, commodityId, commodityId).forEachIndexed { index, id ->
                if (id == null) statement.bindNull(size + 2 + index) else statement.bindText(size + 2 + index, id.toString())
            }
            buildList { while (statement.step()) add(Uuid.parse(statement.getText(statement.getColumnNames().indexOf("id")))) }
        } finally {
            statement.close()
        }
        return ids.mapNotNull { PackageQuery(dao, it).findById(connection) }
    }
}

/** MappedFlow kind 20 (FlowSuspendLambda kind 6): the loaded packages as the packages tab's rows. */
fun MappedFlow(packages: kotlinx.coroutines.flow.Flow<List<PopulatedPackage>>, kind: Int): kotlinx.coroutines.flow.Flow<List<PackageRow>> = packages.map { list -> list.map { it.pkg } }

/** The shipments' store on the view model's cache and change queue (its package repository's). */
private val InventoryViewModel.shipmentStore get() = ShipmentStore(ShipmentDao(packageUseCase.database.database), packageUseCase.logger)

/** A new draft shipment; the screen then opens it. */
fun InventoryViewModel.newShipment() = createShipment { events.value = events.value + InventoryEvent.OpenShipment(it) }

/** A new draft shipment, stored and queued; [onCreated] opens it. */
fun InventoryViewModel.createShipment(onCreated: (ShipmentId) -> Unit) {
    viewModelScope.launch {
        val save = ShipmentSave(ShipmentId(), AccountId(dispatcher), Clock.System.now(), null, null, null, null, ShipmentStatus.DRAFT, null)
        saveShipment(shipmentStore, auxDispatcher, save)
        onCreated(save.id)
    }
}

internal suspend fun saveShipment(context: InventoryContext, save: ShipmentSave) =
    saveShipment(ShipmentStore(context.cache.shipmentDao(), context.changes), context.userId, save)

internal suspend fun saveShipment(store: ShipmentStore, userId: Uuid, save: ShipmentSave) = localEdits.withLock {
    suspendCoroutineUninterceptedOrReturn<Any?> { SaveShipmentTask(store, save, userId, null).invoke(null, it) }
}

/** Route.CommodityInventory: a commodity's loose weight, its packages and its counts. */
class CommodityInventoryScreen(private val context: InventoryContext, val commodityId: CommodityId) : ViewModel() {
    val row = state(context.cache.observeInventoryRows(context.accountId, PackageStatus.entries.toSet()), emptyList())
    val packages = state(androidx.room3.coroutines.createFlow(context.cache, false, arrayOf("commodity", "picture", "package")) { connection ->
        PackageQuery(context.cache.itemQueriesDao(), commodityId.uuid).findByCommodity(connection).map { it.pkg }
    }, emptyList())
    val history = state(context.cache.observeReconciliations(commodityId), emptyList())

    /** A new draft package of the commodity (the first commit's DispatchSuspendTask kind 2): a PackageAdded event, which the screen opens. */
    fun addPackage() { viewModelScope.launch { DispatchSuspendTask(2, this@CommodityInventoryScreen).run() } }

    // What DispatchSuspendTask kind 2 reads the screen by (as the first commit's CommodityInventoryScreen is made).
    val accountRepository get() = AccountRepository(context.cache.accountDao())
    val accountId get() = context.accountId.uuid
    val accountContext get() = context.snackbars
    val packageCreator get() = context.packages()
    val itemId get() = context.userId
    val targetId get() = commodityId.uuid
    val logger = co.touchlab.kermit.Logger.withTag("CommodityInventoryScreen")
    val uiState = MutableStateFlow(CommodityInventoryUiState(false, commodityId.uuid, "", 0L, emptyList<Any?>(), false, null, emptyList<Any?>()))
}

/** Route.Reconcile: the counted loose stock of a commodity, typed or read from the scale. */
class ReconcileScreen(private val context: InventoryContext, val commodityId: CommodityId) : ViewModel() {
    val actual = MutableStateFlow("")
    /** The counted weight (ComposableContentLambda kind 13's input): the typed actual weight, zero until one is typed. */
    @JvmField val currentWeight = actual.map { parseWeight(it) ?: Weight.ZERO }
    /**
     * The loose stock's bounds (kind 13's summary card), null until read; see init. The figures are
     * guesses, as nothing in the first commit says what they are: lower = the inventory list's loose
     * weight; upper = that plus Σ(gross − net) of the unreconciled items; time = the last count's.
     */
    @JvmField val summary = MutableStateFlow<ComposableContentLambdaParts.WeightRangeSummary?>(null)
    /** The commodity's unreconciled items and packages (kind 13's two lists): what Save counts. */
    @JvmField val primaryItems = MutableStateFlow<List<PopulatedItem>>(emptyList())
    @JvmField val secondaryItems = MutableStateFlow<List<PopulatedPackage>>(emptyList())
    /** The count can be changed until Save runs, and again when the save fails. */
    @JvmField val isEditable = MutableStateFlow(true)
    val notes = MutableStateFlow("")
    val message = MutableStateFlow<String?>(null)

    /** The commodity's unreconciled items (ItemRelationQuery, variant 2) and packages (PackageQuery), as the count takes them. */
    private suspend fun counted(): Pair<List<PopulatedItem>, List<PopulatedPackage>> {
        val cache = context.cache
        @Suppress("UNCHECKED_CAST")
        val items = performSuspending(cache, true, false) { ItemRelationQuery(cache.scrapDao(), commodityId.uuid, 2)(it) } as List<PopulatedItem>
        return items to performSuspending(cache, true, false) { PackageQuery(cache.itemQueriesDao(), commodityId.uuid).findUnreconciledByCommodity(it) }
    }

    init {
        // Guessed figures (see summary): the inventory list's loose weight for the commodity
        // (observeInventoryRows) is the lower bound; the upper one adds back what the counted items'
        // tares and deductions took off their gross. The summary's time is the last count's.
        viewModelScope.launch {
            val row = context.cache.observeInventoryRows(context.accountId, emptySet()).first().firstOrNull { it.commodityId == commodityId.uuid }
            val (items, packages) = counted()
            primaryItems.value = items
            secondaryItems.value = packages
            val loose = row?.looseWeight ?: 0L
            val takenOff = items.sumOf { (it.item.gross ?: Weight.ZERO).rawValue - it.netWeight.rawValue }
            val last = context.cache.observeReconciliations(commodityId).first().firstOrNull()
            summary.value = ComposableContentLambdaParts.WeightRangeSummary(last?.createdAt, loose, loose + takenOff)
        }
    }

    /** The weight typed in kind 13's input (ViewModelCallback kind 6). */
    fun setCurrentWeight(weight: Weight) {
        actual.value = weight.toString()
    }

    fun readScale() {
        viewModelScope.launch {
            runCatching { context.readScale() }.onSuccess { actual.value = it.toString() }.onFailure { message.value = it.message }
        }
    }

    /**
     * Records the count through the first commit's ReconcileChangeTask: the commodity's unreconciled
     * items (ItemRelationQuery, variant 2) and packages (PackageQuery) are handed to it; in one
     * transaction it stores the reconciliation row with the counted amount and its difference from
     * the loose stock, tags those items and packages, then queues CreateReconciliation.
     */
    fun save(onSaved: () -> Unit) {
        val amount = parseWeight(actual.value) ?: run { message.value = "Enter the actual weight"; return }
        isEditable.value = false
        viewModelScope.launch {
            val cache = context.cache
            val repository = ReconciliationRepository(cache.transitionDispatcherDao(), cache.scrapDao(), cache.itemQueriesDao(), context.changes.changeDao, cache)
            val (items, packages) = counted()
            runCatching { ReconcileChangeTask(repository, context.userId, commodityId.uuid, items, packages, amount, context.accountId.uuid, notes.value.trim())() }
                .onSuccess { onSaved() }.onFailure { isEditable.value = true; message.value = it.message }
        }
    }
}

/** Route.PackageEdit: one package's commodity, type, weights, notes and status. */
class PackageEditScreen(private val context: InventoryContext, val packageId: PackageId, private val printer: PrintQueue?) : ViewModel() {
    val stored = state(context.cache.observePackage(packageId), null)
    val commodities = state(context.cache.observeInventoryRows(context.accountId, emptySet()), emptyList())
    val commodityId = MutableStateFlow<CommodityId?>(null)
    val type = MutableStateFlow<PackageType?>(null)
    val gross = MutableStateFlow("")
    val tare = MutableStateFlow("")
    val notes = MutableStateFlow("")
    val status = MutableStateFlow(PackageStatus.DRAFT)
    val message = MutableStateFlow<String?>(null)
    /** The package's photos (their labels). */
    val photos = state(context.cache.observePackagePhotos(packageId), emptyList())

    /**
     * A photo from the camera (PackageEditResultHandler): kept as the package's picture under
     * "packages" (its label a new id) and its upload queued (UploadPicture).
     */
    fun addPhoto(path: String) {
        viewModelScope.launch {
            val label = Uuid.random().toString()
            val file = java.io.File(path).canonicalPath
            // The first commit's picture insert (TableInsertAdapter table 14).
            performSuspending(context.cache, false, true) { connection ->
                TableInsertAdapter(context.cache, 14.toByte()).insert(connection, PictureEntity(context.accountId.uuid, label, packageId.uuid, "packages", file, Clock.System.now()))
            }
            context.queue(Change.UploadPicture(packageId.uuid, "packages", label, file))
        }
    }

    init {
        viewModelScope.launch {
            // The stored row that shows the form (packageEdit) fills its fields first, so nothing typed there is replaced.
            val row = stored.filterNotNull().first()
            commodityId.value = row.commodityId
            type.value = row.packageType
            gross.value = row.gross?.toString() ?: ""
            tare.value = row.tare?.toString() ?: ""
            notes.value = row.notes ?: ""
            status.value = row.status
        }
    }

    /** Gross (true) or tare (false) from the scale. */
    fun readScale(intoGross: Boolean) {
        viewModelScope.launch {
            runCatching { context.readScale() }
                .onSuccess { (if (intoGross) gross else tare).value = it.toString() }
                .onFailure { message.value = it.message }
        }
    }

    /** Writes each changed field to the cache and queues its change. */
    fun save(onSaved: () -> Unit) {
        val row = stored.value ?: return
        val grossWeight = parseWeight(gross.value)
        if (grossWeight == null && gross.value.isNotBlank()) { message.value = "Gross is not a number"; return }
        val tareWeight = parseWeight(tare.value)
        if (grossWeight != null && tareWeight != null && tareWeight > grossWeight) {
            message.value = "Tare is more than gross"
            return
        }
        // As the first commit's WeightRangeCheck: a weight outside numeric(15,4) never reaches the
        // store, and the editor says which one (PackageViewModel.showOutOfRange).
        if (grossWeight != row.gross && !WeightLimits.isValidOrNull(grossWeight)) { message.value = "Gross is out of range"; return }
        if (tareWeight != row.tare && !WeightLimits.isValidOrNull(tareWeight)) { message.value = "Tare is out of range"; return }
        viewModelScope.launch {
            val id = packageId.uuid
            val cache = context.cache
            if (commodityId.value != row.commodityId) {
                cache.write("UPDATE package SET commodity_id = ? WHERE id = ?", commodityId.value?.uuid, id)
                context.queue(Change.SetPackageCommodity(packageId, commodityId.value))
            }
            if (type.value != row.packageType) {
                PackageTypeUpdater(context.packages(), id, type.value, context.userId).update()
            }
            if (grossWeight != row.gross && grossWeight != null) {
                // Under NonCancellable, as WeightRangeCheck runs the store: it completes even if the editor's scope ends.
                withContext(NonCancellable) { SetPackageGrossContinuation(context.packages(), id, grossWeight, context.userId)(this) }
            } else if (grossWeight != row.gross) {
                cache.write("UPDATE package SET gross = ? WHERE id = ?", null, id)
                context.queue(Change.SetPackageGross(packageId, null))
            }
            if (tareWeight != row.tare && tareWeight != null) {
                withContext(NonCancellable) { TareStepCoroutine(context.packages(), id, tareWeight, context.userId).invokeSuspend() }
            } else if (tareWeight != row.tare) {
                cache.write("UPDATE package SET tare = ? WHERE id = ?", null, id)
                context.queue(Change.SetPackageTare(packageId, null))
            }
            val text = notes.value.trim()
            if (text != row.notes.orEmpty()) {
                PackageNotesUpdater(context.packages(), id, text, context.userId)()
            }
            // Done (the first commit's PackageViewModel.doneClicked): a package still DRAFT moves to UNASSIGNED.
            val done = if (row.status == PackageStatus.DRAFT && status.value == PackageStatus.DRAFT) PackageStatus.UNASSIGNED else status.value
            if (done != row.status) context.setPackageStatus(packageId, done)
            onSaved()
        }
    }

    /** The stored package's label to the label printer. */
    fun printLabel() {
        val row = stored.value ?: return
        val commodity = commodities.value.firstOrNull { it.commodityId == row.commodityId?.uuid }?.commodityName
        viewModelScope.launch { printer?.enqueue(PackageLabel(row, commodity)) }
    }

    fun delete(onDeleted: () -> Unit) {
        viewModelScope.launch {
            DeletePackageLambda(context.packages(), packageId.uuid, context.userId).run()
            onDeleted()
        }
    }
}

/** A picked buyer, carrier or package handed back to the shipment (RouteScreenContent case 26's listeners, kinds 0, 1, 2). */
class ShipmentResultHandler(private val model: ShipmentViewModel, completion: kotlin.coroutines.Continuation<*>?, private val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        when (kind.toInt()) {
            0 -> model.buyerId.value = result as com.sydelio.core.model.BuyerId
            1 -> model.carrierId.value = result as com.sydelio.core.model.CarrierId
            else -> model.addPackage(result as PackageId)
        }
    }
}

/** A buyer (kind 9) or carrier (kind 8) read by the scanner, set on the shipment (ShipmentViewModel.sendRequest). */
class ShipmentParty(val uuid: Uuid, val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        val shipment = param as ShipmentViewModel
        if (kind.toInt() == 9) shipment.buyerId.value = com.sydelio.core.model.BuyerId(uuid) else shipment.carrierId.value = com.sydelio.core.model.CarrierId(uuid)
        return Unit
    }
}

/** A shipment's text field edited (kind 20: its seal number, blank for none), sent through ShipmentViewModel.sendRequest. */
class ShipmentField(val value: String?, val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        (param as ShipmentViewModel).seal.value = value ?: ""
        return Unit
    }
}

/** A logger under a fixed tag, as the hand-lowered handlers call it (its tag and config read as fields). */
class TaggedLogger(@JvmField val tag: String) {
    @JvmField val config: co.touchlab.kermit.LoggerConfig = co.touchlab.kermit.Logger.config

    fun processLog(severity: co.touchlab.kermit.Severity, tag: String, message: String, throwable: Throwable?) {
        co.touchlab.kermit.Logger.processLog(severity, tag, throwable, message)
    }
}

/** The camera's picture handed back to the package editor (kind 28): kept as the package's photo. */
class PackageEditResultHandler(@JvmField val model: PackageEditScreen, @JvmField val navigator: Navigator, unused: Any?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        model.addPhoto((result as com.sydelio.ui.navigation.CameraReturnValue).path)
    }
}

/** A screen's navigation with an argument (kind 2, the package editor's: the route it is given, such as its photo's camera). */
class NavigatorArgHandler(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : SingleArgLambda {
    override fun invoke(param: Any?): Any? {
        navigator.navigate(param as com.sydelio.ui.navigation.Route)
        return Unit
    }
}

/** A package made on the commodity's screen, which the screen opens (DispatchSuspendTask kind 2). */
class PackageAdded(val packageId: PackageId)

/** What the inventory screen opens next (InventoryViewModel.events): a package or a shipment just created. */
sealed class InventoryEvent {
    class OpenPackage(@get:JvmName("getId") val id: PackageId) : InventoryEvent()
    class OpenShipment(@get:JvmName("getId") val id: ShipmentId) : InventoryEvent()
}

/** A category or commodity the filter dialog offers: its id, name and (a commodity's) category. */
class InventoryChoice(@JvmField val id: Uuid, @JvmField val name: String, @JvmField val categoryId: Uuid?)
