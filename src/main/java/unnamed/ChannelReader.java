/*
 * Declares a reader over a channel buffer: its failure, its closed state, a suspending read at an
 * offset, and cancellation with a cause.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ChannelReader {
   AnimationKey EMPTY_READER = AnimationKey.DEFAULT;

   Throwable getFailure();

   InputBuffer getBuffer();

   boolean isClosed();

   Object readAt(int offset, Continuation continuation);

   void cancel(Throwable cause);
}
