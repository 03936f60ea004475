/*
 * Suspension state for Mapper.mapAll, which keeps the iterator, two Uuid values and two long marks
 * across suspensions. invokeSuspend stores the resumed value, sets the sign bit of resumeLabel and
 * calls mapAll again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public Uuid next;
    public Uuid current;
    public long firstMark;
    public long secondMark;
    public int resumeLabel;
    public ItemIterator iterator;
    public final Mapper owner;

    public FlowContinuation2(Mapper mapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mapper;
    }

    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.mapAll(null, this);
    }
}
