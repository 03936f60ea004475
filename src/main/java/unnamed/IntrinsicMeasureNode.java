/*
 * Measure contract where implementers supply only measure. The four intrinsic width and height
 * methods default to calls into androidx.compose.ui.node.q. Each call passes a fresh
 * IntrinsicsAdapter around this node, along with the node, measurable and int it received. No
 * adapter is cached between calls.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public interface IntrinsicMeasureNode extends NodeCallbackBase {
    default int minIntrinsicWidth(androidx.compose.ui.node.f node, MeasurableChild measurable, int i) {
        return androidx.compose.ui.node.q.d(new IntrinsicsAdapter(this), node, measurable, i);
    }

    default int minIntrinsicHeight(androidx.compose.ui.node.f node, MeasurableChild measurable, int i) {
        return androidx.compose.ui.node.q.c(new IntrinsicsAdapter(this), node, measurable, i);
    }

    MeasureResult measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints);

    default int maxIntrinsicWidth(androidx.compose.ui.node.f node, MeasurableChild measurable, int i) {
        return androidx.compose.ui.node.q.b(new IntrinsicsAdapter(this), node, measurable, i);
    }

    default int maxIntrinsicHeight(androidx.compose.ui.node.f node, MeasurableChild measurable, int i) {
        return androidx.compose.ui.node.q.a(new IntrinsicsAdapter(this), node, measurable, i);
    }
}
