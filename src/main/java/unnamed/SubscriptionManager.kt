/*
 * Keeps a set of per-table lookups in step with a Supabase back end. fetchInitialChanges fetches,
 * in parallel, only the tables whose names match categories of the pending changes. subscribe
 * instead pulls every table in turn, then follows one Realtime channel and pulls a table again
 * whenever it reports a change. Both paths go through fetchSubscription, which records each
 * outcome in the status store and turns failures into log lines, a false network-health flag or
 * the caller's callback.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.ChangeCategories
import kotlin.time.TimeSource
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import io.github.jan.supabase.SupabaseClient

class SubscriptionManager(
    private val subscriptions: Set<TicketLookup>,
    private val subscriptionRepository: SupabaseClient,
    private val syncStore: NetworkMonitor,
    private val dispatcherProvider: ChangeProcessor,
    private val errorReporter: UploadStatusStore,
    val dispatcher: CoroutineDispatcher,
) {
    private val logger = Logger.withTag("SubscriptionManager")
    /**
     * Added to each parallel fetch's context in fetchInitialChanges. It logs the failure's message
     * and class name.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.e(exception) { "SubscriptionManager coroutine FAILED - error: ${exception.message}, type: ${exception::class.simpleName}" }
    }
    
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /** SessionAction kinds 26-28: the manager's log, and whether the first changes are being fetched. */
    val log: Logger get() = logger
    /**
     * This is the same flow object as isRefreshing, so a value set through either one shows in
     * both.
     */
    val fetching: MutableStateFlow<Boolean> get() = _isRefreshing

    /** The realtime errors reported so far (ActionCallback3 kind 13): one seen again is only a warning. */
    val reportedErrors = java.util.concurrent.atomic.AtomicReference<Set<String>>(emptySet())
    
    private val mutex = Mutex()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Telemetry is cleared first so that the summary covers only this run. Categories that map to
     * null are dropped and duplicates merge. For example, pending changes in categories {a, a}
     * fetch only the lookup named a, and no pending changes means no fetches, though the summary
     * is still logged.
     */
    suspend fun fetchInitialChanges(userId: Uuid, since: (FailureHandler) -> Unit) {
        // Clear stats from previous run
        SyncTelemetry.clearStats()
        val startTime = TimeSource.Monotonic.markNow()
        
        // Get all update type categories first
        val updateTypesToFetch = dispatcherProvider.getAllChanges()
            .mapNotNull { ChangeCategories.changeCategory(it.change) }
            .toSet()
        
        // Parallelize individual data fetches
        coroutineScope {
            // coroutineScope waits for every fetch. awaitAll rethrows the first failure, and
            // because fetchSubscription rethrows its exceptions, one failing table fails the whole
            // call.
            subscriptions.filter { it.getName() in updateTypesToFetch }.map { updateType ->
                async(dispatcher + exceptionHandler) {
                    fetchSubscription(updateType, userId, since, "initial")
                }
            }.awaitAll()
        }
        
        val duration = startTime.elapsedNow()
        SyncTelemetry.logSummary(duration)
        logger.d { "Done fetching initial changes" }
    }
    
    /**
     * True only from the moment the channel confirms its subscription until subscribe exits.
     */
    val isSubscribed = MutableStateFlow(false)

    /**
     * Pulls every table, then follows the back end's Realtime row changes: a change of a table
     * pulls that table again (from its last row read). Runs until cancelled.
     */
    suspend fun subscribe(userId: Uuid, since: (FailureHandler) -> Unit) {
        // This first pull runs one table after another, before the channel exists.
        subscriptions.forEach { fetchSubscription(it, userId, since, "initial") }
        val channel = subscriptionRepository.channel("sync-$userId")
        // Each table's change flow, filtered to that table's name in the public schema, is created
        // before channel.subscribe below.
        val changes = subscriptions.map { table ->
            table to channel.postgresChangeFlow<PostgresAction>("public") { this.table = table.getName() }
        }
        try {
            coroutineScope {
                for ((table, flow) in changes) {
                    // Any change action re-runs a full fetch of that table. These collectors run
                    // until cancelled, so this scope does not complete on its own, and a failing
                    // fetch cancels it.
                    launch { flow.collect { fetchSubscription(table, userId, since, "realtime") } }
                }
                channel.subscribe(blockUntilSubscribed = true)
                isSubscribed.value = true
                // Rows changed between the first pull and the subscription.
                subscriptions.forEach { fetchSubscription(it, userId, since, "subscribed") }
            }
        } finally {
            isSubscribed.value = false
            // Cleanup runs under NonCancellable so the channel is still removed when subscribe is
            // exiting because of cancellation.
            withContext(NonCancellable) { subscriptionRepository.realtime.removeChannel(channel) }
        }
    }

    /**
     * The reason string is used only in log messages. A cancellation is recorded as SyncCancelled
     * and any other exception as a FailedResult; both are rethrown, so only a result that was
     * actually returned reaches processCommand.
     */
    suspend fun fetchSubscription(updateType: TicketLookup, userId: Uuid, since: (FailureHandler) -> Unit, reason: String) {
        val healthState = syncStore.healthStateMutable
        val name = updateType.getName()
        
        val result = try {
            withContext(ErrorContext(name, errorReporter)) {
                updateType.dispatch(userId)
            }
        } catch (e: CancellationException) {
            errorReporter.updateState(name, SyncCancelled)
            throw e // MUST rethrow to propagate cancellation
        } catch (e: Exception) {
            errorReporter.updateState(name, FailedResult(e.message, true))
            throw e
        }
        errorReporter.processCommand(name, result)
            
        // A success does not set the health flag back to true here. Network errors and retryable
        // server errors only log a warning and mark the network unhealthy. Non-retryable server
        // errors are logged with their exception and handed to the since callback.
        when (result) {
            is FetchResult.Success -> {
                // Nothing to report on success
            }
            is FetchResult.NetworkError -> {
                logger.w { "Network error fetching $reason for $name" }
                healthState.value = false
            }
            is FetchResult.ServerError -> {
                if (result.retryable) {
                    logger.w { "Transient server error fetching $reason for $name; retrying" }
                    healthState.value = false
                } else {
                    val msg = "Server error fetching $reason for $name"
                    logger.e(result.error.exception) { msg }
                    since(result.error)
                }
            }
        }
    }
}
