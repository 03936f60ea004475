/*
 * Operation that passes frame entries 0 and 1 to the combiner and reads none of its other
 * arguments. DEFAULT is a shared instance built with 2, 0 and 2.
 */
package unnamed;

public final class PairCoordinateSpec extends LayoutModifierBase {
    public static final PairCoordinateSpec DEFAULT = new PairCoordinateSpec(2, 0, 2);

    public PairCoordinateSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ExecutionFrame executionFrame, Combiner combiner, ReferenceTracker referenceTracker, ExecutionContext executionContext, Params params) {
        combiner.combine(executionFrame.get(0), executionFrame.get(1));
    }
}
