/*
 * Loads a user's payment records for the query's range, method and owner, puts each record into a
 * bucket by its local calendar date under the chosen grouping, and emits one ReportLine per bucket
 * with the summed amount, the record count and a label. Each bucket carries an integer sort key
 * built so that numeric order matches calendar order, so the lines come out oldest first.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.domain.reports.ReportGrouping
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * Aggregates payment records into a list of [ReportLine]s grouped by time period.
 */
class ReportAggregator(
    private val repository: PaymentRecordRepository,
) {
    /**
     * Runs the aggregation for [userId] with the filters and grouping of [query].
     */
    suspend fun aggregate(
        userId: Uuid,
        query: ReportQuery,
    ): List<ReportLine> {
        val records =
            repository.queryPaymentRecords(
                userId,
                query.start,
                query.end,
                query.method,
                query.owner,
            )

        // The device's default zone decides which calendar day an instant falls on, so the same
        // records can group differently on devices set to different zones.
        val timeZone = TimeZone.currentSystemDefault()

        // groupBy only creates buckets that hold at least one record, so the fold from Money.ZERO
        // always sums real amounts.
        return records
            .groupBy { record ->
                val date = record.createdAt.toLocalDateTime(timeZone).date
                when (query.grouping) {
                    ReportGrouping.Day -> {
                        // The key is year*10000 + month*100 + day, so day 7 of month 3 adds 307 to
                        // year*10000 and days sort in calendar order.
                        val sortKey = date.year * 10000 + date.month.number * 100 + date.day
                        ReportBucket(
                            "d-$sortKey",
                            sortKey,
                            "${monthAbbreviation(date.month.number)} ${date.day}, ${date.year}",
                        )
                    }
                    ReportGrouping.Week -> {
                        // Weeks are keyed by their first day.
                        val weekStart = date.minus(date.dayOfWeek.ordinal, DateTimeUnit.DAY)
                        val sortKey =
                            weekStart.year * 10000 + weekStart.month.number * 100 + weekStart.day
                        ReportBucket(
                            "w-$sortKey",
                            sortKey,
                            "Week of ${monthAbbreviation(weekStart.month.number)} ${weekStart.day}",
                        )
                    }
                    ReportGrouping.Month -> {
                        // For example, month 11 gives year*100 + 11, which sorts after month 10
                        // and before the next year's month 1.
                        val sortKey = date.year * 100 + date.month.number
                        // The enum name is upper case, so MARCH becomes March.
                        val monthName =
                            date.month.name
                                .lowercase(Locale.ROOT)
                                .replaceFirstChar { it.uppercase(Locale.ROOT) }
                        ReportBucket("m-$sortKey", sortKey, "$monthName ${date.year}")
                    }
                    ReportGrouping.Year ->
                        ReportBucket("y-${date.year}", date.year, date.year.toString())
                }
            }
            .entries
            .sortedBy { it.key.sortKey }
            .map { (bucket, bucketRecords) ->
                ReportLine(
                    bucketRecords.fold(Money.ZERO) { acc, r -> acc + r.amount }.rawValue,
                    bucketRecords.size,
                    bucket.label,
                )
            }
    }

    companion object {
        /**
         * month must be 1 to 12, matching month.number. Any other value throws
         * IndexOutOfBoundsException.
         */
        fun monthAbbreviation(month: Int): String = listOf(
            "Jan",
            "Feb",
            "Mar",
            "Apr",
            "May",
            "Jun",
            "Jul",
            "Aug",
            "Sep",
            "Oct",
            "Nov",
            "Dec",
        )[month - 1]
    }
}
