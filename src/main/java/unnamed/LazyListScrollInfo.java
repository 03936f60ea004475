/*
 * Adapts a LazyListState to a scroll-info interface: the first visible item index and its scroll
 * offset become one estimated position, the viewport's main-axis size and padding difference are
 * reported, the list is described as a one-row or one-column collection, and scrolling to an item
 * runs through the state's scroll mutation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class LazyListScrollInfo implements ScrollInfoProvider {
   public final boolean reverse;
   public final State scrollPosition;
   public final LazyListState state;

   public LazyListScrollInfo(LazyListState state, boolean reverse) {
      this.state = state;
      this.reverse = reverse;
      this.scrollPosition = PooledBuffers.createWrapper(new StateLambda(state, (byte)1));
   }

   @Override
   public final float currentPosition() {
      LazyListState state = this.state;
      // Each item is weighed as 500 whatever its real size, so index 3 with offset 40 gives 1540.
      return state.positionState.index.getIntValue() * 500 + state.positionState.scrollOffset.getIntValue();
   }

   @Override
   public final float maxPosition() {
      LazyListState state = this.state;
      int index = state.positionState.index.getIntValue();
      int offset = state.positionState.scrollOffset.getIntValue();
      boolean canScrollForward = state.canScrollForward();
      int position = index * 500 + offset;
      // While content lies ahead the maximum is 100 past the current position, e.g. 1640 for index
      // 3 offset 40; at the end both values are equal.
      if (canScrollForward) {
         return position + 100.0F;
      }

      return position;
   }

   @Override
   public final int viewportSize() {
      LazyListState state = this.state;
      // viewportSize packs width high and height low; a vertical list reads the height, any other
      // orientation the width.
      return (int)(state.layoutInfo().orientation == Orientation.Vertical
         ? state.layoutInfo().viewportSize() & 0xffffffffL
         : state.layoutInfo().viewportSize() >> 32);
   }

   @Override
   public final int contentPaddingDelta() {
      LazyListState state = this.state;
      // Positive when after-padding exceeds before-padding: before 16 and after 24 give 8.
      return -state.layoutInfo().beforeContentPadding + state.layoutInfo().afterContentPadding;
   }

   @Override
   public final ListCollectionInfo collectionInfo() {
      // A reversed list puts scrollPosition in the first slot and 1 in the second; otherwise the
      // order is swapped.
      return this.reverse
         ? new ListCollectionInfo(((Number)this.scrollPosition.getValue()).intValue(), 1)
         : new ListCollectionInfo(1, ((Number)this.scrollPosition.getValue()).intValue());
   }

   @Override
   public final Object scrollToItem(int index, MultiPhaseSuspendLambda continuation) {
      SaverSpec saver = LazyListState.SAVER;
      LazyListState state = this.state;
      state.getClass();
      // Targets the given index at offset 0.
      StateMutation mutation = new StateMutation(state, index, 0, null, (byte)1);
      Object result = state.scroll(MutatePriority.Default, mutation, continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      // Any non-suspended result collapses to Unit; the suspended marker is passed back so the
      // caller suspends until the scroll ends.
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      }

      return unit;
   }
}
