/*
 * Converts pointer positions between an outer and an inner layout, and clamps them to the inner
 * layout's bounds before asking the text layout snapshot for character offsets or line hits.
 * Positions are packed longs, with x in the high 32 bits and y in the low 32 bits as float bits.
 * inner starts null, so until it is assigned and attached, conversions are identity and clamping
 * collapses to Rect.EMPTY.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class RangeClamper {
    public final LayoutSnapshot layout;
    /**
     * Assigned after construction; every conversion first checks that it is non-null and attached.
     */
    public LayoutCoordinates inner;
    public LayoutCoordinates outer;

    public RangeClamper(LayoutSnapshot layoutSnapshot, LayoutCoordinates measurable2) {
        this.layout = layoutSnapshot;
        this.inner = null;
        this.outer = measurable2;
    }

    /**
     * Clamps x into [left, right] first, then y into [top, bottom], rebuilding the packed long
     * each time. Example: bounds (0, 0, 100, 50) and point (150, -4) give (100, 0). With no usable
     * bounds, every point ends up at (0, 0).
     */
    public final long coerceToBounds(long j) {
        Rect bounds;
        long j2;
        LayoutCoordinates measurable2 = this.inner;
        Rect anchorBounds = Rect.EMPTY;
        // Falls back to Rect.EMPTY unless inner is attached, outer is set and boundsOf
        // returns non-null.
        if (!(measurable2 == null || !measurable2.isAttached() || this.outer == null || (bounds = this.outer.boundsOf(measurable2, true)) == null)) {
            anchorBounds = bounds;
        }
        // The high half is x; the low half, masked with 4294967295L, is y.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f = anchorBounds.left;
        if (intBitsToFloat < f) {
            j2 = (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L);
        } else if (Float.intBitsToFloat((int) (j >> 32)) > anchorBounds.right) {
            j2 = (((long) Float.floatToRawIntBits(anchorBounds.right)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L);
        } else {
            j2 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)))) & 4294967295L);
        }
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        float f2 = anchorBounds.top;
        if (intBitsToFloat2 < f2) {
            return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (((long) Float.floatToRawIntBits(anchorBounds.top)) & 4294967295L);
        }
        if (Float.intBitsToFloat((int) (j2 & 4294967295L)) > anchorBounds.bottom) {
            return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (((long) Float.floatToRawIntBits(anchorBounds.bottom)) & 4294967295L);
        }
        return j2;
    }

    /**
     * Clamping is optional here, but conversion into inner coordinates always runs before
     * offsetAt, so the snapshot receives inner-space positions.
     */
    public final int offsetFor(long j, boolean z) {
        if (z) {
            j = coerceToBounds(j);
        }
        return this.layout.paragraphs.offsetAt(toInner(j));
    }

    /**
     * Finds the line from the clamped y, then accepts x only between that line's left and right
     * edges inclusive, so a point past the end of a short line returns false.
     */
    public final boolean isWithinLine(long j) {
        long position = toInner(coerceToBounds(j));
        float intBitsToFloat = Float.intBitsToFloat((int) (position & 4294967295L));
        LayoutSnapshot layoutSnapshot = this.layout;
        int line = layoutSnapshot.paragraphs.lineAt(intBitsToFloat);
        float x = Float.intBitsToFloat((int) (position >> 32));
        return x >= layoutSnapshot.lineLeft(line) && x <= layoutSnapshot.lineRight(line);
    }

    /**
     * Unlike coerceToBounds, conversion needs outer attached as well; when either side is missing
     * or detached, the position passes through unchanged.
     */
    public final long toInner(long j) {
        LayoutCoordinates measurable2 = this.inner;
        if (!(measurable2 == null || !measurable2.isAttached() || this.outer == null || !this.outer.isAttached())) {
            return measurable2.positionFrom(this.outer, j);
        }
        return j;
    }

    /**
     * Same attachment checks as toInner, converting in the opposite direction.
     */
    public final long toOuter(long j) {
        LayoutCoordinates measurable2 = this.inner;
        if (!(measurable2 == null || !measurable2.isAttached() || this.outer == null || !this.outer.isAttached())) {
            return this.outer.positionFrom(this.inner, j);
        }
        return j;
    }
}
