package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.data.repository.UploadLane
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * What the Status screen shows: whether the back end answers, whether the Realtime subscription
 * stands, the tables being pulled, each table's last pull ("data through") or why it failed, each
 * upload lane's state, and how many changes wait or were refused. The first commit's Status list
 * (ContentBlockLambda's default case) reads it as SyncStatusState, and its items under their own
 * names: the connection item (receipt, DetailScreenContent kind 19), the table rows (entries,
 * ThemedItemContent kind 0), the upload lanes (attachment, ComposableContentLambda kind 18), the
 * refused changes (count and label, CounterLabelContent mode 0) and the waiting ones (total,
 * CounterLabelContent mode 1).
 */
data class SyncStatusState(
    val serverReachable: Boolean = false,
    val signedIn: Boolean = false,
    val realtimeSubscribed: Boolean = false,
    val downloading: Boolean = false,
    val tables: Map<String, CacheEntry2> = emptyMap(),
    val lanes: Map<UploadLane, UploadLaneState> = emptyMap(),
    val pendingCount: Int = 0,
    val failedCount: Int = 0,
    /** The back end's refusal of the latest refused change. */
    @JvmField val label: String = "",
) {
    @JvmField val entries: List<TabItem> = tables.toSortedMap().map { (table, entry) -> TabItem(table, entry) }
    @JvmField val attachment = UploadLanes(lanes, serverReachable, signedIn)
    @JvmField val count = failedCount
    @JvmField val total = pendingCount
    /** The connection item's state as DetailScreenContent kind 19 hands it on (ReceiptView.content): this state. */
    @JvmField val receipt = this
}

/** A table's row of the Status list: its name and its last pull. */
data class TabItem(@JvmField val table: String, @JvmField val entry: CacheEntry2)

/** The upload lanes' item of the Status list: each lane's state, and whether the back end answers and the user's session stands. */
data class UploadLanes(@JvmField val lanes: Map<UploadLane, UploadLaneState>, @JvmField val serverReachable: Boolean, @JvmField val signedIn: Boolean)

/**
 * Route.Status: the sync's state as the health monitor, the user's session, the table
 * subscriptions and the upload status store hold it. Opening the screen probes the back end once, so reachability is current.
 */
class ConnectionStatusViewModel(
    private val networkMonitor: NetworkMonitor,
    session: StateFlow<SessionStatus>,
    subscriptions: SubscriptionManager,
    uploadStatus: UploadStatusStore,
    changeDao: ChangeProcessor,
    userId: Uuid,
) : ViewModel() {
    val state: StateFlow<SyncStatusState> = combine(
        listOf<Flow<Any>>(
            networkMonitor.healthStateFlow, subscriptions.isSubscribed, subscriptions.isLoading, subscriptions.isRefreshing,
            uploadStatus.uploadStates, uploadStatus.laneStates, changeDao.observeChanges(userId), session,
        )
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        val changes = values[6] as List<ChangeEntity>
        SyncStatusState(
            serverReachable = values[0] as Boolean,
            signedIn = values[7] is SessionStatus.Authenticated,
            realtimeSubscribed = values[1] as Boolean,
            downloading = values[2] as Boolean || values[3] as Boolean,
            tables = @Suppress("UNCHECKED_CAST") (values[4] as Map<String, CacheEntry2>),
            lanes = @Suppress("UNCHECKED_CAST") (values[5] as Map<UploadLane, UploadLaneState>),
            pendingCount = changes.count { it.error == null },
            failedCount = changes.count { it.error != null },
            label = changes.lastOrNull { it.error != null }?.error ?: "",
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SyncStatusState())

    /** The monitor probed, and the banner shown (UiActionDispatcher actions 23 and 24). */
    val connection = StatusConnection(networkMonitor)
    val banner = ConnectionBanner()

    init {
        viewModelScope.launch { networkMonitor.healthStateMutable.value = networkMonitor.probeNetwork(false) }
    }
}
