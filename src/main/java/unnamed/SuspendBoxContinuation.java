package unnamed;

import com.sydelio.core.model.PackageId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.uuid.Uuid;

/** Coroutine continuation of PackageRepository2.weighPackage that boxes the result as a PackageId. */
public final class SuspendBoxContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final PackageRepository2 owner;

  public SuspendBoxContinuation(PackageRepository2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label so the re-entered weighPackage resumes from this frame.
    this.label |= 1 << 31;
    Object box_result = owner.weighPackage(null, null, null, null, this);
    // A suspended marker passes straight through. Only a finished value is cast to Uuid
    // and boxed as a PackageId.
    if (box_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return box_result;
    }
    return new PackageId((Uuid) box_result);
  }
}
