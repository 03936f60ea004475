/*
 * Continuation state for the suspending JobCanceller.fetch, keeping the resumed result, the
 * channel and flow locals, and a label. invokeSuspend stores the result, sets the top bit of
 * label, which fetch can test to tell a resumption from a fresh call, and re-enters fetch.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCoroutine extends ContinuationImpl {
    public Object result;
    public Channel2 channel;
    public DataFlow flow;
    public int label;

    public FetchCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return JobCanceller.fetch(null, null, this);
    }
}
