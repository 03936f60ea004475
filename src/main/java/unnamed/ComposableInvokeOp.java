/*
 * A single shared operation whose execute takes the lambda in object slot 0 of the frame and
 * applies it to the target in object slot 1.
 */
package unnamed;

public final class ComposableInvokeOp extends LayoutModifierBase {
    /**
     * It is declared with 0 ints and 2 objects, which matches the two object slots that execute
     * reads.
     */
    public static final ComposableInvokeOp INSTANCE = new ComposableInvokeOp(0, 2, 1);

    @Override // unnamed.LayoutModifierBase
    public final void execute(ExecutionFrame executionFrame, Combiner combiner, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
        SingleArgLambda singleArgLambda = (SingleArgLambda) executionFrame.getObject(0);
        singleArgLambda.invoke((OperationTarget) executionFrame.getObject(1));
    }

    public ComposableInvokeOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
