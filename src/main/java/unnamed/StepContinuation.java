package unnamed;

public final class StepContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ServiceContext serviceContext;

    public StepContinuation(ServiceContext serviceContext, BaseContinuation continuation) {
        super(continuation);
        this.serviceContext = serviceContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so execute continues this frame from label rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.serviceContext.execute(null, null, this);
    }
}
