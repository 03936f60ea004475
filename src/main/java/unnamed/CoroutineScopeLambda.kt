/*
 * Builds a suspending lambda that runs a ValueAnimationJob inside its own coroutineScope, so the
 * lambda returns only after that scope's children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal fun CoroutineScopeLambda(
    initialValue: Any?,
    targetValue: Any?,
    host: AnimationTarget,
    settings: AnimationSettings,
    value: Float,
): suspend () -> Unit = {
    coroutineScope(ValueAnimationJob(initialValue, targetValue, host, settings, value, null))
}
