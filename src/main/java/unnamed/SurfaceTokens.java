/*
 * Holds a zero default shape index, forces a group of token holder classes to initialize, and
 * computes a packed default size from corner radii.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens {
    public static final int DEFAULT_SHAPE_INDEX;

    static {
        DEFAULT_SHAPE_INDEX = 0;
        // Reads the token values so that their classes get initialized.
        int i;
        // The assignments to i are overwritten at once; the reads matter only for the class
        // initialization they trigger.
        i = DrawerShapes.DrawerContainerIndex;
        ShapeKeyTokens shape = CornerTokens.cornerFullShape;
        i = SideSheetShapes.SideSheetContainerIndex;
        i = FullScreenShapes.FullScreenContainerIndex;
        i = TabShapes.TabContainerIndex;
    }

    public static long getDefaultSpacing() {
        float small = CornerTokens.smallCornerRadius;
        // The first value is the large radius plus twice the small one, and the second is fixed at
        // 40. For example, a small radius of 4 and a large one of 16 give 24 before packing.
        return AnimationFactory.packSize(CornerTokens.largeCornerRadius + (small + small), 40.0F);
    }
}
