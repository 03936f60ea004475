/*
 * Five-argument suspend lambda that hands a sync snapshot and a value to SyncSteps.process and
 * passes itself as the continuation in case that step suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineSyncTask(
    val repository: SyncRepository,
    continuation: Continuation<Any?>?,
    val items: ArrayList<Any?>,
    val keys: Set<Any?>,
) : SuspendLambdaBase(5, continuation), CoroutineLambda5 {

    var resumed: Boolean = false
    var pendingState: SyncSnapshot? = null
    var pendingValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val state = pendingState
        val value = pendingValue
        val singletons = COROUTINE_SUSPENDED
        // This is the second entry, reached after process suspended, and the resumed result
        // becomes the lambda's final value.
        if (resumed) {
            ResultUtils.throwOnFailure(result)
            return result
        }
        ResultUtils.throwOnFailure(result)
        // The arguments are already held in locals, so the fields are cleared before the
        // long-running step.
        pendingState = null
        pendingValue = null
        resumed = true
        val processed = SyncSteps.process(items, repository, keys, state, value, this)
        return if (processed == singletons) singletons else processed
    }

    override fun invoke(job: Any?, stateArg: Any?, value: Any?, extra: Any?, continuationArg: Any?): Any? {
        val state = stateArg as SyncSnapshot
        val completion = continuationArg as Continuation<Any?>
        // Each call runs on a fresh instance, so separate invocations do not share pending fields.
        val task = CoroutineSyncTask(repository, completion, items, keys)
        task.pendingState = state
        task.pendingValue = value
        return task.invokeSuspend(Unit)
    }
}
