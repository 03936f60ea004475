/*
 * Selection key that identifies a package by its UUID, with equality and hashing delegated to that
 * UUID.
 */
package unnamed;

import com.sydelio.core.model.PackageId;
import kotlin.uuid.Uuid;

public final class PackageKey implements SelectionKey {
   public final Uuid packageId;

   public PackageKey(Uuid packageId) {
      this.packageId = packageId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageKey)) {
         return false;
      } else {
         PackageKey otherKey = (PackageKey)other;
         return this.packageId.equals(otherKey.packageId);
      }
   }

   public int hashCode() {
      return this.packageId.hashCode();
   }

   public String toString() {
      // The UUID is wrapped in PackageId only for formatting, so the printed id follows
      // PackageId.toString rather than the raw UUID.
      String packageText = new PackageId(this.packageId).toString();
      return "Package(packageId=" + packageText + ")";
   }
}
