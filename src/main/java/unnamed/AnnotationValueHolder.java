/*
 * Wraps one AnnotationData as an argument value, and sends equality, hashing and text to the
 * wrapped value.
 */
package unnamed;

public final class AnnotationValueHolder extends ArgumentValue {
   public final AnnotationData value;

   public AnnotationValueHolder(AnnotationData value) {
      super();
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Equality needs another holder whose wrapped value is equal, so holders of equal data
         // match even as different instances.
         if (other instanceof AnnotationValueHolder && this.value.equals(((AnnotationValueHolder)other).value)) {
            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "AnnotationValue(" + this.value + ")";
   }
}
