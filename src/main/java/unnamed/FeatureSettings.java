/*
 * Holds one immutable set of capture options (mode, maximum bit depth, video capture,
 * stabilization, Ultra HDR, high speed, the feature-combo flags, and a target fps range with its
 * strictness flag) in public final fields. Instances compare by value: equals and hashCode walk
 * the same ten fields in declaration order, so two objects built from the same arguments are equal
 * and hash alike. copyWith derives a new instance from an old one. It replaces only the
 * combo-query flag and, unless the mask says otherwise, the fps range.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.impl.stabilization.VideoStabilization;

/** Immutable set of camera feature settings. */
public final class FeatureSettings {
    public final int cameraMode;
    /**
     * Kept as a byte, so only values from -128 to 127 survive the narrowing done in the
     * constructor.
     */
    public final byte requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final VideoStabilization videoStabilization;
    public final boolean isUltraHdrOn;
    public final boolean isHighSpeedOn;
    public final boolean isFeatureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean isStrictFpsRequired;

    /**
     * Arguments are stored as given, with no checks. videoStabilization and targetFpsRange must be
     * non-null, because hashCode calls hashCode on both and equals calls equals on targetFpsRange.
     */
    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, VideoStabilization videoStabilization, boolean isUltraHdrOn, boolean isHighSpeedOn, boolean isFeatureComboInvocation, boolean requiresFeatureComboQuery, Range targetFpsRange, boolean isStrictFpsRequired) {
        super();
        this.cameraMode = cameraMode;
        // The cast keeps only the low 8 bits: 10 stays 10, 200 becomes -56 and 256 becomes 0.
        this.requiredMaxBitDepth = (byte)requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.videoStabilization = videoStabilization;
        this.isUltraHdrOn = isUltraHdrOn;
        this.isHighSpeedOn = isHighSpeedOn;
        this.isFeatureComboInvocation = isFeatureComboInvocation;
        this.requiresFeatureComboQuery = requiresFeatureComboQuery;
        this.targetFpsRange = targetFpsRange;
        this.isStrictFpsRequired = isStrictFpsRequired;
    }

    // Copies the settings with the given combo-query flag; bit 0x100 of mask keeps the old fps range.
    public static FeatureSettings copyWith(FeatureSettings oldSettings, boolean newQuery, Range newRange, int mask) {
        int cameraMode = oldSettings.cameraMode;
        byte bitDepth = oldSettings.requiredMaxBitDepth;
        boolean videoCapture = oldSettings.hasVideoCapture;
        VideoStabilization videoStabilization = oldSettings.videoStabilization;
        boolean ultraHdr = oldSettings.isUltraHdrOn;
        boolean highSpeed = oldSettings.isHighSpeedOn;
        boolean featureCombo = oldSettings.isFeatureComboInvocation;
        // Only bit 0x100 of mask is tested. A mask of 0x100 or 0x1FF keeps the old range, while 0
        // or 0xFF takes newRange, even when newRange is null.
        Range fps = (mask & 0x100) != 0 ? oldSettings.targetFpsRange : newRange;
        boolean strictFps = oldSettings.isStrictFpsRequired;
        // requiresFeatureComboQuery always becomes newQuery, whatever the mask. The byte bit depth
        // widens to int here, and the constructor narrows it back unchanged.
        return new FeatureSettings(cameraMode, bitDepth, videoCapture, videoStabilization, ultraHdr, highSpeed, featureCombo, newQuery, fps, strictFps);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FeatureSettings(cameraMode=");
        builder.append(this.cameraMode);
        builder.append(", requiredMaxBitDepth=");
        builder.append(this.requiredMaxBitDepth);
        builder.append(", hasVideoCapture=");
        builder.append(this.hasVideoCapture);
        builder.append(", videoStabilization=");
        builder.append(this.videoStabilization);
        builder.append(", isUltraHdrOn=");
        builder.append(this.isUltraHdrOn);
        builder.append(", isHighSpeedOn=");
        builder.append(this.isHighSpeedOn);
        builder.append(", isFeatureComboInvocation=");
        builder.append(this.isFeatureComboInvocation);
        builder.append(", requiresFeatureComboQuery=");
        builder.append(this.requiresFeatureComboQuery);
        builder.append(", targetFpsRange=");
        builder.append(this.targetFpsRange);
        builder.append(", isStrictFpsRequired=");
        builder.append(this.isStrictFpsRequired);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, in
        // declaration order; int overflow simply wraps. Any field added to equals must also be
        // added here, or equal objects could hash differently.
        return ((((((((Integer.hashCode(cameraMode) * 31
                + Byte.hashCode(requiredMaxBitDepth)) * 31
                + Boolean.hashCode(hasVideoCapture)) * 31
                + videoStabilization.hashCode()) * 31
                + Boolean.hashCode(isUltraHdrOn)) * 31
                + Boolean.hashCode(isHighSpeedOn)) * 31
                + Boolean.hashCode(isFeatureComboInvocation)) * 31
                + Boolean.hashCode(requiresFeatureComboQuery)) * 31
                + targetFpsRange.hashCode()) * 31
                + Boolean.hashCode(isStrictFpsRequired);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureSettings)) {
            return false;
        } else {
            FeatureSettings other2 = (FeatureSettings)other;
            if (this.cameraMode != other2.cameraMode) {
                return false;
            } else if (this.requiredMaxBitDepth != other2.requiredMaxBitDepth) {
                return false;
            } else if (this.hasVideoCapture != other2.hasVideoCapture) {
                return false;
            } else if (this.videoStabilization != other2.videoStabilization) {
                return false;
            } else if (this.isUltraHdrOn != other2.isUltraHdrOn) {
                return false;
            } else if (this.isHighSpeedOn != other2.isHighSpeedOn) {
                return false;
            } else if (this.isFeatureComboInvocation != other2.isFeatureComboInvocation) {
                return false;
            } else if (this.requiresFeatureComboQuery != other2.requiresFeatureComboQuery) {
                return false;
            } else if (!this.targetFpsRange.equals(other2.targetFpsRange)) {
                return false;
            } else {
                // Reached only when the first nine fields all match, so the strict-fps flag alone
                // decides the result.
                return this.isStrictFpsRequired == other2.isStrictFpsRequired;
            }
        }
    }
}
