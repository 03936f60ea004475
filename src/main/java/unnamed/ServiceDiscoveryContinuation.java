/*
 * Suspension state for the owner's discover call. The fields hold the NSD manager, listener,
 * scope, service info and discovery state that are kept across suspension points, and
 * invokeSuspend re-enters discover with this object.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceDiscoveryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CallbackFactory discoveryState;
    public NsdManager nsdManager;
    public MultiWrapper listener;
    public StateLambda scope;
    public NsdServiceInfo serviceInfo;
    public final NsdEsclDiscovery owner;

    public ServiceDiscoveryContinuation(NsdEsclDiscovery owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.discover(null, null, null, null, null, this);
    }
}
