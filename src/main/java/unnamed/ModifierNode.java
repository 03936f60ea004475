/*
 * Scroll modifier node for one axis, chosen by vertical. Intrinsic queries pass Integer.MAX_VALUE
 * for the scroll-axis size. measure lets the child grow without bound along that axis, clamps its
 * own reported size to the incoming maxima, and writes the overflow, viewport size and content
 * size into the shared ScrollState before laying out. applySemantics exposes the same axis as a
 * scroll range whose two providers read through this node.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.ScrollState;
import kotlin.collections.MapsKt;
import androidx.compose.ui.unit.Constraints;

/**
 * A Node that applies scrolling to its content.
 */
public final class ModifierNode extends Modifier.Node implements IntrinsicMeasureNode, MeasureNode {
    /**
     * Receives setMaxValue, viewportSize, contentSize and measurePending on every measure pass.
     */
    public ScrollState state;
    /**
     * True means scrolling along the height and false along the width; every method here branches
     * on it.
     */
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(androidx.compose.ui.node.f scope, Measurable measurable, int i) {
        // When scrolling vertically, the height argument is replaced by Integer.MAX_VALUE, because
        // content along the scroll axis is not bounded by the viewport; the width queries keep the
        // given size for horizontal nodes.
        int size;
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        } else {
            size = i;
        }
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.f scope, Measurable measurable, int i) {
        // The mirror rule: a horizontal node replaces the width argument by Integer.MAX_VALUE and
        // a vertical one keeps it.
        int size;
        if (this.vertical) {
            size = i;
        } else {
            size = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int maxWidth;
        int maxHeight;
        Orientation orientation;
        if (this.vertical) {
            orientation = Orientation.Vertical;
        } else {
            orientation = Orientation.Horizontal;
        }
        ArrayUtils.checkOrientation(j, orientation);
        // The scroll-axis maximum becomes Integer.MAX_VALUE so the child can measure at its full
        // size, while the cross axis keeps the incoming maximum.
        boolean z = this.vertical;
        if (z) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = Constraints.maxHeight(j);
        }
        if (z) {
            maxWidth = Constraints.maxWidth(j);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        long childConstraints = Constraints.copy(j, 0, maxWidth, 0, maxHeight, 5);
        Placeable placeable = measurable.measure(childConstraints);
        int width = placeable.getWidth();
        // The node never reports more than the incoming maxima, so the clamped size is the
        // viewport.
        int widthLimit = Constraints.maxWidth(j);
        if (width > widthLimit) {
            width = widthLimit;
        }
        int height = placeable.getHeight();
        int heightLimit = Constraints.maxHeight(j);
        if (height > heightLimit) {
            height = heightLimit;
        }
        // Part of the content that does not fit along the scroll axis
        int overflow = placeable.getHeight() - height;
        // Example: a vertical node whose child is 1500 tall with maxHeight 1000 gets height 1000
        // and overflow 500, while content that fits gives overflow 0.
        int widthOverflow = placeable.getWidth() - width;
        if (!this.vertical) {
            overflow = widthOverflow;
        }
        // The overflow, viewport size and content size are all measured along the scroll axis
        // only.
        this.state.setMaxValue(overflow);
        ScrollState scrollState = this.state;
        int viewportSize = this.vertical ? height : width;
        scrollState.viewportSize.setIntValue(viewportSize);
        ScrollState scrollState2 = this.state;
        int contentSize = this.vertical ? placeable.getHeight() : placeable.getWidth();
        scrollState2.contentSize.setIntValue(contentSize);
        this.state.measurePending.setValue(Boolean.FALSE);
        ScrollPlacement block = new ScrollPlacement((byte) 1, overflow, this, placeable);
        // The reported size is the clamped width and height, and the placement block gets the
        // overflow together with the unclamped placeable.
        return measureScope.layout(width, height, MapsKt.emptyMap(), block);
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.f scope, Measurable measurable, int i) {
        // Same axis rule as minIntrinsicWidth.
        int size;
        if (this.vertical) {
            size = Integer.MAX_VALUE;
        } else {
            size = i;
        }
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver rectangle) {
        RectangleUtils.prepare(rectangle);
        // Both providers wrap this node, and kinds 0 and 1 select which value each one reads.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollValueProvider(this, (byte) 0), new ScrollValueProvider(this, (byte) 1));
        if (this.vertical) {
            // Vertical nodes set the range under verticalKey directly, while horizontal ones go
            // through setHorizontalRange.
            DispatcherType property = ShipmentFieldKeys.verticalKey;
            PropertyKey key = RectangleUtils.keys[13];
            property.getClass();
            rectangle.set(property, range);
            return;
        }
        RectangleUtils.setHorizontalRange(rectangle, range);
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.f scope, Measurable measurable, int i) {
        // Same axis rule as minIntrinsicHeight.
        int size;
        if (this.vertical) {
            size = i;
        } else {
            size = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicHeight(size);
    }
}
