/*
 * Immutable pair of a status code and optional frame metadata with value equality: two results are
 * equal when their status bytes match and their metadata are equal or both null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FrameResult {
    public final byte status;
    public final FrameMetadata frameMetadata;

    public FrameResult(int status, FrameMetadata frameMetadata) {
        // Kept as a byte, so only the low 8 bits of status survive.
        this.status = (byte)status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrameResult)) {
            return false;
        } else {
            FrameResult result = (FrameResult)other;
            if (this.status != result.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.frameMetadata, result.frameMetadata);
            }
        }
    }

    @Override
    public final int hashCode() {
        int statusHash = Integer.hashCode(this.status);
        // Null metadata hashes as 0; status 2 with null metadata gives 2 * 31 + 0 = 62.
        int metadataHash = this.frameMetadata == null ? 0 : this.frameMetadata.hashCode();
        return statusHash * 31 + metadataHash;
    }

    @Override
    public final String toString() {
        return "Result3A(status=" + String.valueOf("Status(value=" + (int) this.status + ")") + ", frameMetadata=" + this.frameMetadata + ")";
    }
}
