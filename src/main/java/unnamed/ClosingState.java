/*
 * Value object for the camera's closing state, holding an optional CameraError; equality compares
 * that error with a null-tolerant check, and the hash and text form are derived from it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClosingState extends CameraStateBase {
   public final CameraError cameraErrorCode;

   public ClosingState(CameraError cameraErrorCode) {
      this.cameraErrorCode = cameraErrorCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClosingState)) {
         return false;
      } else {
         ClosingState that = (ClosingState)other;
         return Intrinsics.areEqual(this.cameraErrorCode, that.cameraErrorCode);
      }
   }

   @Override
   public final int hashCode() {
      CameraError error = this.cameraErrorCode;
      // A null error hashes to 0; otherwise only the error's code feeds the hash, so errors
      // treated as equal need the same code to keep equal objects hashing alike.
      if (error == null) {
         return 0;
      }

      return Integer.hashCode(error.code);
   }

   @Override
   public final String toString() {
      // The printed label is CameraStateClosing, not the class name.
      StringBuilder builder = new StringBuilder("CameraStateClosing(cameraErrorCode=");
      builder.append(this.cameraErrorCode);
      builder.append(")");
      return builder.toString();
   }
}
