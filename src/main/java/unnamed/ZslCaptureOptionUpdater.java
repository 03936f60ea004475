/*
 * Singleton that extends the base capture option update with a zero-shutter-lag setting. After the
 * base work, it builds a new config. It sets CONTROL_ENABLE_ZSL from the capture mode only when
 * ImageCapturePixelHDRPlusQuirk is present and the mode option exists. The resulting config is
 * then applied to builderConfig.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslCaptureOptionUpdater extends BaseCaptureOptionUpdater {

    public static final ZslCaptureOptionUpdater INSTANCE = new ZslCaptureOptionUpdater();

    @Override
    public final void applyCaptureOptions(CameraKeys captureConfig,
            ScopedResource builderConfig) {
        // The base options are applied first, so the ZSL option here is added afterwards.
        super.applyCaptureOptions(captureConfig, builderConfig);
        MutableConfig configBuilder = MutableConfig.create();
        // Without the quirk or without a capture mode, the config stays empty.
        if (((ImageCapturePixelHDRPlusQuirk) QuirkRegistry.getQuirks().get(
                ImageCapturePixelHDRPlusQuirk.class)) != null && captureConfig.containsOption(
                CameraKeys.CAPTURE_MODE)) {
            int captureMode = (int) captureConfig.retrieveOption(
                    CameraKeys.CAPTURE_MODE);
            // Mode 0 turns zero-shutter-lag on, mode 1 turns it off; other modes leave it untouched.
            if (captureMode != 0) {
                if (captureMode == 1) {
                    configBuilder.insertOption(LogFilter.toConfigOption(
                            CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            } else {
                configBuilder.insertOption(LogFilter.toConfigOption(
                        CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
            }
        }

        // The snapshot is applied even when empty, so this call runs on every update.
        builderConfig.applyOptions(
                new ConfigHolder(ConfigSnapshot.from(configBuilder), (byte) 23));
    }
}
