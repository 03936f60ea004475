package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.domain.reports.ReportGrouping
import kotlinx.datetime.LocalDate
import kotlin.time.Instant

// What the purchase report's view model and loaders call, written from those callers.

/** The report's cache access (PurchaseReportViewModel.accountRepository): the item report queries' DAO. */
class CashDrawerService(@JvmField val dao: ScrapDao)

/** The database a DAO runs on. */
val ScrapDao.database: RoomDatabase get() = __db

object DaoSupport {
    /** Runs [block], a suspend function of the connection, on [database]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun performSuspending(block: Any, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(database, isReadOnly, inTransaction, block as suspend (SQLiteConnection) -> Any?)
}

/** The summaries' load for a date range, payment method (null for all), grouping and location. */
interface ReportSuspendFunction6 {
    suspend fun invoke(start: LocalDate, end: LocalDate, paymentMethod: PaymentMethod?, grouping: ReportGrouping, locationId: LocationId?): Any?
}

/** What the monthly chart totals: the whole account, one commodity or one category. */
sealed interface ChartSource

object AllLocations : ChartSource

/** One commodity's items. */
data class ChartSourceRecord(val id: Uuid) : ChartSource

/** One category's items. */
data class ChartSourceSummary(val id: Uuid) : ChartSource

/** One month's figure of the chart: its year, its month (1 to 12) and its weight or money as a number. */
data class ChartEntry(val year: Int, val month: Int, val value: Double)

/** A month's net weight (the report queries keep it in the field they name amount). */
val ChartWeight.weight: Long get() = amount

// The monthly totals as ChartEntriesLoader calls them on the report's DAO: the report queries
// (MonthlyTotalsQuery) of the items created from [start] to [end], at [location] or at every
// location; money in variants 0, 2, 3 and net weight in 1, 5, 6, of the account, one category or
// one commodity.
suspend fun ScrapDao.incomePerMonth(accountId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<RawEntryDouble>(accountId, start, end, location, 0)
suspend fun ScrapDao.incomePerMonthForLocation(categoryId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<RawEntryDouble>(categoryId, start, end, location, 2)
suspend fun ScrapDao.incomePerMonthForSource(commodityId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<RawEntryDouble>(commodityId, start, end, location, 3)
suspend fun ScrapDao.weightPerMonth(accountId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<ChartWeight>(accountId, start, end, location, 1)
suspend fun ScrapDao.weightPerMonthForLocation(categoryId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<ChartWeight>(categoryId, start, end, location, 5)
suspend fun ScrapDao.weightPerMonthForSource(commodityId: Uuid, start: Instant, end: Instant, location: LocationId?) =
    monthly<ChartWeight>(commodityId, start, end, location, 6)

@Suppress("UNCHECKED_CAST")
private suspend fun <T> ScrapDao.monthly(subject: Uuid, start: Instant, end: Instant, location: LocationId?, variant: Int): List<T> =
    performSuspending(database, true, false,
        MonthlyTotalsQuery(this, subject, start, end, location?.uuid, null, variant.toByte()) as suspend (SQLiteConnection) -> List<T>)
