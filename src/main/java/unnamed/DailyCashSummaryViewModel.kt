package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The daily cash summary (Route.DailyCashSummary): the account's till sessions summed by day as
 * MappingCollector's mode 11 sums them (grouped by the day they opened in the device's time zone,
 * the latest day first; every session counts, the open ones apart, the money figures of the closed
 * ones only). Null while loading.
 */
class DailyCashSummaryViewModel(sessions: LocalTillDataSource, accountId: AccountId) : CloseableViewModel() {
    val summaries: StateFlow<List<DailyCashSummary>?> = flow {
        sessions.observeSessions(accountId).collect(MappingCollector<List<TillSession>, List<DailyCashSummary>>(this, 11.toByte()))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
