/*
 * Holds frame timing state for video release and keeps the output surface's frame rate hint in
 * step with the content rate and playback speed. surfaceFrameRate caches the last rate sent to the
 * surface, so repeated calls with the same value are skipped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class VideoFrameReleaseHelper {
    public final Context context;
    public FrameRateTracker frameRateEstimator;
    public float playbackSpeed = 1.0f;
    public boolean frameRateEnabled;
    public float surfaceFrameRate;
    public float frameRate;
    public long frameCounterBase;
    public long frameCounter;
    public long lastFrameIndex;
    public long lastReleaseTimeUs;
    public long previousReleaseTimeUs;
    public long lastFrameTimeUs;
    public long lastPresentationTimeUs;
    public long adjustedFrameTimeUs;
    public int compatibilityMode;
    public Surface surface;
    public boolean frameRateSet;

    public VideoFrameReleaseHelper(Context context) {
        this.context = context;
        this.compatibilityMode = 0;
    }

    public final void resetFrameTimes() {
        this.lastReleaseTimeUs = -1L;
        this.lastFrameIndex = -1L;
        this.lastPresentationTimeUs = -9223372036854775807L;
        this.frameCounter = 0L;
        this.frameCounterBase = 0L;
    }

    public final void clearSurfaceFrameRate() {
        // Surface.setFrameRate exists only from API 30; compatibilityMode Integer.MIN_VALUE, a
        // missing or invalid surface, or a rate already at 0 skip the call.
        if (Build.VERSION.SDK_INT < 30 || this.surface == null || this.compatibilityMode == Integer.MIN_VALUE || this.surfaceFrameRate == 0.0f || !this.surface.isValid()) {
            return;
        }
        // The cache is cleared before the call, so it reads 0 even if the call throws and is
        // logged.
        this.surfaceFrameRate = 0.0f;
        try {
            this.surface.setFrameRate(0f, 0);
        } catch (IllegalStateException ise) {
            LogUtil.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", ise);
        }
    }

    public final void updateSurfaceFrameRate(boolean forceUpdate) {
        if (Build.VERSION.SDK_INT < 30 || this.surface == null || this.compatibilityMode == Integer.MIN_VALUE || !this.surface.isValid()) {
            return;
        }
        // The requested rate is the content rate times the speed, so 30 at speed 2 gives 60; a
        // disabled helper or a rate of -1 requests 0.
        float frameRate = this.frameRateEnabled && this.frameRate != -1.0f ? this.frameRate * this.playbackSpeed : 0.0f;
        if (forceUpdate || this.surfaceFrameRate != frameRate) {
            this.surfaceFrameRate = frameRate;
            try {
                // A zero rate goes with compatibility 0, the default, and any other rate with 1,
                // fixed source.
                this.surface.setFrameRate(frameRate, frameRate == 0.0f ? 0 : 1);
            } catch (IllegalStateException ise) {
                LogUtil.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", ise);
            }
        }
    }
}
