package unnamed;

public final class ContinuationResumer extends a52 {
  public int labelState;

  public z46 source;

  public Object result;

  public ValueHolder4 target;
  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the sign bit and leaves the lower label bits unchanged.
    labelState |= Integer.MIN_VALUE;
    return Reader2.read(null, this);
  }

  public ContinuationResumer(z42 continuation) {
    super(continuation);
  }

}
