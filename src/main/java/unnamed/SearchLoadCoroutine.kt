package unnamed

/**
 * Waits for the first step, publishes a start event, then publishes a success or an empty
 * result depending on how the following transition ended.
 */
suspend fun PointerGestureScope.SearchLoadCoroutine(
	stateA: MutableState2,
	stateB: MutableState2,
	stateC: MutableState2,
	enabled: Boolean
) {
	var awaitStep = awaitStep()
	val startEvent = StartEvent(0)
	(stateA.value as NodeModifier).add(startEvent)
	val hadPrevious = (stateB.value as MutableState2).value != null
	(stateB.value as MutableState2).value = startEvent
	(stateC.value as ThrottleState).cachedValue = 0.0
	val durationMillis = awaitStep.durationMillis
	val callback = SelectionHandleCallback(hadPrevious, enabled, stateC)
	val endEvent: Event3 =
		when {
			awaitTransition(durationMillis = durationMillis,
				predicate = callback) -> ResultSuccess(startEvent)

			else -> ResultEmpty(startEvent)
		}
	(stateA.value as NodeModifier).add(endEvent)
	(stateB.value as MutableState2).value = null
}
