/*
 * Abstract lookahead delegate tied to a wrapped androidx.compose.ui.node.o. It stores the
 * lookahead measure result, a packed placement offset and a copy of the alignment lines, and it
 * forwards density, layout direction and s() to the wrapped object. Measurement goes through
 * setMeasureResult, which records the packed size and refreshes the alignment lines. Placement
 * goes through V, which updates the position and then consumes the result unless flag n is set.
 * o0, and therefore consumeMeasureResult and V, need a measure result to have been set first.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.AlignmentLinesOwner;
import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends androidx.compose.ui.node.f implements Measurable {

    public final androidx.compose.ui.node.o wrapped;
    public MeasureResult measureResult;
    public long position;
    public LinkedHashMap alignmentLinesMap;
    public final AlignmentLinesOwner alignmentLinesOwner;
    public final LookaheadObserver lookaheadObserver;

    public LookaheadDelegate(androidx.compose.ui.node.o wrapped) {

        this.wrapped = wrapped;
        this.position = 0L;
        this.alignmentLinesOwner = new AlignmentLinesOwner(this);
        LookaheadObserver defaultObserver = ObserverDefaults.noop;
        this.lookaheadObserver = new LookaheadObserver();
    }

    /**
     * Places again at the current position, with zIndex 0 and no layer block.
     */
    @Override
    public final void D0() {
        V(position, 0.0F, null);
    }

    @Override
    public final LayoutNode F0() {
        return this.wrapped.u;
    }

    public void consumeMeasureResult() {
        o0().consume();
    }

    /**
     * Only a real change stores the new offset and notifies the pass delegate (if present) and the
     * wrapped object through f.v0. The result goes to g0 whenever o is false, even if the position
     * did not change.
     */
    public final void setPosition(long newPosition) {
        if (!IntOffsetValue.equals(this.position, newPosition)) {
            this.position = newPosition;
            androidx.compose.ui.node.o wrapped = this.wrapped;
            androidx.compose.ui.node.h passDelegate = wrapped.u.G.q;
            if (passDelegate != null) {
                passDelegate.v0();
            }

            androidx.compose.ui.node.f.v0(wrapped);
        }

        if (!o) {
            g0(o0());
        }
    }

    /**
     * Walks from this delegate through each wrapped.w's a1() delegate until it reaches ancestor,
     * adding up the positions. If includeCoordinatesCoercion is set, steps whose l flag is set are
     * skipped. For example, (3,4) then (1,1) gives (4,5). If ancestor is never reached, a null
     * link makes getClass throw.
     */
    public final long calculateOffsetFrom(LookaheadDelegate ancestor,
            boolean includeCoordinatesCoercion) {
        LookaheadDelegate current = this;
        long offset = 0L;
        while (!current.equals(ancestor)) {
            if (!current.l || !includeCoordinatesCoercion) {
                offset = IntOffsetValue.plus(offset, current.position);
            }

            androidx.compose.ui.node.o next = current.wrapped.w;
            next.getClass();
            current = next.a1();
            current.getClass();
        }

        return offset;
    }

    /**
     * Width 100 and height 50 pack to (100L << 32) | 50. The mask stops the int's sign bits from
     * spilling into the width half.
     */
    public final void setMeasureResult(MeasureResult value) {
        // Measured size packed as width in the high and height in the low 32 bits
        if (value != null) {
            this.X((long) value.width() << 32 | (long) value.height() & 0xFFFFFFFFL);
        } else {
            this.X(0L);
        }

        // Lines are copied only when the result changed and at least one side has lines that
        // differ. Before copying, the pass delegate must exist and b().g() is called. The existing
        // map is cleared and refilled, not replaced.
        if (!Intrinsics.areEqual(this.measureResult, value) && value != null) {
            Map var3 = this.alignmentLinesMap;
            if ((var3 != null && !var3.isEmpty() || !value.alignmentLines().isEmpty())
                    && !Intrinsics.areEqual(value.alignmentLines(), this.alignmentLinesMap)) {
                androidx.compose.ui.node.h passDelegate = this.wrapped.u.G.q;
                passDelegate.getClass();
                passDelegate.b().g();
                LinkedHashMap lines = this.alignmentLinesMap;
                if (lines == null) {
                    lines = new LinkedHashMap<>();
                    this.alignmentLinesMap = lines;
                }

                lines.clear();
                lines.putAll(value.alignmentLines());
            }
        }

        this.measureResult = value;
    }

    /**
     * Ignores zIndex and layerBlock. The measure result is consumed only when n is false.
     */
    @Override
    public final void V(long position, float zIndex, Function1 layerBlock) {
        setPosition(position);
        if (n) {
            return;
        }
        consumeMeasureResult();
    }

    @Override
    public final float f0() {
        return this.wrapped.f0();
    }

    @Override
    public final float getDensity() {
        return wrapped.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.u.z;
    }

    @Override
    public final boolean h0() {
        return true;
    }

    @Override
    public final androidx.compose.ui.node.f k0() {
        // Returns null when wrapped.v is absent, otherwise that object's a1() delegate. s0 does
        // the same through wrapped.w.
        androidx.compose.ui.node.o parent = wrapped.v;
        if (parent != null) {
            return parent.a1();
        }
        return null;
    }

    @Override
    public final AlignmentLinesProvider l0() {
        return alignmentLinesOwner;
    }

    /**
     * Lets callers check for a result before o0, which fails without one.
     */
    @Override
    public final boolean n0() {
        return this.measureResult != null;
    }

    /**
     * Requires setMeasureResult to have stored a non-null result first. Otherwise it calls
     * Preconditions.fail with a message.
     */
    @Override
    public final MeasureResult o0() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return result;
        }
        Preconditions.fail("LookaheadDelegate has not been measured yet when measureResult is requested.");
        Failures.noReturn();
        return null;
    }

    @Override
    public final Object s() {
        return this.wrapped.s();
    }

    @Override
    public final androidx.compose.ui.node.f s0() {
        androidx.compose.ui.node.o child = this.wrapped.w;
        if (child != null) {
            return child.a1();
        }
        return null;
    }

    /**
     * Returns the packed offset last stored by setPosition.
     */
    @Override
    public final long t0() {
        return this.position;
    }
}
