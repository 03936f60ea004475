/*
 * Places a content rectangle of a given size relative to an anchor inside the window, trying
 * several placements per axis and keeping the first that fits. computeOffset first adds offset to
 * the window height. It then tries the start placer, the end placer, and finally one chosen by
 * which half of the window holds the anchor center. The vertical axis uses the same pattern, and
 * its last candidate is clamped away from the edges. The chosen position also feeds
 * MenuPositioning.calculateOrigin, and the result is written into measuredSize so snapshot readers
 * see the new origin.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class AlignmentOffsetPolicy implements PositionProvider {
    public final int offset;
    public final MutableState offsetState;
    public final int spacingPx;
    public final MutableState measuredSize;
    public final HorizontalAnchorPlacer horizontalStart;
    public final HorizontalAnchorPlacer horizontalEnd;
    public final HorizontalAlignmentPlacer verticalTop;
    public final HorizontalAlignmentPlacer verticalBottom;
    public final VerticalAnchorPlacer startRuler;
    public final VerticalAnchorPlacer endRuler;
    public final VerticalAlignmentPlacer topRuler;
    public final VerticalAlignmentPlacer bottomRuler;
    
    public AlignmentOffsetPolicy(Density density, int offset, MutableState offsetState) {
        super();

        float margin = MenuPositioning.verticalMargin;
        // Fixed at construction from the given density, so a density change needs a new instance;
        // only the last vertical candidate uses it, as the minimum gap from top and bottom.
        this.spacingPx = density.roundToPx(48.0F);
        this.offset = offset;
        this.offsetState = offsetState;
        long center = OriginValue.DEFAULT;
        // Starts at OriginValue.DEFAULT; the structural equality policy means writing an origin
        // equal to the current one does not notify readers.
        this.measuredSize = SnapshotStateKt.mutableStateOf(new OriginValue(center), SnapshotStateKt.structuralEqualityPolicy());
        this.horizontalStart = MenuAlignments.HORIZONTAL_START;
        this.horizontalEnd = MenuAlignments.HORIZONTAL_END;
        this.verticalTop = MenuAlignments.VERTICAL_TOP;
        this.verticalBottom = MenuAlignments.VERTICAL_BOTTOM;
        this.startRuler = MenuAlignments.START_RULER;
        this.endRuler = MenuAlignments.END_RULER;
        this.topRuler = MenuAlignments.TOP_RULER;
        this.bottomRuler = MenuAlignments.BOTTOM_RULER;
    }
    
    @Override
    public final long computeOffset(long windowSize, long contentSize, IntBounds anchorBounds, LayoutDirection direction) {
        // Reading the state's value records a snapshot dependency, so a change to it can trigger a
        // new placement; the value itself is not used.
        MutableState state = this.offsetState;
        if (state != null) {
            state.getValue();
        }

        // window size with the offset added to its height
        int windowWidth = (int) (windowSize >> 32);
        // Width stays in the high 32 bits and the height plus offset goes in the low 32, masked so
        // a negative sum cannot spill into the width. Example: a window of 1080 by 2000 with
        // offset 20 packs as 1080 by 2020.
        long bounds = (long) windowWidth << 32 | ((int) (windowSize & 4294967295L) + this.offset) & 4294967295L;
        int anchorCenterX = (int) (anchorBounds.center() >> 32);
        int boundsWidth = (int) (bounds >> 32);
        // The third horizontal candidate depends on which half holds the anchor center: center x
        // 300 in width 1080 is below 540, so verticalTop is used, while 700 would pick
        // verticalBottom.
        HorizontalAlignmentPlacer fallbackX = anchorCenterX < boundsWidth / 2 ? this.verticalTop : this.verticalBottom;

        List candidates = CollectionsKt.listOf(new HorizontalPositioner[]{this.horizontalStart, this.horizontalEnd, fallbackX});
        int size = candidates.size();
        int index = 0;
        int x;
        while (true) {
            if (index >= size) {
                x = 0;
                break;
            }
            HorizontalPositioner positioner = (HorizontalPositioner) candidates.get(index);
            int contentWidth = (int) (contentSize >> 32);
            x = positioner.position(anchorBounds, bounds, contentWidth, direction);
            // A candidate is kept when the content, from x to x plus its width, lies inside
            // 0..boundsWidth; the last candidate is kept whatever it returns. Example: width 400
            // in 1080, with start giving 800, ends at 1200 and is rejected; end giving 500 ends at
            // 900 and is kept.
            if (index == candidates.size() - 1 || x >= 0 && contentWidth + x <= boundsWidth) {
                break;
            }
            index++;
        }

        int anchorCenterY = (int) (anchorBounds.center() & 4294967295L);
        int boundsHeight = (int) (bounds & 4294967295L);
        // The same half test on the y axis chooses topRuler or bottomRuler as the last vertical
        // candidate.
        VerticalAlignmentPlacer fallbackY = anchorCenterY < boundsHeight / 2 ? this.topRuler : this.bottomRuler;

        List rulers = CollectionsKt.listOf(new VerticalPositioner[]{this.startRuler, this.endRuler, fallbackY});
        int rulerCount = rulers.size();
        int rulerIndex = 0;
        int y;
        while (true) {
            if (rulerIndex >= rulerCount) {
                y = 0;
                break;
            }
            VerticalPositioner positioner = (VerticalPositioner) rulers.get(rulerIndex);
            int contentHeight = (int) (contentSize & 4294967295L);
            y = positioner.position(anchorBounds, bounds, contentHeight);
            // Clamping runs before the fit test, but the last index breaks out regardless, so the
            // clamped value is what gets returned.
            if (rulerIndex == rulers.size() - 1) {
                // the last candidate is clamped to keep the spacing from both edges
                int spacing = this.spacingPx;
                // When contentHeight > boundsHeight - 2 * spacing, y is set to spacing. With height
                // 2020 and spacing 126, content up to 1768 px keeps the spacing from both edges.
                y = RangesKt.coerceIn(y, spacing, Math.max(spacing, boundsHeight - spacing - contentHeight));
            }

            if (rulerIndex == rulers.size() - 1 || y >= 0 && contentHeight + y <= boundsHeight) {
                break;
            }

            rulerIndex++;
        }

        // x goes in the high half and y in the low half, masked so a negative y cannot overwrite
        // x.
        long position = (long) x << 32 | (long) y & 4294967295L;
        // The origin is derived from the anchor and the content rectangle at the chosen position,
        // then published through measuredSize; the caller receives only the position.
        long origin = MenuPositioning.calculateOrigin(anchorBounds, ArrayLists.rectOf(position, contentSize));
        this.measuredSize.setValue(new OriginValue(origin));
        return position;
    }
}
