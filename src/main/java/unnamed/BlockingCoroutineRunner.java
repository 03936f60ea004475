/*
 * Supplies an outgoing body whose bytes come from a channel reader made by the factory on each
 * write and copied into the sink by a coroutine that blocks the calling thread. The stored Long is
 * reported as the content length, with -1 when it is null, and isOneShot returning false lets the
 * body be written again. On failure the reader is cancelled, then IOExceptions rethrow unchanged
 * and anything else is wrapped in WriteFailureException.
 */
package unnamed;

import java.io.IOException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class BlockingCoroutineRunner extends OutgoingBody {
   public final CoroutineContext context;
   public final Long timeoutMillis;
   public final Function0 sessionFactory;

   public BlockingCoroutineRunner(CoroutineContext context, Long timeoutMillis, Function0 sessionFactory) {
      super();
      // Throws NullPointerException at construction when context is null.
      context.getClass();
      this.context = context;
      this.timeoutMillis = timeoutMillis;
      this.sessionFactory = sessionFactory;
   }

   @Override
   public long contentLength() {
      Long timeoutMillis = this.timeoutMillis;
      if (timeoutMillis != null) {
         return timeoutMillis;
      }

      return -1L;
   }

   @Override
   public boolean isOneShot() {
      return false;
   }

   @Override
   public void writeTo(OutputSink sink) {
      CoroutineContext context = this.context;
      try {
         ChannelReader reader = (ChannelReader)this.sessionFactory.invoke();
         try {
            ((Number)BuildersKt.runBlockingK(JobKt.getJob(context), new SuspendBlock(reader, sink, null, (byte)13))).longValue();
         } catch (Throwable e) {
            // Cancelling before the rethrow ends the reader with the same failure; the outer catch
            // then decides whether to wrap it.
            reader.cancel(e);
            throw e;
         }
      } catch (Throwable e) {
         // I/O failures pass through unchanged, anything else is wrapped
         if (e instanceof IOException) {
            throw sneakyThrow(e);
         }

         throw sneakyThrow(new WriteFailureException(e));
      }
   }

   /**
    * Rethrows any throwable, checked or not, without declaring it, through an unchecked cast to
    * the inferred type; it never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
