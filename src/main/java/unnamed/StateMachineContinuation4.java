/*
 * Suspension state for EntityExportSource.fetchRemote, which keeps the source, a position, an
 * intermediate value and a DeferredResult2 between suspensions. On resume it stores the input,
 * sets the sign bit of resumeLabel and re-enters fetchRemote with three null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation4 extends ContinuationImpl {

    public InputSource source;
    public long position;
    public Object value;
    public Object input;
    public int resumeLabel;
    public DeferredResult2 state;
    public final EntityExportSource owner;

    public StateMachineContinuation4(EntityExportSource owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeLabel |= Integer.MIN_VALUE;
        Object fetchRemote = this.owner.fetchRemote(null, null, null, this);

        return fetchRemote;
    }

}
