package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.map
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.CameraId
import kotlinx.coroutines.flow.Flow

// What MappingCollector's modes name and the build lacked, written from that one caller (its
// callers, the flows of another version of the view models, are out of the build). Served library
// classes come under the names MappingCollector uses.

/** A BLE peripheral's state (mode 2 tells Connected apart): Kable's State. */
typealias DeviceState = com.juul.kable.State

/** A PagingData as paging serves it (modes 7, 22, 24). */
typealias PagedData = PagingData<Any>

/** The contact and account rows that modes 20, 21 and 23 map for a screen. */
typealias BuyerModel = BuyerRow
typealias CarrierModel = CarrierRow

/** A reading's acquisition state (KindedFlow kinds 0 and 1: modes 0 and 4). */
sealed interface AcquisitionState {
    /** Nothing acquired. */
    object Idle : AcquisitionState

    /** What was acquired was taken away. */
    class Removed : AcquisitionState
}

/** An acquisition state a key press raised (mode 0 tells it apart). */
class KeyPressEvent : AcquisitionState

/** What checkAuthResponse gives for a PDF417 barcode (mode 3). */
sealed interface AuthCheck

class AuthCheckPassed(@JvmField val payload: Any) : AuthCheck

class AuthCheckFailed(@JvmField val message: String) : AuthCheck

/** A PDF417 barcode's text read as a driver's licence, as ScannerEvent.parse reads it (ScanResultParser). */
fun checkAuthResponse(text: String): AuthCheck = when (val licence = ScanResultParser.parse(text)) {
    is ScanResultParser.Result.License -> AuthCheckPassed(licence.license)
    is ScanResultParser.Result.Error -> AuthCheckFailed(licence.message)
}

/** The logger call mode 3 makes: the message goes to kermit under the logger's tag. */
fun TaggedLogger.log(severity: co.touchlab.kermit.Severity, tag: String, message: String, throwable: Throwable?) =
    processLog(severity, tag, message, throwable)

/**
 * Mode 7's input: a PagingData shared through paging's CachedPageEventFlow, as paging's cachedIn
 * shares it (paging's own holder, MulticastedPagingData, is not public). The tracker hears when a
 * collection of the cached events starts and ends.
 */
internal class SharedPagedData(
    @JvmField val source: PagingData<Any>,
    @JvmField val cache: CachedPageEventFlow<Any>,
    @JvmField val tracker: ActiveFlowTracker?,
) {
    suspend fun markStarted() {
        tracker?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
    }

    suspend fun markCompleted() {
        tracker?.onComplete(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
    }
}

internal val <T : Any> CachedPageEventFlow<T>.events: Flow<PageEvent<T>> get() = downstreamFlow

internal fun <T : Any> CachedPageEventFlow<T>.cachedEvent(): PageEvent.Insert<T>? = getCachedEvent()

/** Mode 22 and 24: paging's map over each item. */
fun PagingData<Any>.mapItems(transform: suspend (Any) -> Any): PagingData<Any> = map(transform)

/** Mode 22's row mapping: a row to its UI row. */
object PagedRowMapper : suspend (Any) -> Any {
    override suspend fun invoke(row: Any): Any = PagedRow(row)
}

/** Mode 24's mapping: a row to its section's UI row. */
object PagedSectionMapper : suspend (Any) -> Any {
    override suspend fun invoke(row: Any): Any = PagedSection(row)
}

/** A paged row as a list shows it (PagedRowMapper). */
data class PagedRow(@JvmField val row: Any)

/** A paged section row as a list shows it (PagedSectionMapper). */
data class PagedSection(@JvmField val row: Any)

/** The camera chosen (mode 9). */
data class CameraSelected(@JvmField val cameraId: CameraId)

/** A setting's switch (mode 15). */
interface SwitchState {
    fun isToggledOn(): Boolean
}

/** A camera's settings with the device paired to it (mode 19). */
class CameraConfig(@JvmField val pairedDevice: String?)

/** The preference keys that modes 12 to 14 read. */
object SettingsKeys {
    @JvmField val sizeKey = intPreferencesKey("size")
    @JvmField val flagsKey = stringPreferencesKey("flags")
    @JvmField val soundKey = booleanPreferencesKey("sound")
}

/** The till session's figures under the names mode 11 reads (the daily cash summary's sums). */
val TillSession.createdAt get() = openedAt
val TillSession.billedPrice get() = closedAt
val TillSession.floatAmount get() = Money(openingFloat)
val TillSession.cashIn: Money? get() = closingActual
val TillSession.cashOut: Money? get() = closingExpected
val TillSession.cardIn: Money? get() = variance

/** The UI rows that modes 8, 20, 21, 23, 25 and 26 to 28 map their rows to. */
data class PricedCommodityUi(@JvmField val commodity: CommodityEntity, @JvmField val category: CategoryEntity?)
data class CommodityUi(@JvmField val commodity: CommodityEntity, @JvmField val category: CategoryEntity?)
data class CategoryUi(@JvmField val category: CategoryEntity)
data class BuyerUi(@JvmField val buyer: BuyerRow)
data class CarrierUi(@JvmField val carrier: CarrierRow)
data class AccountUi(@JvmField val account: AccountRow)

fun PopulatedCommodity.toPricedCommodityUi() = PricedCommodityUi(commodity, category)
fun PopulatedCommodity.toCommodityUi() = CommodityUi(commodity, category)
fun CategoryEntity.toCategoryUi() = CategoryUi(this)
fun BuyerRow.toBuyerUi() = BuyerUi(this)
fun CarrierRow.toCarrierUi() = CarrierUi(this)
fun AccountRow.toAccountUi() = AccountUi(this)

// What ConvertingCollector's modes name (SwitchedFlow kinds 0 and 1 wrap it).

/** Mode 0's input: the window's layout; its display features, of which the folding ones pass. */
val androidx.window.layout.WindowLayoutInfo.features get() = displayFeatures

/**
 * Mode 1's store states, the tree's copy of datastore's (Item, IntSizedContainer, MinusOneValue):
 * read data, a read that failed, and the state before the first read. ConvertingCollector names
 * them CaptureEvent, ErrorState and PendingState (those names stand for other classes elsewhere).
 */
class StoreData(@JvmField val data: Any?, version: Int) : Item(version)

class StoreReadError(@JvmField val error: Throwable, version: Int) : Item(version)

class StoreUninitialized : Item(-1)
