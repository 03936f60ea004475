/*
 * Immutable value describing a requested viewfinder surface by size, implementation mode and
 * request id, with field-by-field equality.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;

public final class ViewfinderSurfaceRequest {
    public final String requestId;
    public final ImplementationMode implementationMode;
    public final int height;
    public final int width;

    /**
     * requestId has to be non-null, because equals and hashCode dereference it; implementationMode
     * may be null.
     */
    public ViewfinderSurfaceRequest(int width, int height, ImplementationMode implementationMode, String requestId) {
        this.width = width;
        this.height = height;
        this.implementationMode = implementationMode;
        this.requestId = requestId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewfinderSurfaceRequest)) {
            return false;
        }
        ViewfinderSurfaceRequest viewfinderSurfaceRequest = (ViewfinderSurfaceRequest) obj;
        // The mode is compared by reference, so two requests match only when they hold the same
        // mode object.
        return this.width == viewfinderSurfaceRequest.width && this.height == viewfinderSurfaceRequest.height && this.implementationMode == viewfinderSurfaceRequest.implementationMode && this.requestId.equals(viewfinderSurfaceRequest.requestId);
    }

    public final int hashCode() {
        // Folds height, width, mode and id in that order, with a null mode counting as 0. For
        // example, width 2, height 3 and a null mode give (3 + 2*31)*31 + 0 = 2015, then 2015*31 =
        // 62465, plus the id's hash.
        return this.requestId.hashCode() + ((((Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31) * 31 + (this.implementationMode != null ? this.implementationMode.hashCode() : 0)) * 31));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewfinderSurfaceRequest(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", implementationMode=");
        sb.append(this.implementationMode);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(')').toString();
    }
}
