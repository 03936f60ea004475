package unnamed

class ScopedAction3(
	private val block: FunctionBase,
	/**
	 * Kind of action.
	 * - 0 — hands the context and the subject to [block] and proceeds with its result unless it is null
	 * - 1 — proceeds; on failure hands the unwrapped context and the failure to [block] and throws what it returns
	 * - 2 — proceeds; on failure hands the wrapped response context and the failure to [block] and throws what it returns
	 * - other — hands a new scope, the context, the subject and the context's metadata to [block]
	 *   and proceeds with its result unless it is null
	 */
	private val kind: Byte
) : suspend (ProceedingHandler, Any) -> Unit {

	override suspend fun invoke(receiver: ProceedingHandler, payload: Any) {
		when (kind) {
			0.toByte() -> {
				val context = receiver.context()
				val sc = receiver.subject()
				// The cast is unchecked, so a block of another shape fails only when it is called
				// here.
				val result = (block as suspend (Any, PipelinePayload) -> PipelinePayload?)(context, sc as PipelinePayload)
				// A null result returns without calling proceedWith.
				if (result == null) return

				receiver.proceedWith(result)
			}

			1.toByte() -> {
				try {
					receiver.proceed()
				} catch (thrown: Throwable) {
					val wrapped = receiver.context()
					// A context that is not a WrappedResponse throws ClassCastException from
					// inside the catch, replacing the original failure.
					val unwrapped = (wrapped as WrappedResponse).unwrap()

					val r = (block as suspend (Any, Throwable) -> Throwable?)(unwrapped, thrown)

					// A null from the block swallows the failure and the action ends normally.
					if (r != null) {
						throw r
					}
				}
			}

			2.toByte() -> {
				try {
					receiver.proceed()
				} catch (cause: Throwable) {
					val response = receiver.context() as ResponseContext
					val clientCall = DefaultClientCall(response)

					val r = (block as suspend (Any, Throwable) -> Throwable?)(clientCall, cause)

					if (r != null) {
						throw r
					}
				}
			}

			else -> {
				val scope = HandlerScope()
				val context = receiver.context()
				val subject = receiver.subject()
				// The context is fetched again and must be a ResponseContext, or this throws.
				val e = (receiver.context() as ResponseContext).metadata()

				val result = (block as suspend (HandlerScope, Any, Any, Any?) -> PipelinePayload?)(
					scope, context, subject, e
				)

				if (result == null) return

				receiver.proceedWith(result)
			}
		}
	}
}
