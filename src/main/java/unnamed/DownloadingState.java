/*
 * Immutable update state pairing an UpdateManifest with a download percent; two states are equal
 * only when both the manifest and the percent match, and hash and text form use the same two
 * fields.
 */
package unnamed;

import com.sydelio.receipts.update.UpdateManifest;

public final class DownloadingState implements VersionedItem {
   public final UpdateManifest manifest;
   public final int percent;

   public DownloadingState(UpdateManifest manifest, int percent) {
      this.manifest = manifest;
      // percent is stored as given; no range is enforced here.
      this.percent = percent;
   }

   @Override
   public final UpdateManifest getManifest() {
      return this.manifest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DownloadingState) {
            DownloadingState that = (DownloadingState)other;
            if (this.manifest.equals(that.manifest) && this.percent == that.percent) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Manifest hash times 31 plus the percent, so equal states hash alike.
      return Integer.hashCode(this.percent) + this.manifest.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Downloading(manifest=" + this.manifest + ", percent=" + this.percent + ")";
   }
}
