/*
 * Builds a MeasuredListItem from an item index and constraints during list measurement. newRecord,
 * the AbstractCodedWriter hook, forwards to createMeasuredItem with the stored itemSpacing.
 * createMeasuredItem looks up the item's key and content type from the provider and measures its
 * children in scope. It packs these with the cross-axis size, layout direction, paddings, offset
 * and the list state's animator.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.unit.Constraints;

public final class MeasuredItemLayout extends AbstractCodedWriter {
    public final ItemMeasureScope measureScope;
    public final ListMeasureState listState;
    public final int leadingPadding;
    public final int trailingPadding;
    public final long offset;
    public final ItemContentProvider itemProvider;
    public final ItemMeasureScope scope;
    public final int itemSpacing;

    public MeasuredItemLayout(ItemContentProvider itemProvider, ItemMeasureScope scope, int itemSpacing, ListMeasureState listState, int i2, int i3, long j) {
        super((byte) 5);
        // measureScope and scope are both set from the same scope argument: one supplies layout
        // direction, the other child measurement.
        this.measureScope = scope;
        this.listState = listState;
        this.leadingPadding = i2;
        this.trailingPadding = i3;
        this.offset = j;
        this.itemProvider = itemProvider;
        this.scope = scope;
        this.itemSpacing = itemSpacing;
    }

    public final MeasuredListItem createMeasuredItem(int i, int i2, int i3, int i4, long j) {
        ItemContentProvider provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object contentType = provider.intervals.getContentType(i);
        List placeables = measureChildren(this.scope, i, j);
        int crossAxisSize;
        // The cross-axis size comes from whichever dimension the constraints fix, width first,
        // then height. With a fixed width of 300 it is 300. If neither is fixed,
        // ErrorReporter.fail is called before the height is read.
        if (Constraints.hasFixedWidth(j)) {
            crossAxisSize = Constraints.getMaxWidth(j);
        } else {
            if (!Constraints.hasFixedHeight(j)) {
                ErrorReporter.fail("does not have fixed height");
            }
            crossAxisSize = Constraints.getMaxHeight(j);
        }
        LayoutDirection layoutDirection = this.measureScope.subcomposeScope.getLayoutDirection();
        ItemAnimator animator = this.listState.animator;
        return new MeasuredListItem(i, key, crossAxisSize, i4, layoutDirection, this.leadingPadding, this.trailingPadding, placeables, this.offset, contentType, animator, j, i2, i3);
    }

    @Override // unnamed.AbstractCodedWriter
    public final MeasuredItem newRecord(int i, int i2, int i3, long j) {
        // The hook's second and third values become the item's last two arguments, and itemSpacing
        // is passed as the fourth value to createMeasuredItem.
        return createMeasuredItem(i, i2, i3, this.itemSpacing, j);
    }
}
