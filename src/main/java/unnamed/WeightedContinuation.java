/*
 * Holds the suspended state of FirstUseCase.execute: the last result, the resume label, and the
 * UUIDs and weight saved across suspension points.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class WeightedContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public Uuid firstValue;
	public Uuid secondValue;
	public Weight weight;
	public Uuid thirdValue;
	public Uuid fourthValue;
	public Uuid fifthValue;
	public final FirstUseCase owner;

	public WeightedContinuation(final FirstUseCase useCase, final ContinuationImpl completion) {
		super(completion);
		this.owner = useCase;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting label's sign bit marks a resumption before execute is re-entered with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(null, null, null, null, null, this);
	}
}
