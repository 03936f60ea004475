/*
 * Places a measured child inside a scrolling container during layout. Variant 0 scrolls
 * horizontally using the child's width and shifts it along x; any other variant scrolls vertically
 * using its height and shifts it along y. Both first ask the owner to bring the cursor into view,
 * then place the child at the negated scroll position.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutOffsetAction implements SingleArgLambda {
    public final byte variant;
    public final SelectionScrollNode owner;
    public final int offset;
    public final Placeable placeable;
    public final MeasureScope measureScope;

    public LayoutOffsetAction(SelectionScrollNode handleOverscroll, int i, Placeable placeable, MeasureScope measureScope, byte variant) {
        this.variant = variant;
        this.owner = handleOverscroll;
        this.offset = i;
        this.placeable = placeable;
        this.measureScope = measureScope;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PlaceableBase place = (PlaceableBase) obj;
                SelectionScrollNode selectionScrollNode = this.owner;
                // The scroll position is read after this call, so any change it makes to the
                // scroll state shows up in this same placement.
                selectionScrollNode.scrollCursorIntoView(place, this.offset, this.placeable.width, selectionScrollNode.textLayout.snapshot().selection, this.measureScope.getLayoutDirection());
                // Negating the position moves the content opposite to the scroll: a position of 40
                // places the child at x = -40 before any mirroring.
                PlaceableBase.placeRelativeMirrored(place, this.placeable, -selectionScrollNode.scrollState.position.getIntValue(), 0);
                return Unit.INSTANCE;
            default:
                PlaceableBase place2 = (PlaceableBase) obj;
                SelectionScrollNode selectionScrollNode2 = this.owner;
                selectionScrollNode2.scrollCursorIntoView(place2, this.offset, this.placeable.height, selectionScrollNode2.textLayout.snapshot().selection, this.measureScope.getLayoutDirection());
                PlaceableBase.placeRelativeMirrored(place2, this.placeable, 0, -selectionScrollNode2.scrollState.position.getIntValue());
                return Unit.INSTANCE;
        }
    }
}
