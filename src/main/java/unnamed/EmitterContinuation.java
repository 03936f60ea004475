/*
 * Resumes a suspended emit call on Emitter. invokeSuspend keeps the value it resumed with, sets
 * the top bit of state to mark a resumed call, and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public final Emitter emitter;
    public Object result;
    public int state;

    public EmitterContinuation(final Emitter emitter, final Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
