/*
 * Holds wallet state for a till balance screen and exposes it read-only through state. On
 * construction, a supplied session id launches a TillBalanceTask in viewModelScope. With no
 * session id, loading is set to false at once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TillBalanceViewModel(
    val repository: ResultFetcher,
    val accountId: Uuid,
    initialWalletId: Uuid?,
    val initialSessionId: Uuid?,
) : CloseableViewModel() {

    val mutableState = MutableStateFlow(
        WalletState(selectedWalletId = initialWalletId, null, false, null),
    )
    val state: StateFlow<WalletState> = mutableState.asStateFlow()

    var started = false

    init {
        when {
            initialSessionId != null -> viewModelScope.launch(block = TillBalanceTask(this, null, 3))

            else -> mutableState.update { s ->
                s.copy(loading = false)
            }
        }
    }

}
