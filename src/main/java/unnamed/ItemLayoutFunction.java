/*
 * The constructor used sets mode, and the shared fields mean different things in each mode. In
 * mode 0 the receiver is a column index, and the result is a labelled index or the fallback
 * string, depending on one grid bit. In every other mode the receiver is the placement scope. Two
 * lists of measured items are placed, each centred vertically in the given height, with the second
 * shifted right.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Two-purpose lambda:
 * 0) formats one cell of a boolean grid row (BooleanGrid).
 * 1) places two lists of measured items in a row.
 */
public final class ItemLayoutFunction implements Function1 {
   public final byte mode;

   public final Object target;
   public final int offset;
   public final Object extra;
   public final Serializable payload;
   public final int context;

   public ItemLayoutFunction(BooleanGrid matrix, int padding, int limit, String pad, String truthy) {
      this.mode = (byte)0;
      this.target = matrix;
      this.offset = padding;
      this.context = limit;
      this.extra = pad;
      this.payload = truthy;
   }

   public ItemLayoutFunction(ArrayList measurables, LayoutSpec spacing, int padding, ArrayList placeables, int height) {
      this.mode = (byte)1;
      this.target = measurables;
      this.extra = spacing;
      this.offset = padding;
      this.payload = placeables;
      this.context = height;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.mode) {
         case 0: {
            BooleanGrid grid = (BooleanGrid)this.target;
            int limit = this.context;
            String pad = (String)this.extra;
            int widthTrues = this.offset;
            String truthy = (String)this.payload;

            int index = (Integer)receiver;
            // offset picks the row, so the bit read is row * width + column. Example: width 4,
            // offset 2, index 1 reads bits[9].
            boolean yes = grid.bits[widthTrues * grid.width + index];
            // A set bit gives the index padded with spaces through StringHelpers.padStart, then
            // ">" and the pad string; a clear bit gives the truthy string.
            return yes ? ("" + StringHelpers.padStart(' ', limit, String.valueOf(index)) + ">" + pad) : truthy;
         }
         default: {
            ArrayList items = (ArrayList)this.target;
            LayoutSpec args = (LayoutSpec)this.extra;
            int itemHeight = this.offset;
            ArrayList placeable = (ArrayList)this.payload;
            int totalHeight = this.context;

            PlaceableBase scope = (PlaceableBase)receiver;

            for(int i = 0; i < items.size(); ++i) {
               MeasuredItem item = (MeasuredItem)items.get(i);
               // Centring uses integer division: a height of 48 and an item height of 20 give y
               // 14, and an item taller than the height gets a negative y.
               PlaceableBase.placeAt(scope, item, 0, (totalHeight - item.height) / 2);
            }

            int iconPx = scope.toPx(Dimens.SMALL);
            int contentX = scope.toPx(8.0F) + iconPx;
            AnimatedValue animSpecy = args.spacing;
            // The second list starts at toPx(8) plus toPx(Dimens.SMALL), plus the animated spacing
            // value when present and otherwise offset.
            int start = contentX + (animSpecy != null ? ((Number)animSpecy.value()).intValue() : itemHeight);

            for(int j = 0; j < placeable.size(); ++j) {
               MeasuredItem item = (MeasuredItem)placeable.get(j);
               scope.placeWithAlpha(item, start, (totalHeight - item.height) / 2, 0.0F);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
