/*
 * Holds the suspended state of ReadProcessor.read. When resumed it keeps the result, sets the sign
 * bit of label to mark a resumption, and calls read again with itself.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public final ReadProcessor owner;
    public Object result;

    public ReadContinuation(ReadProcessor readProcessor, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = readProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
