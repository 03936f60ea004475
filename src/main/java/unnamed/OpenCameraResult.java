/*
 * Value holder for the outcome of opening a camera: an observed camera state and an error code,
 * either of which may be null. Equality and hashing cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraResult {
    public final CameraStateObserver cameraState;
    public final CameraErrorCode errorCode;

    // Each set bit of defaultsMask replaces the matching argument with null
    public OpenCameraResult(CameraStateObserver cameraState, CameraErrorCode errorCode, int defaultsMask) {
        // Example: mask 2 keeps cameraState and nulls errorCode; mask 3 nulls both; mask 0 keeps
        // both arguments.
        this.cameraState = (defaultsMask & 1) != 0 ? null : cameraState;
        this.errorCode = (defaultsMask & 2) != 0 ? null : errorCode;

    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise both fields are compared with null-tolerant
        // equality, so two results with both fields null are equal.
        if (this != other) {
            if (!(other instanceof OpenCameraResult)) {
                return false;
            } else {
                OpenCameraResult that = (OpenCameraResult)other;
                if (!Intrinsics.areEqual(cameraState, that.cameraState)) {
                    return false;
                } else if (!Intrinsics.areEqual(errorCode, that.errorCode)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        CameraStateObserver state = cameraState;
        int result;
        if (state == null) {
            result = 0;
        } else {
            result = state.hashCode();
        }

        // Null state contributes 0 before the multiply.
        result *= 31;
        CameraErrorCode error = errorCode;
        // Only the error's numeric code enters the hash, and Integer.hashCode returns it
        // unchanged. Example: null state with code 5 gives 0 * 31 + 5 = 5.
        return result + (error != null ? Integer.hashCode(error.code) : 0);
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + cameraState + ", errorCode=" + errorCode + ")";
    }
}
