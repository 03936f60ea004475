/*
 * Chooses a StageSource mode of 2, 3 or 4 by stage to wrap the first source. The resulting flow is
 * collected with collectLatest, so each new value cancels the step still running for the previous
 * one. Each stage passes the fourteen sources to ItemScreenStep in a different order. Stage 1
 * swaps the first two, and any other stage moves the first source to sixth place.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ItemScreenCollector(stage: Byte, listener: SingleArgLambda, segment: MutableState2, content: MutableState2, state: MutableState2, first: SearchFlowSource, second: SearchFlowSource, third: SearchFlowSource, fourth: SearchFlowSource, fifth: SearchFlowSource, sixth: SearchFlowSource, seventh: SearchFlowSource, eighth: SearchFlowSource, ninth: SearchFlowSource, tenth: SearchFlowSource, eleventh: SearchFlowSource, twelfth: SearchFlowSource, thirteenth: SearchFlowSource, fourteenth: SearchFlowSource) {
    when (stage) {
        0.toByte() -> {
            val sources = ComposeUtils2.createFlow(StageSource(first, 2))
            sources.collectLatest(ItemScreenStep(0, listener, segment, content, state, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth))
        }
        1.toByte() -> {
            val sources = ComposeUtils2.createFlow(StageSource(first, 3))
            sources.collectLatest(ItemScreenStep(1, listener, segment, content, state, second, first, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth))
        }
        else -> {
            val sources = ComposeUtils2.createFlow(StageSource(first, 4))
            sources.collectLatest(ItemScreenStep(2, listener, segment, content, state, second, third, fourth, fifth, sixth, first, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth))
        }
    }
}
