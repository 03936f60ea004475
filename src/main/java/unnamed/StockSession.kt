package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillMovementType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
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
    private val syncScheduler: ChangeMonitor,
    private val userRepository: SettingsRepository,
    private val currentUserIdOwner: UserId,
    private val currentUserId: UserId
) : CloseableViewModel() {

    /**
     * Stays null until loadPaymentRecord returns, so every flow below starts from its null, zero
     * or empty value.
     */
    private val base = MutableStateFlow<PaymentRecord?>(null)

    init {
        closeableScope().launch { base.value = userRepository.loadPaymentRecord() }
    }

    val baseState: StateFlow<PaymentRecord?> = base.asStateFlow()
    /**
     * flatMapLatest drops the previous record's station flow when the record changes.
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    val tillConfig: StateFlow<TillStation?> = baseState
        .flatMapLatest { it?.category ?: flowOf(null) }
        .stateIn(closeableScope(), SharingStarted.WhileSubscribed(5000), null)

    /**
     * Without a station there is no session to observe, so this emits null.
     */
    val tillSession: StateFlow<TillSession?> = tillConfig
        .flatMapLatest { c -> c?.let { productRepository.observeOpenStockSession(it.id) } ?: flowOf(null) }
        .stateIn(closeableScope(), SharingStarted.WhileSubscribed(5000), null)

    val totalMoney: StateFlow<Money> = tillSession.flatMapLatest { s ->
        s?.let { categoryRepository.observeAllWithStock() } ?: flowOf(Money.ZERO)
    }.stateIn(closeableScope(), SharingStarted.WhileSubscribed(5000), Money.ZERO)

    val extras: StateFlow<List<Any>> = tillSession.flatMapLatest { s ->
        s?.let { stockRepository.observeMovements(it.id) } ?: flowOf(emptyList())
    }.stateIn(closeableScope(), SharingStarted.WhileSubscribed(5000), emptyList())

    val pendingCount: StateFlow<Int> = tillSession.flatMapLatest { s ->
        s?.let { stockRepository.getPendingCount(it.id) } ?: flowOf(0)
    }.stateIn(closeableScope(), SharingStarted.WhileSubscribed(5000), 0)

    /**
     * Each source is a StateFlow and always holds a value, so combine emits from the first
     * collection.
     */
    val uiState: StateFlow<StockSessionUiState> = combine(
        tillConfig,
        tillSession,
        totalMoney,
        extras,
        pendingCount
    ) { category, tillSession, money, movements, pending ->
        StockSessionUiState(category, tillSession, money, movements, pending)
    }.stateIn(
        closeableScope(), SharingStarted.WhileSubscribed(5000),
        StockSessionUiState(null, null, Money.ZERO, emptyList(), 0)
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
    fun recordMovement(type: TillMovementType, unitName: Long, reference: String) {
        val session = tillSession.value ?: return
        val category = tillConfig.value ?: return
        // A single-user till only accepts movements from the session's owner.
        if (category.ownershipMode == OwnershipMode.SINGLE_USER &&
            session.userId != null &&
            session.userId != currentUserId
        ) {
            // emit suspends, so it needs a launched coroutine.
            closeableScope().launch { events.emit(NotSessionOwnerEvent) }
            return
        }

        closeableScope().launch {
            // Uses the session and station captured above, so a later switch in either flow does
            // not redirect this movement.
            emitResult(stockRepository.recordMovement(session, category, type, unitName, reference))
        }
    }

    /** Retries pending movements; returns false when there are none. */
    fun processPending(): Boolean {
        // This snapshot is the count passed to retryPending, even if more movements become pending
        // meanwhile.
        val count = pendingCount.value
        if (count == 0) return false
        closeableScope().launch { stockRepository.retryPending(count) }
        return true
    }

    /**
     * Success emits nothing; only failures reach collectors as events.
     */
    suspend fun emitResult(result: LoadResult<*>) {
        when (result) {
            is OperationSuccess -> Unit
            is NetworkFailure -> events.emit(NetworkErrorEvent)
            is ServerError -> events.emit(TillErrorEvent(result.message.toString()))
        }
    }
}
