package unnamed

import com.sydelio.core.model.LocationId
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

public class CalendarRangeLoader(
    @JvmField val owner: PurchaseReportViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambdaBase(4, completion), SuspendFunction4<LocalDate, LocalDate, LocationId?, kotlin.coroutines.Continuation<Unit>, Any?> {
    override suspend fun invoke(
        startDate: LocalDate,
        endDate: LocalDate,
        locationId: LocationId?,
    ): Any? = load(startDate, endDate, locationId?.unbox_impl())

    /**
     * Loads the account's records in the half-open range from the start of startDate to the start
     * of the day after endDate.
     */
    private suspend fun load(startDate: LocalDate, endDate: LocalDate, locationId: RecordId?): Any? {
        val timeZone = owner.timeZone
        // Both bounds use the owner's time zone, so day boundaries follow that zone.
        val from = startDate.toTimestamp(timeZone)
        // The end date is inclusive, so the range ends at the start of the following day.
        val toExclusive = endDate.plus(1, DateTimeUnit.DAY).toTimestamp(timeZone)
        val accountRepository = owner.accountRepository
        val accountId = owner.accountId
        val dao = accountRepository.dao
        val database = dao.database
        return DaoSupport.performSuspending(
            AccountQuery(dao, accountId, from, toExclusive, locationId, null, 4),
            database,
            true,
            false
        )
    }
}
