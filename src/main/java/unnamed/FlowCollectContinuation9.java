/*
 * Keeps the loop state of Strings.mapItems (the list being walked, its size and the position
 * reached) across suspensions. invokeSuspend stores the resumed result, sets the sign bit of
 * resumeState and re-enters mapItems with only this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation9 extends ContinuationImpl {
   public JpegImageCodec collector;
   public ImageRequestOptions transformer;
   public FlowContext context;
   public MappedItem current;
   public List items;
   public int count;
   public int index;
   public Object result;
   public int resumeState;

   public FlowCollectContinuation9(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return Strings.mapItems(null, null, null, null, this);
   }
}
