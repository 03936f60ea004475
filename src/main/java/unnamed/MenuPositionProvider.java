/*
 * Builds the menu's outline: a size-sized rectangle at the origin whose top and bottom are pulled
 * in by the anchor, the two margins and an inset. All inputs are fixed in the constructor, so each
 * call depends only on the size passed in.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;

public final class MenuPositionProvider implements OutlineFactory {
    public final byte mode;
    public final int topMargin;
    public final Rect anchor;
    public final WindowInsets2 insets;
    public final int bottomMargin;

    public MenuPositionProvider(int topMargin, Rect anchor, WindowInsets2 insets, int bottomMargin, byte mode) {
        this.mode = mode;
        this.topMargin = topMargin;
        this.anchor = anchor;
        this.insets = insets;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection direction, Density scope) {
        byte mode = this.mode;
        int bottomMargin = this.bottomMargin;
        WindowInsets2 insets = this.insets;
        Rect anchor = this.anchor;
        int topMargin = this.topMargin;
        direction.getClass();
        scope.getClass();
        // Both branches compute the same rectangle, so mode does not change the result. With a as
        // the low 32 bits of anchor.size read as an int, top becomes max(top, topMargin + top - a)
        // and bottom becomes min(bottom, bottom - a - inset + bottomMargin). Example: top 0,
        // bottom 800, topMargin 16, a 40, inset 24, bottomMargin 8 gives top 0 and bottom 744.
        switch (mode) {
            case 0: {
                FloatBounds bounds = ConstraintBounds.fromOffsetAndSize(0L, size);
                float top;
                float bottom;
                return new RectangleOutline(FloatBounds.copyWith(bounds, 0.0F,
                        Math.max(top = bounds.top, topMargin + top - (int) (anchor.size & 4294967295L)), 0.0F,
                        Math.min(bottom = bounds.bottom,
                                bottom - (int) (anchor.size & 4294967295L) - insets.inset + bottomMargin), 5));
            }
            default: {
                FloatBounds bounds = ConstraintBounds.fromOffsetAndSize(0L, size);
                float top;
                float bottom;
                return new RectangleOutline(FloatBounds.copyWith(bounds, 0.0F,
                        Math.max(top = bounds.top, topMargin + top - (int) (anchor.size & 4294967295L)), 0.0F,
                        Math.min(bottom = bounds.bottom,
                                bottom - (int) (anchor.size & 4294967295L) - insets.inset + bottomMargin), 5));
            }
        }
    }
}
