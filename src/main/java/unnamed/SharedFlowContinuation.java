/*
 * Suspension frame for CountedFlow.collect that saves the resumed value, sets the sign bit of
 * label and reenters collect with a null first argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowContinuation extends ContinuationImpl {
	public final CountedFlow flow;
	public Object value;
	public int label;

	public SharedFlowContinuation(CountedFlow flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		this.label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
