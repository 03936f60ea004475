/*
 * Wraps another ll6 so that measuring it yields a fixed-size placeable whose size comes from an
 * intrinsic query on the wrapped object instead of a real measurement. The four int queries and
 * s() are passed straight through, and only p behaves differently.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicMeasurableWrapper implements ll6 {
    public final ll6 measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicWidthHeight widthHeight;

    public IntrinsicMeasurableWrapper(ll6 measurable, IntrinsicMinMax intrinsicMinMax, IntrinsicWidthHeight intrinsicWidthHeight) {
        this.measurable = measurable;
        this.minMax = intrinsicMinMax;
        this.widthHeight = intrinsicWidthHeight;
    }

    @Override
    public final int K(int i) {
        return this.measurable.K(i);
    }

    @Override
    public final int a(int i) {
        return this.measurable.a(i);
    }

    @Override
    public final int j(int i) {
        return this.measurable.j(i);
    }

    @Override
    public final int m(int i) {
        return this.measurable.m(i);
    }

    @Override
    public final Placeable p(long constraints) {
        int intValue;
        // In Width mode the first size argument is m (for Max) or j (for Min) of
        // a22.h(constraints). The second is a22.h(constraints) when a22.d holds, and 32767
        // otherwise.
        if (this.widthHeight == IntrinsicWidthHeight.Width) {
            if (this.minMax == IntrinsicMinMax.Max) {
                intValue = this.measurable.m(a22.h(constraints));
            } else {
                intValue = this.measurable.j(a22.h(constraints));
            }
            return new FixedSizePlaceable(intValue, a22.d(constraints) ? a22.h(constraints) : 32767, (byte) 0);
        }
        // Height mode mirrors this: a (for Max) or K (for Min) of a22.i(constraints) becomes the
        // second argument, and the first falls back to 32767 unless a22.e holds.
        if (this.minMax == IntrinsicMinMax.Max) {
            intValue = this.measurable.a(a22.i(constraints));
        } else {
            intValue = this.measurable.K(a22.i(constraints));
        }
        return new FixedSizePlaceable(a22.e(constraints) ? a22.i(constraints) : 32767, intValue, (byte) 0);
    }

    @Override
    public final Object s() {
        return this.measurable.s();
    }
}
