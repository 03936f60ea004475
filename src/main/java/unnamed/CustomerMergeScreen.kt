package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.data.database.cache.CacheDatabase
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Route.CustomerMerge's view model: the two customers, of whom the user keeps one. The merge moves
 * the other's tickets (ReplaceCustomerJob, ReplaceCustomerOnTickets queued) and vehicles
 * (the first commit's replaceCustomerSuspend, ReplaceCustomerOnVehicles queued) to the kept one, and
 * deletes the other (DeleteCustomer queued), each change under the user's session.
 */
class CustomerMergeScreen(
    private val database: CacheDatabase,
    private val tickets: TicketRepository,
    private val vehicles: AccountFetcher,
    private val changes: ChangeRepository,
    private val userId: Uuid,
    val firstId: CustomerId,
    val secondId: CustomerId,
) : ViewModel() {
    @JvmField val first: StateFlow<Customer?> = database.observeCustomer(firstId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    @JvmField val second: StateFlow<Customer?> = database.observeCustomer(secondId).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val mutableMerging = MutableStateFlow(false)
    /** Set while the merge runs. */
    @JvmField val merging: StateFlow<Boolean> = mutableMerging.asStateFlow()

    /** Keeps [kept] (one of the two), merges the other into it, then hands [kept] to [onMerged]. */
    fun merge(kept: CustomerId, onMerged: (Any) -> Unit) {
        if (mutableMerging.value) return
        val removed = if (kept == firstId) secondId else firstId
        mutableMerging.value = true
        viewModelScope.launch {
            try {
                ReplaceCustomerJob(tickets, removed.uuid, kept.uuid, userId).run()
                replaceCustomerSuspend(vehicles, removed.uuid, kept.uuid, userId)
                database.deleteCustomerRow(removed)
                changes.acknowledgeChange(Change.DeleteCustomer(removed, Clock.System.now()), userId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            } finally {
                mutableMerging.value = false
            }
            onMerged(kept)
        }
    }
}
