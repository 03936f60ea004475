/*
 * Keeps the suspended state of DeferredSource.await between resumptions: the deferred value, the
 * latest result and the state label. invokeSuspend stores the result, sets the sign bit of label
 * and calls await again with 0L and this continuation.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link DeferredSource#await} call.
 */
public final class DeferredContinuation extends ContinuationImpl {
	public CompletableDeferred deferred;
	public Object result;
	public int label;
	public final DeferredSource owner;

	public DeferredContinuation(
			DeferredSource owner,
			ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.await(0L, this);
	}
}
