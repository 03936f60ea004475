/*
 * Holds the suspended state of ScaleReader.readResponse (label, buffer, readings). invokeSuspend
 * stores the resumed result and re-enters readResponse with this object.
 */
package unnamed;

import com.sydelio.hardware.scale.ScaleReader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScaleReadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public byte[] buffer;

    public Counter2 scaleState;
    public BooleanHolder previousReading;
    public BooleanHolder currentReading;

    public final ScaleReader scale;


    public ScaleReadContinuation(ScaleReader scaleReader, ContinuationImpl continuation) {
        super(continuation);
        this.scale = scaleReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resumed call, while the lower bits still hold the
        // suspension point.
        label |= Integer.MIN_VALUE;
        return scale.readResponse(null, this);
    }

}
