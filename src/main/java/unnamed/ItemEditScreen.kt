package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Route.ItemEdit (RouteScreenContent case 28): the item editor's view model, written plain from its
// case and the item jobs (ItemEditViewModel.kt, the first commit's, is a garbled class whose
// constructor names about ten types that exist nowhere).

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
 * The item being edited: its row, the account's commodities (category, then commodity), whether
 * the user may set a price by hand (SET_PRICE), and the save, which runs each changed value's job
 * (the cache row written, its change queued under the user); a price typed by hand is a manual
 * price, audited as MANUAL_PRICE on the ticket.
 */
class ItemEditScreen(
    private val items: ItemCacheStore,
    private val auditor: TicketAuditor,
    users: EnrolledUserStore,
    private val accountId: Uuid,
    private val userId: Uuid,
    val itemId: Uuid,
) : ViewModel() {
    val item: StateFlow<ItemEditRow?> = createFlow(items.database, false, arrayOf("item")) { connection: SQLiteConnection -> readRow(connection) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The account's purchasable commodities, each with its category, through the first commit's query
     * (CommodityQuery2): the drill-down's categories and commodities (the first commit's item editor
     * names them CategoryHolder and CommandRequest).
     */
    val commodities: StateFlow<List<PopulatedCommodity>> = createFlow(items.database, false, arrayOf("commodity", "category")) { connection: SQLiteConnection ->
        CommodityQuery2(CommodityDao(items.database), accountId).queryPurchasableByAccount(connection)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The quick words of the ticket's location (job 31: each location keeps its own), by rank and with their colours, for the notes. */
    @Suppress("UNCHECKED_CAST")
    val quickWords: StateFlow<List<QuickWordEntity>> = createFlow(items.database, false, arrayOf("quick_word")) { connection: SQLiteConnection ->
        val location = connection.prepare("SELECT t.location_id FROM item i JOIN ticket t ON t.id = i.ticket_id WHERE i.id = ?").use { s ->
            s.bindText(1, itemId.toString())
            if (s.step() && !s.isNull(0)) Uuid.parse(s.getText(0)) else null
        } ?: return@createFlow emptyList()
        (LocalStoreTask(null, location, accountId, null, 25) as suspend (SQLiteConnection) -> List<QuickWordEntity>)(connection)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val canSetPrice: StateFlow<Boolean> = permissionFlow(users, userId, Permission.SET_PRICE).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    private val outcomeState = MutableStateFlow<ItemEditOutcome?>(null)
    val outcome: StateFlow<ItemEditOutcome?> = outcomeState.asStateFlow()

    /** The camera's photo handed back to the editor (ItemEditResultHandler); the editor shows its path (no item picture upload exists in the tree). */
    val photo = MutableStateFlow<String?>(null)

    fun showDeletedError() {
        messageState.value = "This item has been deleted"
    }

    fun showOutOfRange(name: String) {
        messageState.value = "$name is out of range"
    }

    /**
     * Checks every typed value first (a number, not negative, within its column), so that nothing
     * is written when one is wrong; then writes the changed ones in the form's order.
     */
    fun save(form: ItemEditForm) {
        viewModelScope.launch {
            val row = performSuspending(items.database, true, false) { connection -> readRow(connection) }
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
            val id = ItemId(itemId)
            if (form.commodityId != null && form.commodityId != row.commodityId) {
                performSuspending(items.database, false, true) { connection -> connection.update("commodity_id", form.commodityId.toString()) }
                items.remote.acknowledgeChange(Change.SetItemCommodity(id, CommodityId(form.commodityId)), userId)
            }
            gross.value?.takeIf { it != row.gross }?.let { kotlinx.coroutines.coroutineScope { SetItemGrossJob(items, itemId, it, userId).invoke(this) } }
            tare.value?.takeIf { it != row.tare }?.let {
                items.updateTareWeight(row.ticketId, itemId, it)
                items.remote.acknowledgeChange(Change.SetItemTare(id, it), userId)
            }
            deduction.value?.takeIf { it != row.deduction }?.let { WeightDeductionTask(items, itemId, it, userId).invoke() }
            contamination.value?.takeIf { it != row.contamination }?.let {
                performSuspending(items.database, false, true) { connection -> connection.update("contaminationPercentage", it.rawValue) }
                items.remote.acknowledgeChange(Change.SetItemContamination(id, it), userId)
            }
            if (manualPrice != null) {
                kotlinx.coroutines.coroutineScope { SetPriceAction(items, itemId, manualPrice, true, userId).invoke(this) }
                auditor.record(accountId, row.ticketId, AuditReason.MANUAL_PRICE, userId)
            }
            if (form.notes != row.notes.orEmpty()) kotlinx.coroutines.coroutineScope { SetItemNotesJob(items, itemId, form.notes, userId).invoke(this) }
            outcomeState.value = ItemEditOutcome.Saved
        }
    }

    /** Deletes the item (DeleteItem queued), then the editor goes back. */
    fun delete() {
        viewModelScope.launch {
            deleteItem(items, itemId, userId)
            outcomeState.value = ItemEditOutcome.Deleted
        }
    }

    private fun readRow(connection: SQLiteConnection): ItemEditRow? = connection.prepare(
        "SELECT ticket_id, commodity_id, gross, tare, deduction, contaminationPercentage, price, notes FROM item WHERE id = ?"
    ).use { s ->
        s.bindText(1, itemId.toString())
        if (!s.step()) null
        else ItemEditRow(Uuid.parse(s.getText(0)), s.text(1)?.let(Uuid::parse), s.long(2)?.let(::Weight), s.long(3)?.let(::Weight),
            s.long(4)?.let(::Weight), s.long(5)?.let(::Percentage), s.long(6)?.let(::Price), s.text(7))
    }

    private fun SQLiteConnection.update(column: String, value: Any) {
        prepare("UPDATE item SET $column = ? WHERE id = ?").use { s ->
            if (value is Long) s.bindLong(1, value) else s.bindText(1, value.toString())
            s.bindText(2, itemId.toString())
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
