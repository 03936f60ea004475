/*
 * Holds the result of measuring a lazy list: the wrapped layout result plus the visible items,
 * viewport bounds and scroll state. Every MeasureResult method forwards to measureResult.
 * copyWithScrollDelta tries to apply a small scroll without a new measure pass, by shifting the
 * visible items in place and returning a copy with the new index and offset. It returns null
 * whenever the shift cannot be applied that way.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class LazyListMeasureResult implements MeasureResult {
   public final MeasuredItem firstVisibleItem;
   public final int firstVisibleIndex;
   public final boolean canScrollBackward;
   public final float scrollOffset;
   public final MeasureResult measureResult;
   public final float spacing;
   public final boolean isLookingAhead;
   public final CoroutineScope coroutineScope;
   public final Density itemProvider;
   public final long constraints;
   public final int beforeContentPadding;
   public final List visibleItems;
   public final int viewportSize;
   public final int viewportEndOffset;
   public final int crossAxisSize;
   public final Orientation orientation;
   public final int maxLineSize;
   public final int reverseLayout;

   public LazyListMeasureResult(MeasuredItem firstVisibleItem, int firstVisibleIndex, boolean canScrollBackward, float scrollOffset, MeasureResult measureResult, float spacing, boolean isLookingAhead, CoroutineScope coroutineScope, Density itemProvider, long constraints, int beforeContentPadding, List visibleItems, int viewportSize, int viewportEndOffset, int crossAxisSize, Orientation orientation, int maxLineSize, int reverseLayout) {
      super();
      this.firstVisibleItem = firstVisibleItem;
      this.firstVisibleIndex = firstVisibleIndex;
      this.canScrollBackward = canScrollBackward;
      this.scrollOffset = scrollOffset;
      this.measureResult = measureResult;
      this.spacing = spacing;
      this.isLookingAhead = isLookingAhead;
      this.coroutineScope = coroutineScope;
      this.itemProvider = itemProvider;
      this.constraints = constraints;
      this.beforeContentPadding = beforeContentPadding;
      this.visibleItems = visibleItems;
      this.viewportSize = viewportSize;
      this.viewportEndOffset = viewportEndOffset;
      this.crossAxisSize = crossAxisSize;
      this.orientation = orientation;
      this.maxLineSize = maxLineSize;
      this.reverseLayout = reverseLayout;
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final Map getAlignmentLines() {
      return this.measureResult.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }

   @Override
   public final Function1 getRulers() {
      return this.measureResult.getRulers();
   }

   @Override
   public final Function2 getPlacementCallback() {
      return this.measureResult.getPlacementCallback();
   }

   @Override
   public final Function1 getRulersOrNull() {
      return this.measureResult.getRulersOrNull();
   }

   public final LazyListMeasureResult copyWithScrollDelta(int delta, boolean updateAnimations) {
      // Look-ahead results are never shifted, and neither are results with no visible items or no
      // firstVisibleItem; null means no copy was made.
      if (this.isLookingAhead) {
         return null;
      } else if (!this.visibleItems.isEmpty() && this.firstVisibleItem != null) {
         int newFirstIndex = this.firstVisibleItem.getMainAxisSize();
         int shiftedIndex = this.firstVisibleIndex - delta;
         // firstVisibleIndex minus delta must stay in [0, main axis size of firstVisibleItem).
         // With index 30 and size 100, delta 20 gives 10 and continues, while delta 40 gives -10
         // and returns null.
         if (shiftedIndex >= 0 && shiftedIndex < newFirstIndex) {
            MeasuredItem firstItem = (MeasuredItem)CollectionUtils.first(this.visibleItems);
            MeasuredItem lastItem = (MeasuredItem)CollectionUtils.last(this.visibleItems);
            if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
               // For a negative delta, the smaller of two room values must exceed -delta: the
               // first item's end past viewportSize, and the last item's end past
               // viewportEndOffset. First offset 0 and size 50 with viewportSize 0 gives 50; last
               // offset 900, size 120 and end 1000 gives 20. So delta -10 passes and delta -30
               // returns null.
               if (delta < 0) {
                  int firstItemOffset = firstItem.offset;
                  int aheadFirstItemOffset = firstItem.getMainAxisSize() + firstItemOffset - this.viewportSize;
                  int lastItemOffset = lastItem.offset;
                  int remaining = Math.min(aheadFirstItemOffset, lastItem.getMainAxisSize() + lastItemOffset - this.viewportEndOffset);
                  if (remaining <= -delta) {
                     return null;
                  }
               } else {
                  int viewportSize = this.viewportSize;
                  int firstOffset = firstItem.offset;
                  int viewportEndOffset = this.viewportEndOffset;
                  int lastOffset = lastItem.offset;
                  // For zero or positive delta, the smaller of viewportSize minus the first offset
                  // and viewportEndOffset minus the last offset must exceed delta. With room
                  // values 40 and 50, delta 10 passes and delta 40 returns null.
                  if (Math.min(viewportSize - firstOffset, viewportEndOffset - lastOffset) <= delta) {
                     return null;
                  }
               }

               // Every check runs before this point, so a null return leaves the items untouched.
               // From here items are changed in place. The copy reuses the same list and items, so
               // this result also sees the shift.
               List visibleItems = this.visibleItems;
               int itemCount = visibleItems.size();

               for(int index = 0; index < itemCount; ++index) {
                  MeasuredItem item = (MeasuredItem)visibleItems.get(index);
                  boolean isVertical = item.isVertical;
                  int[] mainAxisLayoutSize = item.placeableOffsets;
                  if (!item.nonScrollable) {
                     item.offset += delta;
                     int offsetCount = mainAxisLayoutSize.length;

                     // offsets alternate x, y; only the main axis entries are shifted
                     for(int offsetIndex = 0; offsetIndex < offsetCount; ++offsetIndex) {
                        int axisBit = offsetIndex & 1;
                        // Vertical items shift the odd indices and horizontal items shift the even
                        // ones; non-scrollable items keep all their positions.
                        if (isVertical ? axisBit != 0 : axisBit == 0) {
                           mainAxisLayoutSize[offsetIndex] += delta;
                        }
                     }

                     if (updateAnimations) {
                        int placeableCount = item.placeables.size();

                        for(int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                           FadeController animator = item.animator.getAnimation(placeableIndex, item.key);
                           if (animator != null) {
                              long animatedOffset = animator.placementOffset;
                              // placementOffset packs two ints into its high and low 32 bits.
                              // Vertical items add delta to the low half and horizontal items to
                              // the high half, so high 5, low 10 with a vertical delta of 3
                              // becomes 5, 13.
                              int thisMainAxis = (int)(animatedOffset >> 32);
                              int mainAxis;
                              if (isVertical) {
                                 mainAxis = (int)(4294967295L & animatedOffset) + delta;
                              } else {
                                 thisMainAxis += delta;
                                 mainAxis = (int)(4294967295L & animatedOffset);
                              }

                              // The mask stops a negative low half from sign-extending over the
                              // high half when the two halves are repacked.
                              animator.placementOffset = ((long)thisMainAxis << 32 | (long)mainAxis & 4294967295L);
                           }
                        }
                     }
                  }
               }

               boolean canScrollBackward = this.canScrollBackward || delta > 0;
               // Only the index, canScrollBackward and scrollOffset, which is set to delta as a
               // float, differ from this result; every other field is carried over.
               LazyListMeasureResult copy = new LazyListMeasureResult(this.firstVisibleItem, shiftedIndex, canScrollBackward, (float)delta, this.measureResult, this.spacing, this.isLookingAhead, this.coroutineScope, this.itemProvider, this.constraints, this.beforeContentPadding, this.visibleItems, this.viewportSize, this.viewportEndOffset, this.crossAxisSize, this.orientation, this.maxLineSize, this.reverseLayout);
               return copy;
            } else {
               return null;
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public final long packedSize() {
      MeasureResult measureResult = this.measureResult;
      // Width goes in the high 32 bits and height is masked into the low 32, so 100 by 50 packs as
      // 100L << 32 | 50.
      return (long)measureResult.getWidth() << 32 | (long)measureResult.getHeight() & 4294967295L;
   }
}
