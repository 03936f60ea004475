/*
 * Static one-call wrappers over Android framework APIs. They cover camera2 output and session
 * configurations, the picture-in-picture transition query, profiling requests and StaticLayout
 * width measurement.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ProfilingManager;
import android.text.StaticLayout;
import android.util.Size;

import java.util.List;

public abstract class PlatformApiCompat {
    public static OutputConfiguration newOutputConfiguration(int physicalCameraId, Size size) {
        return new OutputConfiguration(physicalCameraId, size);
    }

    public static SessionConfiguration newSessionConfiguration(int sessionType, List list) {
        return new SessionConfiguration(sessionType, list);
    }

    public static void probeTransitioningToPip(PictureInPictureUiState state) {
        // The returned value is discarded, so only the call itself takes place.
        state.isTransitioningToPip();
    }

    public static void requestProfiling(ProfilingManager manager, Bundle bundle, CancellationSignal signal, java.util.concurrent.Executor executor, java.util.function.Consumer callback) {
        // The profiling type and the tag string are fixed here. Callers supply only the
        // parameters, the cancellation signal, the executor and the result callback.
        manager.requestProfiling(3, bundle, "sentry-profiling", signal, executor, callback);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Keeps width measurement based on advances instead of drawn glyph bounds.
        builder.setUseBoundsForWidth(false);
    }
}
