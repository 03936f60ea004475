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
import com.sydelio.feature.till.TenderType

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

    /** The session's movements still waiting in the change queue. */
    val pendingCount: StateFlow<Int> = tillSession.flatMapLatest { s ->
        s?.let { stockRepository.pendingCount(TillSessionId(it.sessionId)) } ?: flowOf(0)
    }.stateIn(scopeFor(this), SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Each source is a StateFlow and always holds a value, so combine emits from the first
     * collection.
     */
    @JvmField
    val uiState: StateFlow<StockSessionUiState> = combine(
        tillConfig,
        tillSession,
        totalMoney,
        extras,
        pendingCount
    ) { category, tillSession, money, movements, pending ->
        StockSessionUiState(category, tillSession, money.rawValue, movements, pending)
    }.stateIn(
        scopeFor(this), SharingStarted.WhileSubscribed(5000),
        StockSessionUiState(null, null, 0L, emptyList(), 0)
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

    /** Failures of the counts' submits (the dialogs close before their sync ends). */
    val _submitError = MutableSharedFlow<String>(extraBufferCapacity = 4)

    /**
     * True while the open session's movements still wait in the change queue (the upload lanes
     * send them on their own): the counts are not submitted against an expected cash the back end
     * doesn't hold yet.
     */
    fun processPending(): Boolean = pendingCount.value > 0

    /** Opens a session at [station] with the counted [amounts] as its float. */
    suspend fun open(station: TillStation, amounts: Map<TenderType, Money>): Result<Unit> =
        runCatching { productRepository.open(station, amounts.counted(), currentUserId) }

    /** Closes [session] with the counted [amounts] against the expected balance. */
    suspend fun close(session: TillSession, amounts: Map<TenderType, Money>, note: String): Result<Unit> =
        runCatching { productRepository.close(session, amounts.counted(), totalMoney.value, note.ifBlank { null }, currentUserId) }

    /** Reconciles [session] with the counted [amounts] and reopens its station with them (the back end's RPC). */
    suspend fun reconcile(session: TillSession, amounts: Map<TenderType, Money>, note: String): Result<Unit> =
        runCatching { productRepository.reconcile(session, amounts.counted(), totalMoney.value, note, currentUserId) }

    /** The drawer's count: the tenders' amounts together. */
    private fun Map<TenderType, Money>.counted() = values.fold(Money.ZERO) { sum, amount -> sum + amount }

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

/**
 * What the cash drawer shows (TillScreensKt reads it as TillAmount): this device's station, its
 * open session ([stats]), the expected cash ([amount], Money's raw value) and the movements.
 */
data class StockSessionUiState(@JvmField val station: TillStation?, @JvmField val stats: TillSession?, @JvmField val amount: Long, @JvmField val movements: List<TillMovementRow>, @JvmField val pending: Int) {
    val expected get() = Money(amount)
}

/** What the cash drawer tells its user once. */
sealed interface TillEvent {
    data object NotSessionOwner : TillEvent
    data object LowBalance : TillEvent
    data object Overdrawn : TillEvent
    data class Error(val message: String) : TillEvent
}
