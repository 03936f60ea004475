/*
 * One-argument callback bound to a SurfaceRequestState whose behavior is chosen by variant. A
 * nonzero variant stores a new CoroutineTask3 as the argument's activeSession and returns Unit;
 * zero ignores the argument and returns a new Disposer built with byte 7.
 */
package unnamed;
import kotlin.Unit;

public final class TaskFactory implements SingleArgLambda {
  public final byte variant;
  public final SurfaceRequestState target;

  public TaskFactory(SurfaceRequestState invokeSuspendingLambda,
                     byte b) {
    this.variant = b;
    this.target = invokeSuspendingLambda;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    SurfaceRequestState invokeSuspendingLambda = this.target;
    if (variant != 0) {
      ((SurfaceSession2) obj).activeSession = new CoroutineTask3(invokeSuspendingLambda, null, (byte) 2);
      return Unit.INSTANCE;
    }
    Disposer disposer = new Disposer(invokeSuspendingLambda, (byte) 7);
    return disposer;
  }

}
