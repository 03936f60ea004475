package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The daily cash summary (Route.DailyCashSummary): the account's till sessions grouped by the day
 * they opened (the device's time zone), the latest day first, as MappingCollector's kind 11 sums
 * them: every session counts, the open ones (not closed) are counted apart, and the money figures
 * cover the closed ones only. Null while loading.
 */
class DailyCashSummaryViewModel(sessions: LocalTillDataSource, accountId: AccountId) : CloseableViewModel() {
    val summaries: StateFlow<List<DailyCashSummary>?> = sessions.observeSessions(accountId).map { all ->
        val timeZone = TimeZone.currentSystemDefault()
        all.groupBy { it.openedAt.toLocalDateTime(timeZone).date }.map { (date, daySessions) ->
            val closed = daySessions.filter { it.closedAt != null }
            fun sum(figure: (TillSession) -> Money?) = closed.fold(Money.ZERO) { total, session -> total + (figure(session) ?: Money.ZERO) }.rawValue
            DailyCashSummary(
                date, daySessions.size, daySessions.count { it.closedAt == null }, sum { Money(it.openingFloat) },
                sum { it.closingActual }, sum { it.closingExpected }, sum { it.variance },
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
