/*
 * Builds per-year chart series of twelve monthly values, from January 1 two years back until now.
 * It reads either weight totals (QUANTITY) or amount totals (COST) from the view model's
 * repository DAO. The query depends on the source: all locations by account id, or a summary or
 * record by its own id, each also narrowed by the optional locationId. Rows become ChartEntry
 * values and are grouped by year. Each year is then expanded to months 1 through 12, with months
 * lacking data set to 0.0.
 */
package unnamed

import com.sydelio.core.model.LocationId
import com.sydelio.feature.reports.ChartDataType
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class ChartEntriesLoader(private val viewModel: PurchaseReportViewModel) {
    @OptIn(ExperimentalTime::class)
    suspend fun load(source: ChartSource, type: ChartDataType, locationId: LocationId?): Map<Int, List<Double>> {
        val repository = viewModel.accountRepository
        // Load entries from db, starting on January 1st two years back
        val nowInstant = Clock.System.now()
        val now = nowInstant.toLocalDateTime(TimeZone.currentSystemDefault())
        // Midnight local time on January 1 of the year two before now; for example, a call in 2025
        // starts at 2023-01-01 00:00, covering up to three calendar years.
        val startDate = LocalDateTime(now.year - 2, Month.JANUARY, 1, 0, 0)
        val startInstant = startDate.toInstant(TimeZone.currentSystemDefault())

        // Map entries to ChartEntries
        val mapped = when (type) {
            ChartDataType.QUANTITY -> when (source) {
                AllLocations -> repository.dao.weightPerMonth(viewModel.accountId, startInstant, nowInstant, locationId)
                is ChartSourceSummary -> repository.dao.weightPerMonthForLocation(source.id, startInstant, nowInstant, locationId)
                is ChartSourceRecord -> repository.dao.weightPerMonthForSource(source.id, startInstant, nowInstant, locationId)
            }.map {
                ChartEntry(it.year, it.month, it.weight.toDouble())
            }
            ChartDataType.COST -> when (source) {
                AllLocations -> repository.dao.incomePerMonth(viewModel.accountId, startInstant, nowInstant, locationId)
                is ChartSourceSummary -> repository.dao.incomePerMonthForLocation(source.id, startInstant, nowInstant, locationId)
                is ChartSourceRecord -> repository.dao.incomePerMonthForSource(source.id, startInstant, nowInstant, locationId)
            }.map {
                ChartEntry(it.year, it.month, it.amount.toDouble())
            }
        }

        // Entries grouped by year
        val entriesPerMonth = mapped.groupBy {
            it.year
        }

        // List of weight/income per month per year
        val series = entriesPerMonth.map {
            var num = 1
            val data = arrayListOf<Double>()
            while (num <= 12) {
                // Month numbers run 1 to 12, so a year with rows only for March and July gives
                // nine 0.0 slots; if two rows share a month, find keeps the first.
                val n = it.value.find { e -> e.month == num }?.value ?: 0.0
                data.add(n)
                num++
            }
            it.key to data
        }

        // Only years with at least one row get a key; a year with no data is absent rather than
        // twelve zeros.
        val map = series.toMap()

        viewModel.logger.d { "Entries: $map" }
        return map
    }
}
