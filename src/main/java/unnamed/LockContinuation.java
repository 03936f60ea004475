/*
 * Continuation for StateValue.runLocked. Its public fields carry the state that runLocked works
 * with, namely a Mutex, a GattConnection, a StateValue, a kind byte and two counters. On resume it
 * saves the result, sets label's top bit and calls runLocked again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation
extends ContinuationImpl {
    public StateValue channel;
    public GattConnection element;
    public byte kind;
    public Mutex mutex;
    public int index;
    public int count;
    public Object result;
    public final StateValue outer;
    public int label;

    public LockContinuation(StateValue stateValue, Continuation continuation) {
        super(continuation);
        this.outer = stateValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runLocked(this);
    }
}
