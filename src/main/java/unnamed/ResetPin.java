/*
 * Value object for a PIN reset on one enrolled user: its equality, hash and text all come from
 * that user.
 */
package unnamed;

import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.feature.session.EnrolledUserSerializerProvider;

public final class ResetPin implements UserCredentialAction {
   public final EnrolledUser enrolledUser;

   static {
      // Reading the Companion static field forces EnrolledUser's class initialisation as soon as
      // ResetPin is initialised.
      EnrolledUser.Companion companion = EnrolledUser.Companion;
   }

   public ResetPin(EnrolledUser enrolledUser) {
      this.enrolledUser = enrolledUser;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResetPin) {
            ResetPin that = (ResetPin)other;
            // Throws NullPointerException if this instance's enrolledUser is null.
            if (this.enrolledUser.equals(that.enrolledUser)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.enrolledUser.hashCode();
   }

   @Override
   public final String toString() {
      return "ResetPin(enrolled=" + this.enrolledUser + ")";
   }
}
