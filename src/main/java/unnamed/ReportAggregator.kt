package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.domain.reports.ReportGrouping
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus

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
                userId = userId,
                startAt = query.start,
                endBefore = query.end,
                paymentMethodId = query.method,
                ownerId = query.owner,
            )

        // Buckets follow the device's time zone, so a timestamp near midnight can fall on a
        // different day depending on that setting.
        val timeZone = systemTimeZone()

        // No records gives an empty list. Every bucket holds at least one record.
        return records
            .groupBy { record ->
                val date = epochToLocalDateTime(record.timestamp, timeZone).date
                when (query.grouping) {
                    ReportGrouping.Day -> {
                        // The yyyymmdd number sorts in date order, e.g. 2024-03-05 gives 20240305.
                        val sortKey = date.year * 10000 + monthNumber(date.month) * 100 + date.day
                        ReportBucket(
                            "d-$sortKey",
                            sortKey,
                            "${monthAbbreviation(monthNumber(date.month))} ${date.day}, ${date.year}",
                        )
                    }
                    ReportGrouping.Week -> {
                        // Weeks are keyed by their first day.
                        val weekStart = date.minus(date.dayOfWeek.ordinal, DateTimeUnit.DAY)
                        val sortKey =
                            weekStart.year * 10000 + monthNumber(weekStart.month) * 100 + weekStart.day
                        ReportBucket(
                            "w-$sortKey",
                            sortKey,
                            "Week of ${monthAbbreviation(monthNumber(weekStart.month))} ${weekStart.day}",
                        )
                    }
                    ReportGrouping.Month -> {
                        // The yyyymm number sorts in date order, e.g. March 2024 gives 202403.
                        val sortKey = date.year * 100 + monthNumber(date.month)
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
                    name = bucket.label,
                    amount = bucketRecords.fold(Money.ZERO) { acc, r -> acc + r.amount },
                    quantity = bucketRecords.size,
                )
            }
    }

    companion object {
        /**
         * month must be 1 to 12. Any other value throws IndexOutOfBoundsException.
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
