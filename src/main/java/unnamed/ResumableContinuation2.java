package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {

  public final OfflinePictureRepository owner;
  
  public String stateName;
  public UuidValue state;
  public String stateKey;
  public Object result;
  public int label;

  public ResumableContinuation2(OfflinePictureRepository owner, BaseContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this as a resumption, so savePicture continues from label instead
    // of starting over.
    this.label |= Integer.MIN_VALUE;
    return this.owner.savePicture(null, null, null, this);
  }
}
