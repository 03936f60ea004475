/*
 * Continuation for LoggingPlugin.handle, carrying an HttpResponseBase and an item list in fields
 * this class never assigns.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public HttpResponseBase source;

    public ArrayList items;

    public ProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Saving the result and setting the top bit of label marks a resumption. handle is then
     * re-entered with four null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return LoggingPlugin.handle(null, null, null, null, this);
    }
}
