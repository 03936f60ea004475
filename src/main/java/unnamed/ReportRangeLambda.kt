/*
 * Widens a chosen date range to whole grouping periods and turns it into a half-open instant range
 * in the view model's time zone. It then asks the report service for totals for that account with
 * the payment method and location filters applied.
 */
package unnamed

import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.domain.reports.ReportGrouping

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class ReportRangeLambda(val viewModel: PurchaseReportViewModel) : ReportSuspendFunction6 {
    override suspend fun invoke(
        start: LocalDate,
        end: LocalDate,
        paymentMethod: PaymentMethod?,
        grouping: ReportGrouping,
        locationId: LocationId?
    ): Any? {
        val zone = viewModel.timeZone
        val (startDate, endDateExclusive) = when (grouping) {
            ReportGrouping.Day -> {
                val startDate = start
                // The end date is inclusive, so one day is added to make the range end-exclusive.
                val endDateExclusive = end.plus(1, DateTimeUnit.DAY)
                startDate to endDateExclusive
            }
            ReportGrouping.Week -> {
                // dayOfWeek.ordinal is 0 for Monday, so a Wednesday start moves back 2 days to its
                // Monday. The end moves back to its Monday and then forward a week.
                val startDate = start.minus(start.dayOfWeek.ordinal, DateTimeUnit.DAY)
                val endDateExclusive = end.minus(end.dayOfWeek.ordinal, DateTimeUnit.DAY)
                    .plus(1, DateTimeUnit.WEEK)
                startDate to endDateExclusive
            }
            ReportGrouping.Month -> {
                val startDate = PurchaseReportViewModel.startOfMonth(start)
                // Both ends snap to the start of their month, and the end is moved one month past
                // the last selected month.
                val endDateExclusive = PurchaseReportViewModel.startOfMonth(end).plus(1, DateTimeUnit.MONTH)
                startDate to endDateExclusive
            }
            ReportGrouping.Year -> {
                val startDate = LocalDate(start.year, Month.JANUARY, 1)
                // Covers every full year from the start year through the end year.
                val endDateExclusive = LocalDate(end.year + 1, Month.JANUARY, 1)
                startDate to endDateExclusive
            }
        }

        // Both bounds are midnight in the zone, and the end is exclusive. A null location leaves
        // the owner unset.
        val query = ReportQuery(
            method = paymentMethod,
            start = startDate.atStartOfDayIn(zone),
            end = endDateExclusive.atStartOfDayIn(zone),
            grouping = grouping,
            owner = locationId?.uuid
        )
        return viewModel.reportService.aggregate(viewModel.accountId, query)
    }
}
