/*
 * Continuation state for EntityExportSource.fetchRemote. It keeps a deferred result, an export
 * state, an object and a long across each suspension, and invokeSuspend re-enters fetchRemote with
 * itself after flagging the label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public DeferredResult2 deferred;
    public Object savedObject;
    public ExportState state;
    public long savedLong;
    public Object result;
    public int label;
    public final EntityExportSource exportSource;

    public ResultContinuation6(EntityExportSource entityExportSource, ContinuationImpl continuation) {
        super(continuation);
        this.exportSource = entityExportSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.exportSource.fetchRemote(null, null, null, this);
    }
}
