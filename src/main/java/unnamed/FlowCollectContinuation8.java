package unnamed;

public final class FlowCollectContinuation8 extends a52 {
    public int label;
    public final AccountFlowMapper flow;
    public Object result;

    public FlowCollectContinuation8(AccountFlowMapper flowMapper, z42 continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override // unnamed.a52
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the top bit of label before re-entering collect with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
