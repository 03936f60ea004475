/*
 * Attaches the completion handler to the job before running the action, so the handler is in place
 * even if the job finishes during the action.
 */
package unnamed

import kotlinx.coroutines.CompletableJob

class JobCompletionRunner(
    private val job: CompletableJob,
    private val action: SearchExecutor
) {
    suspend fun run(scope: TaskScope) {
        job.invokeOnCompletion(SwitchingFunction(scope, 23))
        action.invoke(scope)
    }
}
