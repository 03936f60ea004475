/*
 * Continuation frame for MappingCollector.emit: resuming stores the result and re-enters emit with
 * this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendImpl extends ContinuationImpl {
	public final MappingCollector collector;
	public Object result;
	public int label;

	public EmitSuspendImpl(MappingCollector mappingCollector, Continuation continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label before re-entering emit.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
