/*
 * Continuation for CameraFactory.r whose fields are kept on it between resumptions. invokeSuspend
 * stores the resumed result, sets the top bit of label with Integer.MIN_VALUE, and calls r again
 * with null and zero arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation7 extends ContinuationImpl {
  public JobState job;
  public int label;
  public CancellableHolder cancellableContinuation;
  public TargetState target;
  public OffsetState offset;
  public ResumeState resumeState;
  public float value;
  public Object result;

  public SuspendCallContinuation7(Continuation continuation) {
    super(continuation);
  }

  @Override // unnamed.ContinuationImpl
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return CameraFactory.r(null, 0L, 0, null, this);
  }
}
