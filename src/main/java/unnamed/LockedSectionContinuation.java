/*
 * Resume frame for CameraProbe.probe. It only records the resumed result and calls probe again
 * with itself; its first, second and mutex fields are left for probe to fill.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockedSectionContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Mutex mutex;
    public Object result;
    public int label;
    public final CameraProbe owner;

    public LockedSectionContinuation(CameraProbe cameraProbe, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cameraProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call to probe as a resumption and not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probe(null, this);
    }
}
