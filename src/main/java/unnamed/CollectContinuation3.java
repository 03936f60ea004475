package unnamed;

public final class CollectContinuation3 extends a52 {
    public Object result;
    public int label;
    public final AccountFlowMapper flow;

    public CollectContinuation3(AccountFlowMapper flow, z42 completion) {
      super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the resume, so collect continues with this object
        // and result instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
    }
}
