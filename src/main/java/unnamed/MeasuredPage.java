/*
 * Measure result for a scrolling lazy layout that forwards every MeasureResult call to a wrapped
 * delegate while carrying the placed items, padding, first and last placeables, a scroll fraction
 * and index, and extra leading and trailing items. withDelta tries to absorb a scroll by shifting
 * every item in place and returning an updated copy, and returns null whenever any of its checks
 * fails. The short constructor builds an empty result with no placeables.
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

public final class MeasuredPage implements MeasureResult {
   /**
    * Placed items in order; withDelta treats the first and last as the edge items.
    */
   public final List items;
   public final int offset;
   public final int size;
   public final int spacing;
   public final Orientation orientation;
   public final int startPadding;
   public final int endPadding;
   public final int crossAxisSize;
   /**
    * withDelta needs both firstPlaceable and lastPlaceable non-null; the short constructor leaves
    * both null.
    */
   public final PageItem firstPlaceable;
   public final PageItem lastPlaceable;
   /**
    * withDelta only produces copies whose fraction lies strictly between -0.5 and 0.5.
    */
   public final float fraction;
   public final int index;
   /**
    * Once true it stays true in copies made by withDelta.
    */
   public final boolean hasMoved;
   public final LayoutDensity measureScope;
   public final MeasureResult delegate;
   public final boolean reversed;
   public final List leadingItems;
   public final List trailingItems;
   public final CoroutineScope scope;
   public final Density scroller;
   public final long key;

   public MeasuredPage(
      int offset,
      int size,
      int spacing,
      Orientation orientation,
      int startPadding,
      int endPadding,
      int crossAxisSize,
      LayoutDensity measureScope,
      MeasureResult delegate,
      CoroutineScope scope,
      Density scroller,
      long key
   ) {
      // Empty result: empty item lists, no placeables, fraction 0, index 0, not moved and not
      // reversed.
      this(
         EmptyItems.INSTANCE, offset, size, spacing, orientation, startPadding, endPadding, crossAxisSize, null, null, 0.0F, 0, false,
         measureScope, delegate, false, EmptyItems.INSTANCE, EmptyItems.INSTANCE, scope, scroller, key
      );
   }

   public MeasuredPage(
      List items,
      int offset,
      int size,
      int spacing,
      Orientation orientation,
      int startPadding,
      int endPadding,
      int crossAxisSize,
      PageItem firstPlaceable,
      PageItem lastPlaceable,
      float fraction,
      int index,
      boolean hasMoved,
      LayoutDensity measureScope,
      MeasureResult delegate,
      boolean reversed,
      List leadingItems,
      List trailingItems,
      CoroutineScope scope,
      Density scroller,
      long key
   ) {
      this.items = items;
      this.offset = offset;
      this.size = size;
      this.spacing = spacing;
      this.orientation = orientation;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.crossAxisSize = crossAxisSize;
      this.firstPlaceable = firstPlaceable;
      this.lastPlaceable = lastPlaceable;
      this.fraction = fraction;
      this.index = index;
      this.hasMoved = hasMoved;
      this.measureScope = measureScope;
      this.delegate = delegate;
      this.reversed = reversed;
      this.leadingItems = leadingItems;
      this.trailingItems = trailingItems;
      this.scope = scope;
      this.scroller = scroller;
      this.key = key;
   }

   @Override
   public final int getHeight() {
      return this.delegate.getHeight();
   }

   @Override
   public final Map getAlignmentLines() {
      return this.delegate.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.delegate.placeChildren();
   }

   @Override
   public final int getWidth() {
      return this.delegate.getWidth();
   }

   @Override
   public final Function1 getRulers() {
      return this.delegate.getRulers();
   }

   @Override
   public final Function2 getLayoutBlock() {
      return this.delegate.getLayoutBlock();
   }

   @Override
   public final Function1 getChildPlacementBlock() {
      return this.delegate.getChildPlacementBlock();
   }

   // Returns a copy shifted by delta, or null when the shift cannot be applied in place.
   public final MeasuredPage withDelta(int delta) {
      // extent bounds the new index and also divides delta into a fraction change.
      int extent = this.offset + this.size;
      // Reversed results, empty item lists and a missing first placeable never take the in-place
      // path.
      if (!this.reversed) {
         List items = this.items;
         if (!items.isEmpty() && this.firstPlaceable != null) {
            // The index moves opposite to delta: index 5 with delta 2 gives 3; a result below 0 or
            // at or above extent aborts.
            int newIndex = this.index - delta;
            if (newIndex >= 0 && newIndex < extent) {
               // With extent 100, delta 10 lowers the fraction by 0.1, so 0.3 becomes 0.2; an
               // extent of 0 leaves it unchanged instead of dividing by zero.
               float deltaFraction = extent != 0 ? (float)delta / extent : 0.0F;
               float newFraction = this.fraction - deltaFraction;
               // Fraction 0.3 with delta -30 over extent 100 gives 0.6 and fails this bound.
               if (this.lastPlaceable != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                  PageItem first = (PageItem)CollectionUtils.first(items);
                  PageItem last = (PageItem)CollectionUtils.last(items);
                  int endPadding = this.endPadding;
                  int startPadding = this.startPadding;
                  // The shift must fit in the room the edge items leave: for a positive delta both
                  // startPadding minus first.offset and endPadding minus last.offset must exceed
                  // it; for a negative delta both offsets plus extent, less the matching padding,
                  // must exceed -delta. E.g. startPadding 20, first.offset 5, endPadding 30,
                  // last.offset 10 allows deltas up to 14.
                  if (delta < 0
                     ? Math.min(first.offset + extent - startPadding, last.offset + extent - endPadding) > -delta
                     : Math.min(startPadding - first.offset, endPadding - last.offset) > delta) {
                     // All items, then leading and trailing items, are mutated in place before the
                     // copy is built, and the copy shares these same lists, so this object's items
                     // shift too.
                     int itemCount = items.size();
                     for (int i = 0; i < itemCount; i++) {
                        ((PageItem)items.get(i)).applyScrollDelta(delta);
                     }

                     List leadingItems = this.leadingItems;
                     int leadingCount = leadingItems.size();
                     for (int i = 0; i < leadingCount; i++) {
                        ((PageItem)leadingItems.get(i)).applyScrollDelta(delta);
                     }

                     List trailingItems = this.trailingItems;
                     int trailingCount = trailingItems.size();
                     for (int i = 0; i < trailingCount; i++) {
                        ((PageItem)trailingItems.get(i)).applyScrollDelta(delta);
                     }

                     // Any positive delta sets hasMoved; negative deltas keep the old value.
                     boolean moved = this.hasMoved || delta > 0;
                     return new MeasuredPage(
                        this.items,
                        this.offset,
                        this.size,
                        this.spacing,
                        this.orientation,
                        this.startPadding,
                        this.endPadding,
                        this.crossAxisSize,
                        this.firstPlaceable,
                        this.lastPlaceable,
                        newFraction,
                        newIndex,
                        moved,
                        this.measureScope,
                        this.delegate,
                        this.reversed,
                        this.leadingItems,
                        this.trailingItems,
                        this.scope,
                        this.scroller,
                        this.key
                     );
                  }
               }
            }
         }
      }

      return null;
   }

   // Width in the high 32 bits, height in the low 32 bits.
   public final long measuredSize() {
      MeasureResult delegate = this.delegate;
      // Height is masked so a negative value cannot spill into the width bits.
      return (long)delegate.getWidth() << 32 | delegate.getHeight() & 0xffffffffL;
   }
}
