package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.AccountId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The till session history (Route.TillSessions): the account's sessions, the latest first; null while loading. */
class TillSessionsViewModel(sessions: LocalTillDataSource, accountId: AccountId) : CloseableViewModel() {
    val sessions: StateFlow<List<TillSession>?> =
        sessions.observeSessions(accountId).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
