/*
 * Turns an item index into a MeasuredGridItem: content comes from the inherited getOrComputeList,
 * and the layout settings given to the constructor are copied into each result. newRecord drops
 * its two middle ints and forwards the index and the long constraints to measureItem. The
 * constructor derives child constraints bounded on one axis only. With flag true the width limit
 * comes from j and the height is unbounded; with flag false it is the other way round.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class GridLineMeasure extends AbstractCodedWriter {

    public final LazyListState placementMeta;
    public final MeasureScope densityScope;
    public final MeasureScope layoutScope;
    public final boolean isReversed;
    public final long constraints;
    public final int maxLineSpan;
    public final ItemProvider itemProvider;
    public final int spacing;
    /**
     * Passed unchanged to every item, unlike constraints, which the constructor derives from j.
     */
    public final long constraintsValue;
    public final int contentStart;
    public final int contentEnd;
    public final Alignment.Horizontal arrangement;
    public final HorizontalBias verticalArrangement;

    public GridLineMeasure(long j, boolean flag, ItemProvider itemprovider, MeasureScope measurescope, int i, int l, Alignment.Horizontal verticalrearrangement, HorizontalBias horizontalrearrangement, int k, int i1, long l1, LazyListState dragstate3) {
        super((byte)5);
        isReversed = flag;
        layoutScope = measurescope;
        maxLineSpan = i;
        spacing = l;
        arrangement = verticalrearrangement;
        verticalArrangement = horizontalrearrangement;
        contentStart = k;
        contentEnd = i1;
        constraintsValue = l1;
        placementMeta = dragstate3;
        itemProvider = itemprovider;
        densityScope = measurescope;
        // Example: flag true with a maximum width of 300 in j gives maxWidth 300 and maxHeight
        // Integer.MAX_VALUE; flag false keeps j's maximum height and removes the width bound.
        constraints = Constraints2.create(0, flag ? Constraints.maxWidth(j) : Integer.MAX_VALUE, 0, !flag ? Constraints.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final MeasuredItem newRecord(int i, int j, int k, long l)
    {
        return measureItem(i,l);
    }

    public final MeasuredGridItem measureItem(int i, long l)
    {
        Object obj1 = itemProvider.getKey(i);
        Object obj2 = itemProvider.source.getContentType(i);
        // The same measurescope serves as densityScope and layoutScope; here it is passed with the
        // index and the caller's constraints l.
        List measuredPage = this.getOrComputeList(densityScope,i, l);
        int lineSpacing;
        // Only index maxLineSpan - 1 gets no trailing spacing: with maxLineSpan 4 and spacing 8,
        // indices 0 to 2 get 8 and index 3 gets 0.
        if (i == maxLineSpan - 1)
            lineSpacing = 0;
        else
            lineSpacing = spacing;
        // Direction and animator are read on every call rather than stored, so each measure uses
        // their current values.
        LayoutDirection layoutDirection = layoutScope.scope.getLayoutDirection();
        PlacementAnimator placementAnimator = placementMeta.animator;

        boolean reverseLayout = isReversed;
        Alignment.Horizontal verticalrearrangement = arrangement;
        HorizontalBias horizontalrearrangement = verticalArrangement;
        int contentStart = this.contentStart;
        int contentEnd = this.contentEnd;
        long constraintsValue = this.constraintsValue;

        MeasuredGridItem item = new MeasuredGridItem(i, measuredPage, reverseLayout, verticalrearrangement, horizontalrearrangement, layoutDirection, contentStart, contentEnd, lineSpacing, constraintsValue, obj1, obj2, placementAnimator, l);
        return item;
    }
}
