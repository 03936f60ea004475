/*
 * Placement function that packs the captured child width and height into one size value. It places
 * the placeable absolutely at an offset taken from half the difference against parentSize,
 * mirrored by layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Places the captured placeable at an offset derived from the difference between the
 * captured width/height and the captured size.
 */
public final class PlaceCenteredLambda extends Lambda implements Function1 {

    public final long parentSize;
    public final int childWidth;
    public final int childHeight;
    public final ql6 layoutOwner;
    public final Placeable placeable;

    public PlaceCenteredLambda(CenteringLayout anchor, long parentSize, int childWidth, int childHeight,
                        ql6 layoutOwner, Placeable placeable) {
        super(1);
        this.parentSize = parentSize;
        this.childWidth = childWidth;
        this.childHeight = childHeight;
        this.layoutOwner = layoutOwner;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        PlaceableBase placeableScope = (PlaceableBase) scope;
        // Width goes in the high 32 bits and height in the low 32, the same layout in which
        // parentSize is unpacked below.
        long containerSize = (long) childWidth << 32 | childHeight & 0xFFFFFFFFL;
        LayoutDirection direction = layoutOwner.getLayoutDirection();
        float superX = ((int) (containerSize >> 32) - (int) (parentSize >> 32)) / 2.0F;
        float superY = ((int) (containerSize & 0xFFFFFFFFL) - (int) (parentSize & 0xFFFFFFFFL)) / 2.0F;
        // Example with width 100 and a parentSize width of 60: superX is 20. Left-to-right gives
        // (-1 + 1) * 20 = 0, and right-to-left gives (1 + 1) * 20 = 40. The vertical factor 1 + -1
        // is zero, so y is always 0.
        float multiplier = direction == LayoutDirection.Ltr ? -1.0F : 1.0F;
        float centerY = (1.0F + -1.0F) * superY;

        long offset = (long) Math.round((multiplier + 1.0F) * superX) << 32 | Math.round(centerY) & 0xFFFFFFFFL;
        PlaceableBase.placeAbsolute(placeableScope, placeable, offset);
        return Unit.INSTANCE;
    }
}
