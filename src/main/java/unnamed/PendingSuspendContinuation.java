/*
 * Continuation that carries SetStore.process across a suspension. It stores the resumed result,
 * marks resumeFlags and calls process again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingSuspendContinuation extends ContinuationImpl {
    public a89 animationState;
    public Object result;
    public int resumeFlags;
    public final SetStore processor;

    public PendingSuspendContinuation(SetStore processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set on each resumption before process receives this object again.
        resumeFlags |= Integer.MIN_VALUE;
        return processor.process(this);
    }
}
