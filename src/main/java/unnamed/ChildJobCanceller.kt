/*
 * Exposes a job and cancels its children, then signals the sink once they have ended.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class ChildJobCanceller(
    @JvmField val sink: PostProcessingChannel,
    @JvmField val job: Job
) : JobProvider {
    override fun getJob(): Job = job

    suspend fun cancelChildren() {
        job.cancelChildren()
        // Joining each child delays send until all have finished.
        for (child in job.children) {
            child.cancel()
            child.join()
        }
        sink.send()
    }
}
