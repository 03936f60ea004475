/*
 * Holds the cursor, uuid and query that MutexGuardedStore.fetchAndSync keeps across suspension. On
 * resume it stores the result, sets the sign bit of stateBits, and calls fetchAndSync again with
 * this object and null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class SuspendContinuation9 extends ContinuationImpl {
  public JobRecord cursor;
  public Uuid uuid;
  public Object result;
  public SyncQuery query;

  public int stateBits;

  public final MutexGuardedStore owner;

  public SuspendContinuation9(MutexGuardedStore mutexGuardedStore,
                              ContinuationImpl continuation) {
    super(continuation);
    this.owner = mutexGuardedStore;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.fetchAndSync(null, null, this);
  }
}
