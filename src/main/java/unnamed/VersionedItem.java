package unnamed;

import com.sydelio.receipts.update.UpdateManifest;

/**
 * An item tied to the update manifest it comes from (DownloadingState).
 */
public interface VersionedItem {
    UpdateManifest getManifest();
}
