/*
 * Describes a requested video stabilization mode as a camera feature and answers whether a capture
 * configuration can honour it. ON needs video stabilization support from the request state, and
 * PREVIEW needs preview stabilization support; OFF and UNSPECIFIED are always accepted.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public final class VideoStabilizationFeature extends FeatureBase {
    public static final VideoStabilization DEFAULT_MODE = VideoStabilization.OFF;
    public final VideoStabilization mode;
    public final FeatureTypeInternal featureType;

    public VideoStabilizationFeature(VideoStabilization mode) {
        super();
        this.mode = mode;
        featureType = FeatureTypeInternal.VIDEO_STABILIZATION;
    }

    @Override
    public FeatureTypeInternal getFeatureType() {
        return featureType;
    }

    @Override
    public boolean isSupported(CameraInfoRef cameraInfo, CaptureRequestState state) {
        // cameraInfo is not consulted; state alone decides. A null mode throws
        // NullPointerException at the switch.
        switch (mode) {
            case ON:
                return state.supportsVideoStabilization();
            case PREVIEW:
                return state.supportsPreviewStabilization();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                XmlValueRules.throwInternalError();
                return false;
        }
    }

    @Override
    public String toString() {
        return "VideoStabilizationFeature(mode=" + mode.name() + ")";
    }
}
