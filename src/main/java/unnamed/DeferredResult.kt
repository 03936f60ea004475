/*
 * Pairs a payload source with optional count and length and exposes a deferred result that the
 * pending-listener callbacks complete.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class DeferredResult(
	val source: PayloadSource,
	val count: Int?,
	val length: Long?,
) : PendingListener {

	constructor(map: Map<String, Any?>) : this(MapPayloadSource(map), null, null)

	@Volatile
	var cachedEntry: SizeKey? = null

	@Volatile
	var cachedTime: Long? = null

	var handle: SessionHandle? = null

	val result = CompletableDeferred<CompletionResult>()

	override fun cancelPending() {
		// complete succeeds only once, so the first of these three callbacks fixes the result.
		result.complete(CompletionResult(3, null))
	}

	override fun resetPending() {
		result.complete(CompletionResult(3, null))
	}

	override fun closePending() {
		result.complete(CompletionResult(3, null))
	}
}
