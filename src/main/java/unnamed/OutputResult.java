/*
 * Wraps a result value that may be an OutputFailure. isSuccess checks a raw value and is true for
 * anything that is not an OutputFailure, null included. Equality and hash follow the wrapped
 * value.
 */
package unnamed;

public final class OutputResult {
   public final Object result;

   public OutputResult(Object result) {
      this.result = result;
   }

   public static final boolean isSuccess(Object value) {
      return !(value instanceof OutputFailure);
   }

   @Override
   public final boolean equals(Object other) {
      // equals and hashCode accept a null result as well.
      if (other instanceof OutputResult) {
         Object otherResult = ((OutputResult)other).result;
         if (this.result == null ? otherResult == null : this.result.equals(otherResult)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.result == null ? 0 : this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "OutputResult(result=" + this.result + ")";
   }
}
