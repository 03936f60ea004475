/*
 * Lazily sets up one shared connection and runs suspend callbacks against it, reusing any scope
 * already stored in the coroutine context. D checks the closed flag, then looks up contextKey; on
 * a miss it runs j6 through runExclusive if connection is still unset, wraps driver and connection
 * in an i68, and installs it under contextKey for the callback. runExclusive serializes that setup
 * with the Mutex, or with a thread-owned ReentrantLock on one Android path.
 */
package unnamed

import androidx.room3.util.PlatformType
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ConnectionPool(
    val configuration: dc,
    val driver: ze0
) : v02 {
    val mutex = Mutex()
    val connectionLock = ReentrantLock()
    val contextKey = nv4(0)
    lateinit var connection: an9
    /**
     * Volatile so a close() on one thread is seen by D running on another.
     */
    @Volatile var closed = false

    override suspend fun <R> D(isDeferred: Boolean, callback: suspend (i68) -> R): R {
        if (closed) {
            mh8.w(21, "Connection pool is closed")
        }
        // A scope already in the context means this is a nested call, so the callback reuses it
        // and no new context is built.
        val stmtScope = coroutineContext[contextKey]?.b
        if (stmtScope != null) {
            return callback(stmtScope)
        }

        // Reading an unset lateinit throws, so the first call must run j6 before connection is
        // used below.
        if (!::connection.isInitialized) {
            runExclusive(j6(this, null))
        }

        val scope = i68(driver, connection)
        val newContext = j68(contextKey, scope)
        // Inside the callback, contextKey resolves, so nested D calls take the early return above.
        return withContext(newContext) { callback(scope) }
    }

    override fun close() {
        closed = true
        if (::connection.isInitialized) {
            connection.close()
        }
    }

    suspend fun runExclusive(block: suspend () -> Unit) {
        // Inside a SupportSQLite transaction on an unconfined dispatcher, lock the current thread instead of suspending on the mutex.
        if (qf8.a == PlatformType.ANDROID && coroutineContext[ContinuationInterceptor] == Dispatchers.Unconfined) {
            val threadName = coroutineContext[CoroutineName]?.name
            if (threadName == "RoomSupportSQLiteTransaction") {
                // A ReentrantLock can only be released by the thread that took it, so the id is
                // kept to check that block resumed on the same thread.
                val threadId = Thread.currentThread().id
                connectionLock.lock()
                try {
                    block()
                } finally {
                    val currentThreadId = Thread.currentThread().id
                    if (threadId == currentThreadId) {
                        connectionLock.unlock()
                    } else {
                        throw IllegalStateException("Resumed on a different thread during connection pool initialization. This can occur when Room's SupportSQLite wrapper is used with a suspending driver. Please report this issue at https://issuetracker.google.com/issues/new?component=413107&template=1096568.")
                    }
                }
                return
            }
        }
        // Every other caller waits on the coroutine Mutex through bt8.u.
        bt8.u(mutex) { block() }
    }
}
