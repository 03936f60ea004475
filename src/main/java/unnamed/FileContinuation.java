/*
 * Continuation that holds the state of ArrayUtils.processFile between suspensions.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;

    public FileContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then re-enters processFile with null arguments and this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ArrayUtils.processFile(null, null, this);
    }
}
