package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

public final class ResumableContinuation2 extends ContinuationImpl {

  public final OfflinePictureRepository owner;
  
  public String stateName;
  public Uuid state;
  public String stateKey;
  public Object result;
  public int label;

  public ResumableContinuation2(OfflinePictureRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this as a resumption, so getPendingUploads continues from label instead
    // of starting over.
    this.label |= Integer.MIN_VALUE;
    return this.owner.getPendingUploads(null, null, null, this);
  }
}
