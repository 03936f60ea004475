/*
 * Returns a coroutine block that completes target with the handler's step for index and the pump's
 * current count.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun stepCollectLambda(
    target: CompletableTag,
    source: SwitchLambda,
    index: Int,
    pump: EventPump,
): suspend CoroutineScope.() -> Unit = {
    val count = (pump.counter.currentCount() as Number).toInt()
    target.complete((source.handler.value as StepHandler).collectStep(index, count))
}
