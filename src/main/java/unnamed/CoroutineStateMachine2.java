package unnamed;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    public String tag;
    public MutableState2 handler;
    public PackageViewModel state;
    public FileContent content;
    public Object result;
    public int label;
    public CoroutineStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's suspend convention, the sign bit of label marks this frame as resumed
        // before it re-enters runStepAndNotify.
        this.label |= Integer.MIN_VALUE;
        return AppUtilities.runStepAndNotify(null, null, null, null, null, this);
    }
}
