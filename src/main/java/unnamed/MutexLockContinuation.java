/*
 * Continuation for CredentialStore.run. It carries a Mutex and a SnackbarRequest in fields that
 * this class never assigns.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl {

    public final CredentialStore store;

    public Mutex mutex;

    public Object result;

    public int label;

    public SnackbarRequest owner;

    public MutexLockContinuation(CredentialStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    /**
     * Stores the result and sets the top bit of label to mark a resumption. It then re-enters run
     * with a null first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.run(null, this);
    }
}
