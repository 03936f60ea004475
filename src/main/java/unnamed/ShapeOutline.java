/*
 * Outline factory chosen by mode: mode 0, used by DEFAULT_OUTLINE, widens the full-size rectangle
 * on both sides, and other modes use UrlQueryUtils.b on offset 0 and size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.BrushPainter;

public final class ShapeOutline implements OutlineFactory {

    public static final ShapeOutline DEFAULT_OUTLINE = new ShapeOutline((byte) 0);
    public final byte mode;

    public ShapeOutline(byte mode) {
        this.mode = mode;
    }

    @Override
    public ArrayUtils createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (mode) {
            case 0 -> {
                // The size long holds width in its high 32 bits and height in its low 32; with
                // width 100 and an inset of 30, the rectangle spans -30 to 130 across and 0 to the
                // height down.
                final float inset = density.y0(30.0f);
                return new BrushPainter(new Rect(-inset, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + inset, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
            }
            default -> {
                return new BrushPainter(UrlQueryUtils.b(0L, size));
            }
        }
    }

    @Override
    public String toString() {
        return switch (mode) {
            case 1 -> "RectangleShape";
            default -> super.toString();
        };
    }
}
