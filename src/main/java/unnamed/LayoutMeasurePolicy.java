/*
 * Measure policy with two modes chosen by a byte. Mode 0 pushes a layout direction into a holder
 * and reports an empty layout. Any other mode does three things: it measures the children not
 * tagged DetachedChildData into rectangles from a supplier, pairs each result with its rounded
 * offset, and maps the detached children separately. It then reports a layout built from both
 * lists.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasurePolicy implements ol6 {
    /**
     * 0 selects the direction path and every other value selects the bounds path; target and extra
     * change type with it.
     */
    public final byte mode;
    public final Object target;
    public final Object extra;

    public LayoutMeasurePolicy(Object target, Object extra, byte mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final MeasureResult a(ql6 measureScope, List list, long constraints) {
        yg3 emptyMap = yg3.a;
        switch (this.mode) {
            case 0:
                ((LayoutHolder) this.target).setParentLayoutDirection((LayoutDirection) this.extra);
                // Zero width and height, because this mode only records the direction.
                return measureScope.R(0, 0, emptyMap, new ZeroSizeLayout((byte) 22));
            default:
                // children without DetachedChildData are measured into the bounds supplied by extra
                ArrayList anchored = new ArrayList(list.size());
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    Object child = list.get(i);
                    // Children are split on their parent data. The anchored order must match the
                    // bounds list order, because rect i measures anchored child i.
                    if (!(((ll6) child).s() instanceof DetachedChildData)) {
                        anchored.add(child);
                    }
                }
                List boundsList = (List) ((Function0) this.extra).invoke();
                ArrayList placements;
                if (boundsList != null) {
                    placements = new ArrayList(boundsList.size());
                    int size = boundsList.size();
                    for (int i = 0; i < size; i++) {
                        Rect anchorBounds = (Rect) boundsList.get(i);
                        Pair chartSeries = null;
                        // A null rect skips its child, but the index still advances, so child i
                        // stays bound to rect i.
                        if (anchorBounds != null) {
                            float top = anchorBounds.getTop();
                            float left = anchorBounds.getLeft();
                            // A rect with left 10.4, top 20.6, right 110.9 and bottom 70 gives
                            // width floor(100.5) = 100 and height floor(49.4) = 49.
                            Placeable placeable = ((ll6) anchored.get(i)).p(Constraints2.createConstraints(0, (int) (float) Math.floor(anchorBounds.getRight() - left), 0, (int) (float) Math.floor(anchorBounds.getBottom() - top), 5));
                            // left in the high 32 bits, top in the low 32 bits
                            long packedOffset = (long) Math.round(left) << 32 | Math.round(top) & 0xffffffffL;
                            chartSeries = new Pair(placeable, new IntOffsetValue(packedOffset));
                        }
                        if (chartSeries != null) {
                            placements.add(chartSeries);
                        }
                    }
                } else {
                    placements = null;
                }
                ArrayList detached = new ArrayList(list.size());
                int detachedCount = list.size();
                for (int i = 0; i < detachedCount; i++) {
                    Object child = list.get(i);
                    if (((ll6) child).s() instanceof DetachedChildData) {
                        detached.add(child);
                    }
                }
                ArrayList mapEach = ArrayUtils.mapEach(detached, (Function0) this.target);
                return measureScope.R(a22.i(constraints), a22.h(constraints), emptyMap, new TaggedLambda2(placements, mapEach, (byte) 12));
        }
    }
}
