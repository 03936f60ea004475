/*
 * Compose modifier node that keeps the last reported size in duration and calls the listener with
 * a new IntSize only when the size differs. The size is stored after the call, so if the listener
 * throws, the same size is reported again next time.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;

public final class ObservableDuration extends Modifier.Node implements SizeChangeListener {
   public long duration;
   public Function1 listener;

   @Override
   public boolean autoInvalidates() {
      return true;
   }

   @Override
   public void onSizeChanged(long size) {
      if (!IntSize.areEqual(this.duration, size)) {
         this.listener.invoke(new IntSize(size));
         this.duration = size;
      }

   }
}
