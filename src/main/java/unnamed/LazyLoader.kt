/*
 * Caches one value produced by a suspending loader. load returns the cached value, or runs the
 * loader under a mutex so that concurrent callers wait for a single load. loadWithin runs a block
 * with contextKey added to the coroutine context, and load skips the mutex when it sees that
 * element. A null value counts as not loaded, so a loader that returns null runs again on every
 * call.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LazyLoader(val loader: Callback) {
  val contextKey = LoaderContextElement(0.toByte())
  val mutex = Mutex()

  @Volatile
  private var isLoadRequest: Boolean = false

  @Volatile
  private var value: Any? = null

  suspend fun load(): Any? {
    val old = value
    val old1 = value
    if (old != null) {
      return old1
    }
    // Already running inside loadWithin: load without taking the mutex
    if (coroutineContext.get(LoaderContextElement.KEY) != null) {
      // Inside that context the loader runs without the mutex, and its result replaces the cached
      // value.
      value = suspendCoroutineUninterceptedOrReturn { cont -> loader.invoke(cont) }
      return value
    }
    mutex.lock()
    val result = try {
      isLoadRequest = true
      // This re-checks under the lock. If another caller filled the value while this one waited,
      // the loader is not run again.
      if (Equality.areEqual(old1, value)) {
        value = suspendCoroutineUninterceptedOrReturn { cont -> loader.invoke(cont) }
      }
      value
    } finally {
      // The flag and the lock are released in finally, so a throwing loader still lets waiters
      // proceed.
      isLoadRequest = false
      mutex.unlock()
    }
    return result
  }

  suspend fun loadWithin(block: Callback): Any? {
    val old = value
    // The cached value and the loading flag are captured before switching context and handed to
    // LockedUpdate.
    val isLoading = isLoadRequest
    return withContext(
      coroutineContext + contextKey,
      LockedUpdate(this@LazyLoader, old, isLoading, block, null),
    )
  }

  companion object {
    /**
     * These give code outside the class direct read and write access to the private cache, without
     * the mutex.
     */
    fun readValue(s: LazyLoader): Any? = s.value

    fun writeValue(s: LazyLoader, value: Any?) {
      s.value = value
    }
  }
}
