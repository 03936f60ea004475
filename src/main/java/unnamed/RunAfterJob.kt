package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Waits for the given job to finish, then runs the block in the calling scope.
class RunAfterJob(
    private val job: Job,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    /**
     * Runs after the job completes, even if it failed or was cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        job.join()
        scope.block()
    }
}
