/*
 * Continuation frame for DevicePreferences.setNfcReaderId that holds the resumed result and the
 * state label. invokeSuspend stores the result, sets the sign bit of label, and re-enters
 * setNfcReaderId with this frame and a null first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public final DevicePreferences this$0;
    public int label;

    public DelegatingContinuation2(DevicePreferences devicePreferences, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = devicePreferences;
    }

    @Override
    public final Object invokeSuspend(Object av) {
        this.result = av;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setNfcReaderId(null, this);
    }
}
