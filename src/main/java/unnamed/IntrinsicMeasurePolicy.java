/*
 * Measures a layout in one of two ways, chosen by mode. Mode 0 fills the largest size the
 * constraints allow and hands placement of all children to LambdaDispatcher2. Any other mode
 * builds a single text row: it measures the child with layout id "text", sizes the row from that
 * child and fixed dimensions, and passes the child's first and last baselines to TextRowPlacement
 * for placement.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class IntrinsicMeasurePolicy implements LayoutMeasurePolicy {
    public final byte mode;
    public final LambdaBase target;

    public IntrinsicMeasurePolicy(LambdaBase target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope measureScope, List list, long j) {
        EmptyLinesMap emptyMap = EmptyLinesMap.INSTANCE;
        LambdaBase target = this.target;
        byte mode = this.mode;
        switch (mode) {
            default:
                MeasuredPlaceable placeable;
                // When target is null, no child is measured at all, and the row gets width 0 and a
                // height equal to the larger of the minimum height and the vertical padding.
                if ((ComposableContent) target != null) {
                    int size = list.size();
                    int index = 0;
                    // measure the child tagged "text"
                    while (true) {
                        if (index >= size) {
                            // A non-null target requires a child whose layout id is "text"; if the
                            // list has none, measure throws instead of returning a layout.
                            throw ErrorFactory.noSuchElement("Collection contains no element matching the predicate.");
                        }
                        MeasurableChild child = (MeasurableChild) list.get(index);
                        if (EqualityHelper.areEqual(LayoutIdUtils.layoutIdOf(child), "text")) {
                            placeable = child.measure(ConstraintsHelper.copy(j, 0, 0, 0, 0, 11));
                            break;
                        }
                        index++;
                    }
                } else {
                    placeable = null;
                }
                int i = 0;
                // Width is the text's measured width, and never goes below 0.
                int max = Math.max(placeable != null ? placeable.width : 0, 0);
                int y0 = measureScope.roundToPx(TextRowDimens.minHeight) + 0;
                if (placeable != null) {
                    i = placeable.height;
                }
                // Height is the larger of the minimum height and the text height plus padding. For
                // example, with a minimum of 48 px and padding of 16 px, text 20 px tall gives 48,
                // while text 40 px tall gives 56.
                int max2 = Math.max(y0, measureScope.toRoundedPx(TextRowDimens.verticalPadding) + i);

                Integer firstBaseline = placeable != null ? placeable.alignmentOf(BaselineLines.first) : null;

                Integer lastBaseline = placeable != null ? placeable.alignmentOf(BaselineLines.last) : null;
                return measureScope.layout(max, max2, emptyMap, new TextRowPlacement(placeable, null, measureScope, max, max2, firstBaseline, lastBaseline));
            case 0:
                // This branch uses the maximum width and height from the constraints and does not
                // read the children's sizes.
                return measureScope.layout(ConstraintsHelper.widthLimit(j), ConstraintsHelper.heightLimit(j), emptyMap, new LambdaDispatcher2(list, this, (byte) 21));
        }
    }
}
