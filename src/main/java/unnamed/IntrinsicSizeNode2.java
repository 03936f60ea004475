/*
 * Base layout modifier node that measures its single child with constraints supplied by a subclass
 * and takes on the child's measured size. Intrinsic size queries are forwarded to the child
 * unchanged. In measure, computeChildSize turns the incoming constraints into child constraints,
 * and isSizeConstrained decides whether those are first clamped to what the parent allows.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public abstract class IntrinsicSizeNode2 extends Modifier.Node implements IntrinsicMeasureNode {

    /**
     * Set once in the constructor and switched on by the four intrinsic overrides.
     */
    public final byte intrinsicType;

    @Override
    public int minIntrinsicWidth(androidx.compose.ui.node.f owner,
                                 Measurable content, int width) {
        // Both branches forward the identical call, so the result is always the child's own
        // intrinsic value whatever intrinsicType holds. The same holds for the other three
        // intrinsic methods.
        switch (this.intrinsicType) {
            case 0:
                return content.minIntrinsicWidth(width);
            default:
                return content.minIntrinsicWidth(width);
        }
    }

    @Override
    public int minIntrinsicHeight(androidx.compose.ui.node.f owner,
                                  Measurable content, int width) {
        switch (this.intrinsicType) {
            case 0:
                return content.minIntrinsicHeight(width);
            default:
                return content.minIntrinsicHeight(width);
        }
    }

    @Override
    public int maxIntrinsicWidth(androidx.compose.ui.node.f owner,
                                 Measurable content, int width) {
        switch (this.intrinsicType) {
            case 0:
                return content.maxIntrinsicWidth(width);
            default:
                return content.maxIntrinsicWidth(width);
        }
    }

    @Override
    public int maxIntrinsicHeight(androidx.compose.ui.node.f owner,
                                  Measurable content, int width) {
        switch (this.intrinsicType) {
            case 0:
                return content.maxIntrinsicHeight(width);
            default:
                return content.maxIntrinsicHeight(width);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope content, Measurable measurable, long receiver) {

        // The subclass derives packed child constraints from the incoming packed constraints.
        long childConstraints = this.computeChildSize(measurable, receiver);
        // When isSizeConstrained is true, the computed constraints are constrained into the
        // incoming ones so the child cannot be measured outside the parent's bounds. Otherwise
        // they are used as computed.
        Placeable placeable = measurable.measure(
                this.isSizeConstrained() ? Constraints2.constrain(receiver, childConstraints) : childConstraints);

        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PlacementBlock placementBlock = new PlacementBlock(placeable, (byte) 8);

        // The layout reports exactly the child's size, with no alignment lines. The placement
        // block places the measured placeable.
        return content.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }

    public IntrinsicSizeNode2(byte intrinsicType) {
        super();
        this.intrinsicType = intrinsicType;
    }

    /**
     * Subclass decides whether computed child constraints must be clamped to the incoming
     * constraints before measuring.
     */
    public abstract boolean isSizeConstrained();

    /**
     * Subclass returns packed constraints for the child, given the child and the incoming packed
     * constraints.
     */
    public abstract long computeChildSize(Measurable measurable, long constraints);
}
