/*
 * Abstract store that puts fetches behind one Mutex so they run one at a time. It syncs a key by
 * first running a database transaction and then a FetchDataContinuation inside a coroutine scope.
 * fetch also looks up a SyncOwner in the caller's coroutine context and calls its onSyncStart
 * before syncing, while fetchLocked passes no owner. Subclasses supply fetchRemote. An IOException
 * during syncing is logged and turned into a SyncFailure instead of being thrown.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import java.io.IOException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

abstract class MutexGuardedStore(
    val config: Continuation2,
) : TicketLookup {

    abstract suspend fun fetchRemote(key: StoreKey, source: SyncSource, storeName: String): Any?

    val logger: LazyHolder = LazyHolder(DispatchTask3(this, 11))

    open val timeout: Int
        get() = 5000

    val storeMutex: Mutex = Mutex()

    override suspend fun fetch(key: StoreKey): SyncResult {
        // A kotlinx Mutex is not reentrant, so work done while it is held must not call fetch or
        // fetchLocked on the same store again.
        storeMutex.lock(owner = null)
        try {
            val owner = coroutineContext[SyncOwner.KEY]
            owner?.onSyncStart()
            return fetchAndSync(key, owner)
        } finally {
            // Unlocking in finally releases the lock even on failure or cancellation.
            storeMutex.unlock(owner = null)
        }
    }

    final override fun observeAll(runner: StepRunner, key: StoreKey): Flow<*> {
        val lambda = TaggedLambda2(this, key, 5)
        return runner.observe(runner, ReflectionHelper.factory.kotlinClass(SelectSpec::class.java), lambda)
    }

    suspend fun fetchLocked(key: StoreKey): SyncResult {
        storeMutex.lock(owner = null)
        try {
            return fetchAndSync(key, owner = null)
        } finally {
            storeMutex.unlock(owner = null)
        }
    }

    suspend fun fetchAndSync(key: StoreKey, owner: SyncOwner?): SyncResult {
        val staleCheck = Counter2()
        try {
            val store = config
            val storeName = name
            val database = store.database
            val sync: Transactions? = TransactionRunner.runInTransaction(
                DeleteBlock(store, key, storeName, null, 26),
                database,
                true,
                false,
            ) as Transactions?

            val localHit = ValueHolder4().apply {
                // Both holders get null when the transaction returns null.
                value = sync?.localHit
            }

            val localUpdate = ValueHolder4().apply {
                value = sync?.localUpdate
            }

            val fetchBlock = FetchDataContinuation(
                this,
                key,
                localHit,
                localUpdate,
                staleCheck,
                owner,
                null,
            )

            // coroutineScope returns the result of fetchBlock as the SyncResult, and it waits for
            // any child coroutines that block starts.
            return coroutineScope(fetchBlock)
        } catch (e: IOException) {
            val log = this.logger.value as Logger
            val tag = log.tag()
            val severity = Severity.Error
            // The message is logged only when the configured minimum severity is at or below
            // Error.
            if (log.config.minSeverity().compareTo(severity) <= 0) {
                log.log(
                    severity,
                    tag,
                    TextUtils2.concat("Local storage error syncing ", name),
                    e,
                )
            }
            return SyncFailure(StorageError(e), false)
        }
    }
}
