/*
 * A value type holding one non-null name. Equality and hashing use only that name, and toString
 * starts with "Class(name=".
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NamedClass extends CameraFactory {
   public final String name;

   public NamedClass(String name) {
      super();
      // A null name fails here with NullPointerException.
      name.getClass();
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true, and any object that is not a NamedClass, null included,
      // returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedClass)) {
         return false;
      } else {
         NamedClass that = (NamedClass)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses only name, the one field equals compares, so equal instances always hash
      // alike.
      return this.name.hashCode();
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final String toString() {
      return StringBuilderUtils.appendWithSuffix(new StringBuilder("Class(name="), this.name, ')');
   }
}
