package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the state of a suspended TaggedHolder.releaseMutexIfJob call.
 */
public final class MutexLockContinuation2 extends ContinuationImpl {

    /**
     * The TaggedHolder whose call this continuation belongs to.
     */
    public final TaggedHolder owner;

    /**
     * Result passed on resumption.
     */
    public Object result;

    /**
     * Continuation state flags.
     */
    public int stateFlags;

    /**
     * job and mutex keep the call's state across a suspension.
     */
    public Job job;

    public Mutex mutex;

    /**
     * @param owner The TaggedHolder instance
     * @param completion Parent continuation
     */
    public MutexLockContinuation2(TaggedHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result, sets the high bit of the state flags and re-enters releaseMutexIfJob.
     *
     * @param result The result from the previous suspension point
     * @return Result of the call
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on every resumption. releaseMutexIfJob is then re-entered with null,
        // and the state it needs is carried in this object's fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.releaseMutexIfJob(null, this);
    }
}
