package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.domain.reports.ReportGrouping
import kotlinx.datetime.LocalDate

// What the purchase report's view model and loaders call, written from those callers.

/** The report's cache access (PurchaseReportViewModel.accountRepository): the item report queries' DAO. */
class CashDrawerService(@JvmField val dao: ScrapDao)

/** The database a DAO runs on. */
val ScrapDao.database: RoomDatabase get() = __db

/** The report queries (MonthlyTotalsQuery) as the tally loader names them. */
typealias AccountQuery = MonthlyTotalsQuery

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
