/*
 * Keeps the locals of a suspended SetStore.resolve call across suspension; on resume it stores the
 * result, marks the state and re-enters resolve with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public ValueResolver session;
   public Object result;
   public int state;
   public String[] tags;
   public String title;
   public int length;
   public int offset;
   public byte flag;
   public final SetStore owner;

   public ResolveContinuation(SetStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first so the resumed value is on this object when resolve runs.
      this.result = result;
      // the sign bit tells resolve() that it is being resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.resolve(null, 0, this);
   }
}
