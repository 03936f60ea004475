/*
 * Value object for a snapshot failure that holds a non-null message and a camera-busy flag, with
 * equality, hash and text all built from both fields.
 */
package unnamed;

public final class SnapshotError {
    public final String message;
    public final boolean cameraBusy;

    public SnapshotError(String message, boolean cameraBusy) {
        // Throws NullPointerException on a null message, which lets hashCode call message.hashCode
        // without a check.
        message.getClass();
        this.message = message;
        this.cameraBusy = cameraBusy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SnapshotError) {
                SnapshotError other = (SnapshotError) o;
                if (Objects2.areEqual(message, other.message) && cameraBusy == other.cameraBusy) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * message hash + flag hash, so errors that are equal under equals also hash
        // equally.
        int hash = message.hashCode() * 31;
        return Boolean.hashCode(cameraBusy) + hash;
    }

    @Override
    public final String toString() {
        return "SnapshotError(message=" + message + ", cameraBusy=" + cameraBusy + ")";
    }
}
