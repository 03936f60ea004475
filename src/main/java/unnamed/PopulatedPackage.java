/*
 * Value holder that pairs a package row with an optional commodity and a list of pictures, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PopulatedPackage {
   public final PackageRow pkg;
   public final CommodityEntity commodity;
   public final List pictures;

   public PopulatedPackage(PackageRow pkg, CommodityEntity commodity, List pictures) {
      super();
      this.pkg = pkg;
      this.commodity = commodity;
      this.pictures = pictures;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PopulatedPackage) {
            PopulatedPackage other = (PopulatedPackage)o;
            // The commodity may be null and is compared with areEqual, which accepts null. pkg and
            // pictures are dereferenced directly, so a null in this instance's pkg or pictures
            // throws.
            if (this.pkg.equals(other.pkg) && Intrinsics.areEqual(this.commodity, other.commodity) && this.pictures.equals(other.pictures)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int pkgHash = this.pkg.hashCode();
      int commodityHash = 0;
      CommodityEntity commodity = this.commodity;
      if (commodity != null) {
         commodityHash = commodity.hashCode();
      }

      // Hashes combine as (pkg*31 + commodity)*31 + pictures, with 0 used for a null commodity.
      // For example, hashes 2, 0 and 5 give (62+0)*31+5 = 1927.
      return (pkgHash * 31 + commodityHash) * 31 + this.pictures.hashCode();
   }

   @Override
   public String toString() {
      return "PopulatedPackage(package=" + this.pkg + ", commodity=" + this.commodity + ", picture=" + this.pictures + ")";
   }
}
