/*
 * Suspension state for SupabaseChangeSync.monitorChanges. Its fields keep that method's locals
 * across suspension points, and invokeSuspend resumes the method by calling it again with this
 * object.
 */
package unnamed;

import com.sydelio.data.repository.UploadLane;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class UploadContinuation extends ContinuationImpl {
    public Uuid secondState;
    public Uuid firstState;
    public UploadLane lane;
    public Counter2 session;
    public ChangeEntity request;
    public Object buffer;
    public Object job;
    public long offset;
    public Object result;
    public int label;
    public final SupabaseChangeSync owner;

    public UploadContinuation(SupabaseChangeSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, as Kotlin's generated
        // coroutine code does to tell a resumed continuation from a fresh one.
        this.label |= 0x80000000;
        return this.owner.monitorChanges(null, null, null, this);
    }
}
