package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State holder for the open till session and its movements.
 */
class StockSession(
    private val categoryRepository: TillStationRepository,
    private val productRepository: TillSessionRepository,
    private val stockRepository: TillMovementService,
    private val userRepository: SettingsRepository,
    private val currentUserIdOwner: AccountId,
    private val currentUserId: UserId
) : CloseableViewModel() {

    /**
     * The station this device is bound to (Settings' till stations), null while there is none.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    val tillConfig: StateFlow<TillStation?> = flow { emit(runCatching { userRepository.getDeviceIdentifier() }.getOrNull()) }
        // A device without an id (never registered) has no station.
        .flatMapLatest { device -> if (device == null) flowOf(null) else categoryRepository.observeTillStationForDevice(currentUserIdOwner.uuid, device) }
        .flatMapLatest { id -> if (id == null) flowOf(null) else categoryRepository.observeTillStations(currentUserIdOwner.uuid).let { all -> combine(all, flowOf(id)) { stations, bound -> stations.firstOrNull { it.id == bound } } } }
        .stateIn(scopeFor(this), SharingStarted.WhileSubscribed(5000), null)

    /**
     * Without a station there is no session to observe, so this emits null.
     */
    val tillSession: StateFlow<TillSession?> = tillConfig
        .flatMapLatest { c -> c?.let { productRepository.observeOpenStockSession(it.id) } ?: flowOf(null) }
        .stateIn(scopeFor(this), SharingStarted.WhileSubscribed(5000), null)

    /** The open session's expected cash: its float, bank loads and payouts. */
    val totalMoney: StateFlow<Money> = tillSession.flatMapLatest { s ->
        s?.let { stockRepository.observeBalance(TillSessionId(it.sessionId)) } ?: flowOf(Money.ZERO)
    }.stateIn(scopeFor(this), SharingStarted.WhileSubscribed(5000), Money.ZERO)

    /** The open session's movements, the latest first. */
    val extras: StateFlow<List<TillMovementRow>> = tillSession.flatMapLatest { s ->
        s?.let { stockRepository.observeMovements(TillSessionId(it.sessionId)) } ?: flowOf(emptyList())
    }.stateIn(scopeFor(this), SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each source is a StateFlow and always holds a value, so combine emits from the first
     * collection.
     */
    val uiState: StateFlow<StockSessionUiState> = combine(
        tillConfig,
        tillSession,
        totalMoney,
        extras,
    ) { category, tillSession, money, movements ->
        StockSessionUiState(category, tillSession, money, movements)
    }.stateIn(
        scopeFor(this), SharingStarted.WhileSubscribed(5000),
        StockSessionUiState(null, null, Money.ZERO, emptyList())
    )

    /**
     * Emits reach only current collectors. With no collector an event is dropped. The four extra
     * slots let a slow collector lag before emit suspends.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val sharedEvents: SharedFlow<Any> = events.asSharedFlow()

    /**
     * Reads only current snapshots. Under WhileSubscribed these stay at their last or initial
     * value while nothing collects; a null value makes the call return silently.
     */
    fun recordMovement(type: TillMovementType, unitName: Money, reference: String) {
        val session = tillSession.value ?: return
        val category = tillConfig.value ?: return
        // A single-user till only accepts movements from the session's owner.
        if (category.ownershipMode == OwnershipMode.SINGLE_USER &&
            session.userId != null &&
            session.userId != currentUserId.uuid
        ) {
            // emit suspends, so it needs a launched coroutine.
            scopeFor(this).launch { events.emit(TillEvent.NotSessionOwner) }
            return
        }

        scopeFor(this).launch {
            // Uses the session and station captured above, so a later switch in either flow does
            // not redirect this movement.
            emitResult(stockRepository.recordMovement(session, category, currentUserId, type, unitName, reference.ifBlank { null }))
        }
    }

    /** Opens a session at this device's station with [openingFloat]. */
    fun open(openingFloat: Money) {
        val station = tillConfig.value ?: return
        runOnline { productRepository.open(station, openingFloat, currentUserId) }
    }

    /** Closes the open session with the [actual] count against the expected balance. */
    fun close(actual: Money, note: String) {
        val session = tillSession.value ?: return
        val expected = totalMoney.value
        runOnline { productRepository.close(session, actual, expected, note.ifBlank { null }, currentUserId) }
    }

    /** Reconciles the open session with the [actual] count and reopens the station with it (the back end's RPC). */
    fun reconcile(actual: Money, note: String) {
        val session = tillSession.value ?: return
        val expected = totalMoney.value
        runOnline { productRepository.reconcile(session, actual, expected, note, currentUserId) }
    }

    /** Runs an online session job; a failure reaches collectors as an error event. */
    private fun runOnline(job: suspend () -> Unit) {
        scopeFor(this).launch {
            runCatching { job() }.onFailure { events.emit(TillEvent.Error(it.message ?: it.toString())) }
        }
    }

    /**
     * Only the balance warnings of a stored movement reach collectors: low balance (at or under
     * the station's threshold) or overdrawn.
     */
    suspend fun emitResult(result: LoadResult) {
        val status = ((result as? SuccessResult)?.value as? TillMovementEnvelope)?.status
        when (status) {
            MoneyLimitResult.WARNING -> events.emit(TillEvent.LowBalance)
            MoneyLimitResult.Limit -> events.emit(TillEvent.Overdrawn)
            null -> Unit
        }
    }
}

/** What the cash drawer screen shows: this device's station, its open session, expected cash and movements. */
data class StockSessionUiState(val station: TillStation?, val session: TillSession?, val expected: Money, val movements: List<TillMovementRow>)

/** What the cash drawer tells its user once. */
sealed interface TillEvent {
    data object NotSessionOwner : TillEvent
    data object LowBalance : TillEvent
    data object Overdrawn : TillEvent
    data class Error(val message: String) : TillEvent
}
