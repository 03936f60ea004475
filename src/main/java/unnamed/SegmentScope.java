package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The receiver of a segmented-button row's content (UiHelpers.showScrollableColumn makes one and
 * hands it to the content): each segment takes an equal share of the row's width.
 */
public final class SegmentScope {
    /** The segment's modifier: a weight of 1 in the row, filling its share when fill is set. */
    public final Modifier segmentModifier(Modifier modifier, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, fill);
    }
}
