package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.io.files.Path;

/**
 * Continuation holding the state of a suspended AppUtilities.deleteFileIfExists call.
 */
public final class ProcessContinuation2 extends ContinuationImpl {
    /**
     * These fields keep the call's state across a suspension.
     */
    public Path pendingPath;

    public SizedFileReader pendingConfig;

    /** Result passed on resumption */
    public Object result;

    /** Continuation state flags */
    public int stateFlags;

    /**
     * @param completion The parent continuation
     */
    public ProcessContinuation2(Continuation completion) {
        super(completion);
    }

    /**
     * Stores the result, sets the high bit of the state flags and re-enters deleteFileIfExists.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-entered with null arguments; the state it needs is carried in this object's fields.
        return AppUtilities.deleteFileIfExists(null, null, this);
    }
}
