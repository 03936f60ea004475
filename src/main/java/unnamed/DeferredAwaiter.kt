package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Suspends until [deferred] completes and returns its value.
 */
class DeferredAwaiter(
  val deferred: Deferred<*>,
  val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
  /**
   * Ignores scope; await rethrows the deferred's exception if it failed or was cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}
