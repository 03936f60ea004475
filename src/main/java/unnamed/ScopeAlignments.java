package unnamed;

import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * ScopeAlignments: the shape of a segmented button by its place in its row (ContentSwitchLambda
 * kind 6's style cards): material3's own item shape, the outer corners rounded.
 */
public final class ScopeAlignments {
    public static final ScopeAlignments instance = new ScopeAlignments();

    private ScopeAlignments() {
    }

    /** The shape of the button at [index] of [count]. */
    public static Shape alignment(int index, int count, Composer composer) {
        return SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, composer, 0, 4);
    }
}
