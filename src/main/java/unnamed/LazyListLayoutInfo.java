/*
 * Adapts a GridScrollState to ScrollableState2 by reading its current layout snapshot for content
 * size, first visible index, whether anything is visible, and an estimate of how many lines fit in
 * the viewport. getItemsCount reads the scroll position's index state rather than the snapshot.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public final class LazyListLayoutInfo implements ScrollableState2 {
   public final GridScrollState state;

   public LazyListLayoutInfo(GridScrollState var1) {
      this.state = var1;
   }

   @Override
   public int getContentSize() {
      return this.state.getLayoutInfo().contentSize;
   }

   @Override
   public int getFirstVisibleItemIndex() {
      return ((LazyMeasuredItem)CollectionUtils.first(this.state.getLayoutInfo().visibleItems)).index;
   }

   @Override
   public int getApproximateItemCount() {
      GridScrollState var16 = this.state;
      if (var16.getLayoutInfo().visibleItems.isEmpty()) {
         return 0;
      } else {
         GridLayoutSnapshot var6 = var16.getLayoutInfo();
         Orientation var7 = Orientation.Vertical;
         int var2;
         if (var6.orientation == var7) {
            // Main-axis viewport extent: the low 32 bits of the packed size for vertical layouts,
            // the high 32 bits otherwise.
            var2 = (int)(var6.getViewportSize() & 4294967295L);
         } else {
            var2 = (int)(var6.getViewportSize() >> 32);
         }

         GridLayoutSnapshot var17 = var16.getLayoutInfo();
         List var5 = var17.visibleItems;
         boolean var1 = var17.orientation == var7;

         int var3 = 0;
         if (!var5.isEmpty()) {
            int var9 = 0;
            int var4 = 0;
            int var10 = 0;

            // Average the largest main-axis size of each visible line
            while (var9 < var5.size()) {
               LazyMeasuredItem var21 = (LazyMeasuredItem)var5.get(var9);
               int var14;
               if (var1) {
                  var14 = var21.lastLaneIndex;
               } else {
                  var14 = var21.lastSpan;
               }

               if (var14 == -1) {
                  ++var9;
                  continue;
               }

               int var12 = 0;
               for(; var9 < var5.size(); ++var9) {
                  LazyMeasuredItem var18 = (LazyMeasuredItem)var5.get(var9);
                  if ((var1 ? var18.lastLaneIndex : var18.lastSpan) != var14) {
                     break;
                  }

                  var12 = Math.max(
                     var12,
                     (int)(var1 ? ((LazyMeasuredItem)var5.get(var9)).packedOffset & 4294967295L : ((LazyMeasuredItem)var5.get(var9)).packedOffset >> 32)
                  );
               }

               var4 += var12;
               ++var10;
            }

            // Average line size plus spacing. Example: lines of 100 and 120 average to 110, and
            // spacing 10 gives 120.
            var3 = var4 / var10 + var17.mainAxisSpacing;
         }

         // Continuing the example, a 600 viewport gives 600 / 120 = 5. A zero line size, or a
         // viewport smaller than one line, gives 1 instead.
         if (var3 != 0) {
            int var11 = var2 / var3;
            if (var11 >= 1) {
               return var11;
            }
         }

         return 1;
      }
   }

   @Override
   public boolean hasItems() {
      // XOR with true negates, so this is true when at least one item is visible.
      return this.state.getLayoutInfo().visibleItems.isEmpty() ^ true;
   }

   @Override
   public int getItemsCount() {
      return this.state.scrollPosition.indexState.getIntValue();
   }
}
