/*
 * Holds the suspended state of DevicePreferences.clearAll: on resumption it stores the incoming
 * result, sets the sign bit of label and calls clearAll again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundsContinuation extends ContinuationImpl {
    public final DevicePreferences owner;
    public Object result;
    public int label;

    public BoundsContinuation(DevicePreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearAll(this);
    }
}
