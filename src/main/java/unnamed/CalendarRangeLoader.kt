/*
 * Loads totals for an inclusive date range by turning both ends into instants in the owner's time
 * zone. It then runs a MonthlyTotalsQuery for the owner's account through
 * DaoSupport.performSuspending on the repository's database.
 */
package unnamed

import com.sydelio.core.model.LocationId
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.atStartOfDayIn

public class CalendarRangeLoader(
    @JvmField val owner: PurchaseReportViewModel,
) {
    suspend operator fun invoke(
        startDate: LocalDate,
        endDate: LocalDate,
        locationId: LocationId?,
    ): Any? = load(startDate, endDate, locationId?.uuid)

    private suspend fun load(startDate: LocalDate, endDate: LocalDate, locationId: RecordId?): Any? {
        val timeZone = owner.timeZone
        val from = startDate.atStartOfDayIn(timeZone)
        // The upper bound is the start of the day after endDate, so a range from day 1 to day 3
        // spans three whole days.
        val toExclusive = endDate.plus(1, DateTimeUnit.DAY).atStartOfDayIn(timeZone)
        val accountRepository = owner.accountRepository
        val accountId = owner.accountId
        val dao = accountRepository.dao
        val database = dao.database
        return DaoSupport.performSuspending(
            MonthlyTotalsQuery(dao, accountId, from, toExclusive, locationId, null, 4),
            database,
            true,
            false
        )
    }
}
