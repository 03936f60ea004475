/*
 * Update outcome recording a skipped manifest together with a reason, built as a value type with
 * field-based equals, hashCode and toString.
 */
package unnamed;

import com.sydelio.receipts.update.UpdateManifest;

public final class SkippedUpdate implements UpdateOutcome {
    public final UpdateManifest manifest;
    public final String reason;

    public SkippedUpdate(UpdateManifest updateManifest, String str) {
        // A null manifest throws NullPointerException; reason is not checked.
        updateManifest.getClass();
        this.manifest = updateManifest;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkippedUpdate)) {
            return false;
        }
        SkippedUpdate skippedUpdate = (SkippedUpdate) other;
        return Objects2.equal(this.manifest, skippedUpdate.manifest) && this.reason.equals(skippedUpdate.reason);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the manifest hash plus the reason hash, covering the same two
        // fields that equals compares.
        return this.reason.hashCode() + (this.manifest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Skipped(manifest=" + this.manifest + ", reason=" + this.reason + ")";
    }
}
