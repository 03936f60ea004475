/*
 * Pairs a result code with a non-null Surface as an immutable value with field-by-field equality,
 * hashing and a readable string form.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int i, Surface surface) {
        // The int is narrowed to a byte, so only its low eight bits survive: 300 becomes 44, and
        // toString then prints 44.
        this.resultCode = (byte) i;
        if (surface != null) {
            this.surface = surface;
            return;
        }
        throw new NullPointerException("Null surface");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult surfaceResult = (SurfaceResult) obj;
            if (this.resultCode == surfaceResult.resultCode && this.surface.equals(surfaceResult.surface)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the code and the surface hash with 1000003, so results that equals treats as equal
        // on both fields get equal hashes.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Result{resultCode=" + ((int) this.resultCode) + ", surface=" + this.surface + "}";
    }
}
