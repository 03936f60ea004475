/*
 * Layout step that reads the frame value in slot 0, looks it up in params and pushes the result
 * back onto params; DEFAULT is a shared instance built with 0, 1 and 1.
 */
package unnamed;

public final class UnitSpanFunction extends LayoutModifierBase {
    public static final UnitSpanFunction DEFAULT = new UnitSpanFunction(0, 1, 1);

    @Override
    public final void execute(ExecutionFrame executionFrame, Combiner combiner, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
        FrameValue frameValue = (FrameValue) executionFrame.slot(0);
        // A missing slot value throws NullPointerException before params is touched.
        frameValue.getClass();
        params.push(params.lookup(frameValue));
    }

    public UnitSpanFunction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
