/*
 * Places five groups of measured children into the placement scope passed to invoke, using the
 * sizes, insets and spacings captured in the fields when the block was built. Groups are placed in
 * a fixed order: leading, center, trailing, footer, then bottom. Each group gets its own offset
 * rule.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacementBlock implements Function1 {
    /**
     * Element types are unchecked, and invoke casts every element to Placeable, so a list holding
     * anything else fails with ClassCastException at placement time.
     */
    public final ArrayList leadingItems, centerItems, trailingItems, footerItems;
    public final dv background;
    public final Integer spacing, bottomSpacing;
    public final int containerWidth, containerHeight, contentTop, paddingBottom;
    public final WindowInsets alignment;
    public final ArrayList bottomItems;
    public final eva measureScope;

    public ColumnPlacementBlock(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, dv background, int i, int i2, WindowInsets insetsProvider, eva scope, int i3, int i4, Integer num, ArrayList arrayList5, Integer num2) {
        this.leadingItems = arrayList;
        this.centerItems = arrayList2;
        this.trailingItems = arrayList3;
        this.footerItems = arrayList4;
        this.background = background;
        this.containerWidth = i;
        this.containerHeight = i2;
        this.alignment = insetsProvider;
        this.measureScope = scope;
        this.contentTop = i3;
        this.paddingBottom = i4;
        this.spacing = num;
        this.bottomItems = arrayList5;
        this.bottomSpacing = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        Iterator iterator = this.leadingItems.iterator();
        while (iterator.hasNext()) {
            PlaceableBase.placeAt(placeableBase, (Placeable) iterator.next(), 0, 0);
        }
        Iterator iterator2 = this.centerItems.iterator();
        while (iterator2.hasNext()) {
            PlaceableBase.placeAt(placeableBase, (Placeable) iterator2.next(), 0, 0);
        }
        // x is half of (inset b + containerWidth − containerHeight − inset d), with both insets
        // resolved for the scope's current layout direction. For example, width 400, height 100, b
        // 16 and d 8 give (16 + 300 − 8) / 2 = 154, and integer division drops any half pixel. y
        // is contentTop − paddingBottom.
        for (Object item : this.trailingItems) {
            Placeable placeable = (Placeable) item;
            int i = this.containerWidth - this.containerHeight;
            eva scope = this.measureScope;
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            WindowInsets insetsProvider = this.alignment;
            PlaceableBase.placeAt(placeableBase, placeable, (insetsProvider.b(scope, layoutDirection) + i - insetsProvider.d(scope, scope.getLayoutDirection())) / 2, this.contentTop - this.paddingBottom);
        }
        Iterator iterator3 = this.footerItems.iterator();
        while (iterator3.hasNext()) {
            Placeable placeable2 = (Placeable) iterator3.next();
            int i2 = this.contentTop;
            // A null spacing counts as 0, so footer items then sit exactly at contentTop.
            Integer num = this.spacing;
            PlaceableBase.placeAt(placeableBase, placeable2, 0, i2 - (num != null ? num.intValue() : 0));
        }
        // Bottom items are skipped entirely when background is null. Otherwise bottomSpacing must
        // be set, or requireNonNull throws NullPointerException on the first item; an empty
        // bottomItems list never reaches that check.
        if (this.background != null) {
            Iterator iterator4 = this.bottomItems.iterator();
            while (iterator4.hasNext()) {
                Placeable placeable3 = (Placeable) iterator4.next();
                int i3 = this.background.b;
                int i4 = this.contentTop;
                Integer num2 = this.bottomSpacing;
                Objects.requireNonNull(num2);
                PlaceableBase.placeAt(placeableBase, placeable3, i3, i4 - num2.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
