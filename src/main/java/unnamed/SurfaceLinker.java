/*
 * Async step linking a Surface to a producer: it raises the producer's use count, wraps the
 * surface with the source stream's resolution, the format and both input infos into an output, has
 * the producer notified when that output closes, and records the output as its single consumer.
 * The result is an already-complete future holding the output, or a failed future when the use
 * count cannot be taken.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceLinker implements AsyncTransform {
   public final InputInfo first;
   public final short format;
   public final LinkableSurface producer;
   public final InputInfo second;
   public final ProcessorEdge source;

   public SurfaceLinker(ProcessorEdge source, LinkableSurface producer, int format, InputInfo first, InputInfo second) {
      this.source = source;
      this.producer = producer;
      // Held as a short, so format values above 32767 wrap.
      this.format = (short)format;
      this.first = first;
      this.second = second;
   }

   @Override
   public final ExecutingFuture apply(Object input) {
      LinkableSurface producer = this.producer;
      Surface surface = (Surface)input;
      ProcessorEdge source = this.source;
      source.getClass();
      surface.getClass();

      try {
         // A RollbackException here yields a failed future and nothing is linked.
         producer.incrementUseCount();
      } catch (RollbackException e) {
         return new FailedFuture(e, (byte)1);
      }

      Size resolution = source.streamSpec.resolution;
      LinkedSurfaceOutput output = new LinkedSurfaceOutput(surface, this.format, resolution, this.first, this.second);
      SurfaceCallback callback = new SurfaceCallback(producer, (byte)1);
      DirectExecutor executor = DirectExecutor.getInstance();
      // Notify the producer once the output is closed.
      output.closeFuture.future.addListener(callback, executor);
      // Only one consumer may be linked; a producer that already has one fails this check.
      StateChecks.check("Consumer can only be linked once.", producer.consumer == null);
      producer.consumer = output;
      return AuthClientProvider.immediateFuture(output);
   }
}
