package unnamed

import com.sydelio.core.model.PaymentMethod
import com.sydelio.domain.reports.ReportGrouping

/**
 * The filters of one purchase report run: half-open time range, payment method, location and grouping.
 */
data class ReportQuery(
    val start: Timestamp,
    val end: Timestamp,
    val method: PaymentMethod?,
    val owner: UuidValue?,
    val grouping: ReportGrouping,
)
