/*
 * Continuation for a suspending call to Scheduler.scheduleAt. On resume it stores the result and
 * sets the highest bit of state so the call can tell it is being resumed. It then re-enters
 * scheduleAt with two zero arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public long resumeTime;
    public Object result;
    public int state;
    public final Scheduler owner;

    public SuspendContinuation16(Scheduler owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.scheduleAt(0L, 0L, this);
    }
}
