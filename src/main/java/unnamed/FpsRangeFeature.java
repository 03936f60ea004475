/*
 * Feature of type FPS_RANGE whose toString reports the minFps and maxFps fields, both fixed at 60.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class FpsRangeFeature extends FeatureBase {

    public final FeatureTypeInternal featureType = FeatureTypeInternal.FPS_RANGE;

    /**
     * Shared by all instances, this holds the range 30 to 30 and is not read by toString or
     * getFeatureType.
     */
    public static final Range FPS_RANGE = new Range(30, 30);

    public final byte minFps = 60;

    public final byte maxFps = 60;

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("FpsRangeFeature(minFps=").append(this.minFps).append(", maxFps="), this.maxFps, ')');
    }
}
