/*
 * Layout node that pads its child by the insets left over after subtracting those already
 * consumed. measure totals the four sides and shrinks the incoming constraints by the horizontal
 * and vertical sums. It then measures the child and reports a size that adds the sums back,
 * clamped to the constraints, with the child drawn at the left and top offsets. consumeInsets
 * hands on a UnionIntrinsicMeasure built from the incoming insets and this node's own insets.
 * updateConsumedInsets asks for a new layout.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public class OffsetLayoutModifier extends ConsumedInsetsProviderNode implements IntrinsicMeasureNode {
    public WindowInsets node;

    public OffsetLayoutModifier(WindowInsets insetsProvider) {
        this.node = insetsProvider;
    }

    @Override
    public final MeasureResult measure(ql measureScope, ll measurable, long constraints) {
        // Each side is the inset minus the part already consumed further out, never below zero. For
        // example, a left inset of 24 with 24 consumed adds nothing.
        int left = Math.max(0, insets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection()));
        int top = Math.max(0, insets.getTop(measureScope) - consumedInsets.getTop(measureScope));
        // rtlMode holds the right side and stickyPosition the bottom. Both use the same clamp as
        // left and top.
        int rtlMode = Math.max(0, insets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection()));
        int stickyPosition = Math.max(0, insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope));
        int horizontal = rtlMode + left;
        int vertical = stickyPosition + top;
        // Negative offsets of the inset sums leave the child only the remaining space. For
        // example, left 16 and right 8 give horizontal 24.
        Placeable placeable = measurable.p(Constraints2.offset(-horizontal, -vertical, constraints));
        // Adds the horizontal sum back before constrainWidth clamps the result. A child 376 wide
        // with horizontal 24 reports 400, if the constraints allow it.
        int measuredWidth = placeable.a + horizontal;
        return measureScope.R(Constraints2.constrainWidth(measuredWidth, constraints), Constraints2.constrainHeight(placeable.b_3 + vertical, constraints), yg3.a, new DrawInRectFunction(placeable, left, top, (byte) 0));
    }

    @Override
    public final WindowInsets consumeInsets(WindowInsets insetsProvider) {
        return new UnionIntrinsicMeasure(insetsProvider, this.node);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        // The inherited update runs before AbstractTokenBase.invalidateLayout, so any later
        // measure sees the new consumed insets.
        AbstractTokenBase.invalidateLayout(this);
    }
}
