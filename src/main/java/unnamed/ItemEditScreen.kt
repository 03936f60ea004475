package unnamed

import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AuditReason
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Route.ItemEdit (RouteScreenContent case 28): the item editor's view model. The first commit names it
// ItemEditScreen here and in RouteScreenProvider case 16, and ItemEditViewModel in ItemEditViewModel.kt and
// its other users; it is one class: ItemEditScreen is an ItemEditViewModel, made with the first commit's
// seventeen values in RouteScreenProvider's order, and adds what the first commit's class lacks (its
// saveName and updateField launch empty blocks): the row, the picker's lists, the save and the delete,
// written plain from the case and the item jobs. Its out-of-range and deleted messages are ItemEditViewModel's
// (the app's snackbar).

/** The item as the cache holds it. */
data class ItemEditRow(
    val ticketId: Uuid,
    val commodityId: Uuid?,
    val gross: Weight?,
    val tare: Weight?,
    val deduction: Weight?,
    val contamination: Percentage?,
    val price: Price?,
    val notes: String?,
)

/** The editor's fields as typed; blank leaves a value as it is. */
data class ItemEditForm(
    val commodityId: Uuid?,
    val gross: String,
    val tare: String,
    val deduction: String,
    val contamination: String,
    val price: String,
    val notes: String,
)

/** What the editor has finished: the item saved, or deleted. */
enum class ItemEditOutcome { Saved, Deleted }

/**
 * The item being edited ([editedItemId]; the first commit's class names it locationId): its row, the account's commodities (category, then commodity), whether
 * the user may set a price by hand (SET_PRICE), and the save, which runs each changed value's job
 * (the cache row written, its change queued under the user); a price typed by hand is a manual
 * price, audited as MANUAL_PRICE on the ticket.
 */
class ItemEditScreen(
    lookups: LookupRepository,
    commodityStore: CommoditySaveSource,
    locations: LocationsRepository,
    private val itemCache: ItemCacheStore,
    accounts: AccountRepository,
    stockStore: StockStore,
    scanHandler: ScanHandler,
    private val auditor: TicketAuditor,
    updateItemUseCase: UpdateItemUseCase,
    itemValidator: ItemValidator,
    itemFormatter: ItemFormatter,
    snackbars: AccountOptions,
    printQueue: PrintQueue,
    scope: CoroutineScope,
    private val accountId: Uuid,
    private val userId: Uuid,
    private val editedItemId: Uuid,
    users: EnrolledUserStore,
) : ItemEditViewModel(
    lookups, commodityStore, locations, itemCache, accounts, stockStore, scanHandler, auditor, updateItemUseCase, itemValidator,
    itemFormatter, snackbars, printQueue, scope, accountId, userId, editedItemId,
) {
    val item: StateFlow<ItemEditRow?> = createFlow(itemCache.database, false, arrayOf("item")) { connection: SQLiteConnection -> readRow(connection) }
        .stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, null)

    /**
     * The account's purchasable commodities, each with its category, through the first commit's query
     * (CommodityQuery2): the drill-down's categories and commodities (the first commit's item editor
     * names them CategoryHolder and CommandRequest).
     */
    val commodities: StateFlow<List<PopulatedCommodity>> = createFlow(itemCache.database, false, arrayOf("commodity", "category")) { connection: SQLiteConnection ->
        CommodityQuery2(CommodityDao(itemCache.database), accountId).queryPurchasableByAccount(connection)
    }.stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, emptyList())

    /** The quick words of the ticket's location (each location keeps its own), by rank and with their colours, for the notes. */
    @Suppress("UNCHECKED_CAST")
    val quickWords: StateFlow<List<QuickWordEntity>> = createFlow(itemCache.database, false, arrayOf("quick_word")) { connection: SQLiteConnection ->
        val location = connection.prepare("SELECT t.location_id FROM item i JOIN ticket t ON t.id = i.ticket_id WHERE i.id = ?").use { s ->
            s.bindText(1, editedItemId.toString())
            if (s.step() && !s.isNull(0)) Uuid.parse(s.getText(0)) else null
        } ?: return@createFlow emptyList()
        (LocalStoreTask(null, location, accountId, null, 25) as suspend (SQLiteConnection) -> List<QuickWordEntity>)(connection)
    }.stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, emptyList())

    val canSetPrice: StateFlow<Boolean> = permissionFlow(users, userId, Permission.SET_PRICE).stateIn(CloseableUtils.scopeOf(this), SharingStarted.Eagerly, false)

    private val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    private val outcomeState = MutableStateFlow<ItemEditOutcome?>(null)
    val outcome: StateFlow<ItemEditOutcome?> = outcomeState.asStateFlow()

    /** The camera's photo handed back to the editor (ItemEditResultHandler); the editor shows its path (no item picture upload exists in the tree). */
    val photo = MutableStateFlow<String?>(null)

    /**
     * Checks every typed value first (a number, not negative, within its column), so that nothing
     * is written when one is wrong; then writes the changed ones in the form's order.
     */
    fun save(form: ItemEditForm) {
        CloseableUtils.scopeOf(this).launch {
            val row = performSuspending(itemCache.database, true, false) { connection -> readRow(connection) }
            if (row == null) return@launch showDeletedError()
            val gross = weight(form.gross, "Gross") ?: return@launch
            val tare = weight(form.tare, "Tare") ?: return@launch
            val deduction = weight(form.deduction, "Deduction") ?: return@launch
            val contamination = parse(form.contamination, "Contamination") { Percentage(it.movePointRight(4).toLong()).quantizedForStorage() } ?: return@launch
            val price = parse(form.price, "Price") { Price(it.movePointRight(4).toLong()).takeIf(Price::isValid) } ?: return@launch
            val manualPrice = price.value?.takeIf { it != row.price }
            if (manualPrice != null && !canSetPrice.value) {
                messageState.value = "You don't have permission to set a price"
                return@launch
            }
            val id = ItemId(editedItemId)
            if (form.commodityId != null && form.commodityId != row.commodityId) {
                performSuspending(itemCache.database, false, true) { connection -> connection.update("commodity_id", form.commodityId.toString()) }
                itemCache.remote.acknowledgeChange(Change.SetItemCommodity(id, CommodityId(form.commodityId)), userId)
            }
            gross.value?.takeIf { it != row.gross }?.let { kotlinx.coroutines.coroutineScope { SetItemGrossJob(itemCache, editedItemId, it, userId).invoke(this) } }
            tare.value?.takeIf { it != row.tare }?.let {
                itemCache.updateTareWeight(row.ticketId, editedItemId, it)
                itemCache.remote.acknowledgeChange(Change.SetItemTare(id, it), userId)
            }
            deduction.value?.takeIf { it != row.deduction }?.let { WeightDeductionTask(itemCache, editedItemId, it, userId).invoke() }
            contamination.value?.takeIf { it != row.contamination }?.let {
                performSuspending(itemCache.database, false, true) { connection -> connection.update("contaminationPercentage", it.rawValue) }
                itemCache.remote.acknowledgeChange(Change.SetItemContamination(id, it), userId)
            }
            if (manualPrice != null) {
                kotlinx.coroutines.coroutineScope { SetPriceAction(itemCache, editedItemId, manualPrice, true, userId).invoke(this) }
                auditor.record(accountId, row.ticketId, AuditReason.MANUAL_PRICE, userId)
            }
            if (form.notes != row.notes.orEmpty()) kotlinx.coroutines.coroutineScope { SetItemNotesJob(itemCache, editedItemId, form.notes, userId).invoke(this) }
            outcomeState.value = ItemEditOutcome.Saved
        }
    }

    /** Deletes the item (DeleteItem queued), then the editor goes back. */
    fun delete() {
        CloseableUtils.scopeOf(this).launch {
            deleteItem(itemCache, editedItemId, userId)
            outcomeState.value = ItemEditOutcome.Deleted
        }
    }

    private fun readRow(connection: SQLiteConnection): ItemEditRow? = connection.prepare(
        "SELECT ticket_id, commodity_id, gross, tare, deduction, contaminationPercentage, price, notes FROM item WHERE id = ?"
    ).use { s ->
        s.bindText(1, editedItemId.toString())
        if (!s.step()) null
        else ItemEditRow(Uuid.parse(s.getText(0)), s.text(1)?.let(Uuid::parse), s.long(2)?.let(::Weight), s.long(3)?.let(::Weight),
            s.long(4)?.let(::Weight), s.long(5)?.let(::Percentage), s.long(6)?.let(::Price), s.text(7))
    }

    private fun SQLiteConnection.update(column: String, value: Any) {
        prepare("UPDATE item SET $column = ? WHERE id = ?").use { s ->
            if (value is Long) s.bindLong(1, value) else s.bindText(1, value.toString())
            s.bindText(2, editedItemId.toString())
            s.step()
        }
    }

    /** A typed value: Result(null) when blank; null (and the message shown) when it is no number or out of range. */
    private inline fun <T : Any> parse(text: String, name: String, convert: (java.math.BigDecimal) -> T?): Parsed<T>? {
        if (text.isBlank()) return Parsed(null)
        val number = text.trim().toBigDecimalOrNull()
        val value = number?.takeIf { it.signum() >= 0 }?.let { runCatching { convert(it) }.getOrNull() }
        if (value == null) showOutOfRange(name)
        return value?.let { Parsed(it) }
    }

    private fun weight(text: String, name: String): Parsed<Weight>? =
        parse(text, name) { parseWeight(it.toPlainString())?.takeIf { weight -> WeightLimits.isWithinLimit(weight) } }

    class Parsed<T>(val value: T?)
}

private fun SQLiteStatement.text(index: Int): String? = if (isNull(index)) null else getText(index)

private fun SQLiteStatement.long(index: Int): Long? = if (isNull(index)) null else getLong(index)

/** The camera's photo handed back to the item editor (kind 15, RouteScreenContent case 28's result listener). */
class ItemEditResultHandler(@JvmField val model: ItemEditScreen, @JvmField val navigator: Navigator, unused: Any?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        model.photo.value = (result as com.sydelio.ui.navigation.CameraReturnValue).path
    }
}
