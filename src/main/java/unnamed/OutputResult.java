package unnamed;

public final class OutputResult {
   public final Object result;

   public OutputResult(Object result) {
      this.result = result;
   }

   /**
    * Any value other than an OutputFailure counts as success, null included.
    */
   public static final boolean isSuccess(Object value) {
      return !(value instanceof OutputFailure);
   }

   @Override
   public final boolean equals(Object other) {
      // equals and hashCode dereference result, so it must be non-null.
      if (other instanceof OutputResult) {
         if (this.result.equals(((OutputResult)other).result)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "OutputResult(result=" + this.result + ")";
   }
}
