/*
 * A CameraStatus that carries the last camera error info, which may be null. Equality and hashing
 * depend on that info alone.
 */
package unnamed;

public final class CameraError implements CameraStatus {

    public final CameraErrorInfo lastCameraError;

    public CameraError(CameraErrorInfo lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraError)) {
            return false;
        } else if (!Checks.equal(this.lastCameraError, ((CameraError) other).lastCameraError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        CameraErrorInfo error = this.lastCameraError;
        int hash;
        if (error == null) {
            hash = 0;
        } else {
            // Only the error code goes into the hash, so infos that share a code get the same
            // hash. A null info hashes to 0.
            hash = Integer.hashCode(error.code);
        }

        return hash;
    }

    @Override
    public String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
