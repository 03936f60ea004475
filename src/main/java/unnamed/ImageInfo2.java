/*
 * Immutable record of one captured image's metadata: tag bundle, timestamp, rotation,
 * sensor-to-buffer transform and flash state, read through the CameraResult getters.
 * applyRotationDegrees writes the stored rotation into an ImageMetadataBuilder, and equality and
 * hashing cover all five fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageInfo2 implements CameraResult {
    public final CaptureRequestTags tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final int flashState;

    public ImageInfo2(CaptureRequestTags tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        // Only tagBundle is null-checked. ThrowHelper is expected to raise the exception, and the
        // throw null after it keeps the branch from completing normally, since throwing null
        // itself raises NullPointerException.
        if (tagBundle == null) {
            ThrowHelper.throwNullPointer("Null tagBundle");
            throw null;
        } else {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
            this.flashState = flashState;
        }
    }

    @Override
    public final void applyRotationDegrees(ImageMetadataBuilder it) {
        it.setRotationDegrees(this.rotationDegrees);
    }

    @Override
    public final CaptureRequestTags getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final int getFlashState() {
        return flashState;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object it) {
        // Fields are compared in declaration order, stopping at the first mismatch, and the matrix
        // is compared with Matrix.equals.
        if (it != this) {
            if (it instanceof ImageInfo2) {
                var casted = (ImageInfo2) it;
                if (tagBundle.equals(casted.tagBundle)) {
                    if (timestamp == casted.timestamp) {
                        if (rotationDegrees == casted.rotationDegrees && sensorToBufferTransformMatrix.equals(casted.sensorToBufferTransformMatrix) && flashState == casted.flashState) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Matrix getSensorToBufferTransformMatrix() {
        return this.sensorToBufferTransformMatrix;
    }

    @Override
    public final int hashCode() {
        int tagHash = tagBundle.hashCode();
        // Applies the multiply-by-1000003 and XOR chain to each field in declaration order,
        // starting from tagHash ^ 1000003.
        int seed = (tagHash ^ 1000003) * 1000003;
        long time = timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half into its low half. For
        // timestamp 0x100000002 the result is 2 ^ 1 = 3.
        int timeHash = (int) (time ^ time >>> 32);
        return (((seed ^ timeHash) * 1000003 ^ rotationDegrees) * 1000003 ^ sensorToBufferTransformMatrix.hashCode()) * 1000003 ^ flashState;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ImmutableImageInfo{tagBundle=").append(this.tagBundle).append(", timestamp=").append(this.timestamp).append(", rotationDegrees=").append(this.rotationDegrees).append(", sensorToBufferTransformMatrix=").append(this.sensorToBufferTransformMatrix).append(", flashState=");
        return CommonUtils2.appendIntString(flashState, "}", builder);
    }
}
