/*
 * Continuation frame for the static suspend step SuspendSteps.execute; the stateA to stateH and
 * service fields keep values across suspension. invokeSuspend records the result, sets the sign
 * bit of label, and calls execute with six nulls and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public SingleArgLambda service;
    public Object result;
    public Object stateD;
    public Object stateE;
    public Object stateF;
    public Object stateG;
    public Object stateH;
    public int label;

    @Override
    public final Object invokeSuspend(Object av) {
        this.result = av;
        this.label |= Integer.MIN_VALUE;
        return SuspendSteps.execute(null, null, null, null, null, null, this);
    }

    public StateMachineContinuation3(Continuation continuation) {
        super(continuation);
    }
}
