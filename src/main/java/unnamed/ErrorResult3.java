package unnamed;

/**
 * An error outcome of BytesResult that carries only a message, so equality, hash code and text
 * form all come from that message.
 */
public final class ErrorResult3 extends BytesResult {
   public final String message;

   public ErrorResult3(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another ErrorResult3 whose message is
      // equal matches, and any other type is unequal.
      if (this != other) {
         if (other instanceof ErrorResult3) {
            ErrorResult3 otherResult = (ErrorResult3) other;
            if (message.equals(otherResult.message)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(message=" + message + ")";
   }
}
