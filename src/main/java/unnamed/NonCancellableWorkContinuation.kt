/*
 * Runs one of two change-repository tasks inside NonCancellable, so the work keeps going even if
 * the caller is cancelled; variant 0 picks the sync task and any other value the queue task, both
 * getting the same timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class NonCancellableWorkContinuation(
    private val owner: TaskOwner,
    private val timeout: Long,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val changeRepository = this.owner.changeRepository as ChangeRepository
        if (this.variant.toInt() == 0) {
            withContext(NonCancellable, ChangeSyncTask(changeRepository, this.timeout, null))
        } else {
            withContext(NonCancellable, ChangeQueueTask(changeRepository, this.timeout, null, 1.toByte()))
        }
    }
}
