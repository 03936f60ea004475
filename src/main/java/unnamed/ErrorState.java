/*
 * Camera status that carries the last camera error, with value equality on that error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements CameraStatus {
   public final CameraError lastCameraError;

   public ErrorState(CameraError lastCameraError) {
      this.lastCameraError = lastCameraError;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState)) {
         return false;
      } else {
         ErrorState otherState = (ErrorState)other;
         return Intrinsics.areEqual(this.lastCameraError, otherState.lastCameraError);
      }
   }

   public int hashCode() {
      CameraError error = this.lastCameraError;
      // Hashes only the error's code, and 0 for a null error. Equal states share a hash as long as
      // equal CameraError values share a code.
      return error == null ? 0 : Integer.hashCode(error.code);
   }

   public String toString() {
      return "Error(lastCameraError=" + lastCameraError + ")";
   }
}
