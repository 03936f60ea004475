/*
 * Resume point for a suspended MappingCollector.emit. invokeSuspend stores the resumed result and
 * sets the sign bit of label, the coroutine flag for a resumed call. It then calls emit again with
 * itself, so emit continues from its saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public EmitContinuation2(MappingCollector mappingCollector, Continuation continuation4) {
        super(continuation4);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
