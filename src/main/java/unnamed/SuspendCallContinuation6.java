/*
 * Resumption frame for DiscoveryState.load: on resume it records the result and calls load again,
 * passing this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class SuspendCallContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public Uuid argOne;
    public Uuid argTwo;
    public Uuid argThree;
    public Uuid argFour;
    public ContinuationState3 argFive;
    public ContinuationHelper argSix;
    public final DiscoveryState host;

    public SuspendCallContinuation6(DiscoveryState discoveryState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = discoveryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, and the four arguments are
        // passed as null because load is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.host.load(null, null, null, null, this);
    }
}
