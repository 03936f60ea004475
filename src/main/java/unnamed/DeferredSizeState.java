/*
 * Holds a size that is computed lazily on the first getSize call and then kept in Compose state,
 * beside a separate boolean state read by isInitialized.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class DeferredSizeState implements StateHolder {
   public final MutableState initializedState;
   public MutableState valueState;
   public SizeProvider initializer;

   public DeferredSizeState() {
      super();
      this.initializedState = ResultUtils.stateOf(Boolean.FALSE);
   }

   public final long getSize() {
      MutableState state = this.valueState;
      if (state == null) {
         SizeProvider initializer = this.initializer;
         // Runs on the first call only, using initializer if one is set and SizeValue.DEFAULT
         // otherwise; initializer is cleared afterwards, so once valueState exists it is never
         // read again.
         state = ResultUtils.stateOf(initializer != null ? (SizeValue)initializer.invoke() : SizeValue.DEFAULT);
         this.valueState = state;
         this.initializer = null;
      }

      return ((SizeValue)state.getValue()).packed;
   }

   public final boolean isInitialized() {
      // initializedState starts false and does not change when getSize runs.
      return (Boolean)this.initializedState.getValue();
   }
}
