/*
 * A ConnectionViews variant with no fields, where every instance equals every other and all share
 * one fixed hash code.
 */
package unnamed;

public final class EmptySingleton extends ConnectionViews {
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof EmptySingleton)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 1042536202;
   }
}
