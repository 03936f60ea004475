/*
 * Continuation for DeviceUtils.awaitChannel. invokeSuspend stores the resumed value in result,
 * sets label's sign bit, and re-enters awaitChannel with this continuation and null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation5 extends ContinuationImpl {

    public ChannelReader owner;
    public Channel2 flow;
    public long startTime;
    public int label;
    public Throwable failure;
    public Object result;

    public StateMachineContinuation5(SuspendFrame completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return DeviceUtils.awaitChannel(null, null, this);
    }
}
