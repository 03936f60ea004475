/*
 * Keeps replaceScanner's state across suspension: the mutex, the scanner id, the resume label and
 * the last result.
 */
package unnamed;

import com.sydelio.hardware.scanner.ScannerId;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScannerSessionContinuation extends ContinuationImpl {
   public Mutex mutex;
   public Object result;
   public int label;
   public ScannerId scannerId;
   public final ScannerLicenseRepository owner;

   public ScannerSessionContinuation(ScannerLicenseRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption, so replaceScanner continues with this
      // object instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.replaceScanner(null, this);
   }
}
