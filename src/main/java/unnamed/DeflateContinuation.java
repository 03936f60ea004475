/*
 * Keeps a suspended deflate call's deflater, state and label between resumptions. invokeSuspend
 * records the resumed result, sets the top bit of label, and calls DeflateOperations.deflate again
 * with null arguments and this object.
 */
package unnamed;

import java.util.zip.Deflater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeflateContinuation extends ContinuationImpl {

    public Deflater deflater;
    public Object result;
    public int label;
    public Channel2 state;

    public DeflateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return DeflateOperations.deflate(null, null, null, this);
    }
}
