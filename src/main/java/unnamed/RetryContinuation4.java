package unnamed;

public final class RetryContinuation4 extends a52 {
    public ValueHolder4 session;
    public BooleanHolder dataSource;
    public StepState lock;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes retryOperation resume from the stored state instead of
        // starting over.
        labelBits |= 0x80000000;
        return CameraFactory.retryOperation(null, 0L, this);
    }

    public RetryContinuation4(z42 completion) {
        super(completion);
    }
}
