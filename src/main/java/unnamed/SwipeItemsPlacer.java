/*
 * Placement block that positions start, end and trailing items, driven by a fractional offset read
 * from ValueHolder2. In the reversed case, the start item sits at the origin and the end item's y
 * drops from width by offset times the end height. The trailing item is placed horizontally by
 * alignment and moved up by the same amount. Otherwise, items move horizontally: the end item
 * slides in from the left while the start item shifts right. Every item goes through
 * placeRelativeMirrored.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeItemsPlacer implements Function1 {
    public final boolean reversed;
    public final Placeable startItem;
    public final Placeable endItem;
    public final int width;
    public final Alignment.Horizontal alignment;
    public final int containerWidth;
    public final Placeable trailingItem;
    /**
     * Fraction that drives every shift below; it is read both through SwipeLayouts.currentOffset
     * and directly through getValue.
     */
    public final ValueHolder2 offset;

    public SwipeItemsPlacer(boolean reversed, Placeable startItem, Placeable endItem,
            int width,
            Alignment.Horizontal alignment, int containerWidth, Placeable trailingItem,
            ValueHolder2 offset) {
        this.reversed = reversed;
        this.startItem = startItem;
        this.endItem = endItem;
        this.width = width;
        this.alignment = alignment;
        this.containerWidth = containerWidth;
        this.trailingItem = trailingItem;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        PlaceableBase rd = (PlaceableBase) o;
        if (this.reversed) {
            PlaceableBase.placeRelativeMirrored(rd, this.startItem, 0, 0);
            float endHeight = (float) this.endItem.getHeight();
            // Example: offset 0.5 and end height 200 give shift 100, so the end item's y is width
            // minus 100.
            int shift = (int) (SwipeLayouts.currentOffset(this.offset) * endHeight);
            PlaceableBase.placeRelativeMirrored(rd, this.endItem, 0, this.width - shift);
            int x;
            // TOP_EDGE places the trailing item 16 units from the start, converted by roundToPx.
            // NO_VERTICAL_EDGE centres it; for example, containerWidth 400 and trailing width 100
            // give x 150. Any other alignment places it at the far side, minus the same margin.
            if (Intrinsics.areEqual(this.alignment, ReceiptLayout.TOP_EDGE)) {
                x = rd.roundToPx(16.0F);
            } else {
                if (Intrinsics.areEqual(this.alignment, ReceiptLayout.NO_VERTICAL_EDGE)) {
                    x = (this.containerWidth - this.trailingItem.getWidth()) / 2;
                } else {
                    x = this.containerWidth - this.trailingItem.getWidth() - rd.roundToPx(
                            16.0F);
                }
            }

            // The trailing item sits a 16-unit margin above width, then rises by progress times
            // the end height. This keeps it moving together with the end item.
            int y = this.width - this.trailingItem.getHeight() - rd.roundToPx(
                    16.0F);
            float height = (float) this.endItem.getHeight();
            Number progress = (Number) this.offset.getValue();
            PlaceableBase.placeRelativeMirrored(rd, this.trailingItem, x,
                    y - (int) (progress.floatValue() * height));
        } else {
            float endWidth = (float) this.endItem.getWidth();
            // x is -(1 - offset) times the end width. Offset 0 hides the end item one full width
            // to the left, and offset 1 brings it to 0. For example, width 300 at offset 0.25
            // gives -225.
            PlaceableBase.placeRelativeMirrored(rd, this.endItem,
                    (int) (0.0F - (1.0F - SwipeLayouts.currentOffset(this.offset)) * endWidth),
                    0);
            float startOffsetWidth = (float) this.endItem.getWidth();
            // The start item uses the end item's width, so the two stay adjacent. At offset 0.25
            // with width 300, the start item is at 75, exactly where the end item ends.
            PlaceableBase.placeRelativeMirrored(rd, this.startItem,
                    (int) (((Number) this.offset.getValue()).floatValue() * startOffsetWidth), 0);
        }

        return Unit.INSTANCE;
    }
}
