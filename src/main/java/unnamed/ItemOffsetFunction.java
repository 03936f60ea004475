/*
 * Asks one grid cell for its minimum extent (kind 0) or maximum extent (any other kind) under a
 * pixel constraint, and boxes the result. The integer argument is only null-checked; the cell and
 * the constraint both come from the fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemOffsetFunction implements Function1 {
    public final byte kind;
    public final int row;
    public final float offset;
    public final float size;
    public final int column;
    public final ListProvider measurer;
    public final List items;
    public final int spanCount;

    public ItemOffsetFunction(int row, float offset, float size, int column, ListProvider measurer, List items, int spanCount, byte kind) {
        this.kind = kind;
        this.row = row;
        this.offset = offset;
        this.size = size;
        this.column = column;
        this.measurer = measurer;
        this.items = items;
        this.spanCount = spanCount;
    }

    @Override
    public final Object invoke(Object obj) {
        PixelConverter measurer = this.measurer;
        ((Integer) obj).getClass();
        // Row 0 is constrained by offset and every later row by size.
        float extent = this.row == 0 ? this.offset : this.size;
        int result;
        // Finite extents are converted to pixels, anything else is unbounded.
        switch (this.kind) {
            case 0:
                // Cells are stored row by row, so row 2, column 1 with spanCount 3 reads index 7.
                // The NaN test together with the bit mask rejects NaN and both infinities, so
                // negative infinity also becomes Integer.MAX_VALUE.
                result = ((MeasurableItem) this.items.get(this.row * this.spanCount + this.column))
                        .minExtent(!Float.isNaN(extent) && (Float.floatToRawIntBits(extent) & 0x7fffffff) < 2139095040 ? measurer.toPx(extent) : Integer.MAX_VALUE);
                break;
            default:
                result = ((MeasurableItem) this.items.get(this.row * this.spanCount + this.column))
                        .maxExtent(!Float.isNaN(extent) && (Float.floatToRawIntBits(extent) & 0x7fffffff) < 2139095040 ? measurer.toPx(extent) : Integer.MAX_VALUE);
                break;
        }
        return Integer.valueOf(result);
    }
}
