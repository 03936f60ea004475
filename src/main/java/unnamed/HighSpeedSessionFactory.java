/*
 * Opens a high-speed capture session for the given streams and reports the outcome as a
 * ResolvedSession.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class HighSpeedSessionFactory implements ProviderResolver {
    public final ResourceRegistry config;

    public HighSpeedSessionFactory(ResourceRegistry config, CoroutineBridge graphConfig) {
        this.config = config;
    }

    @Override
    public final ResolvedSession resolve(CaptureSessionBridge bridge, Map streams, androidx.camera.camera2.pipe.compat.b provisionalSession) {
        // Every stream's surface goes into the burst request, in the map's iteration order.
        ArrayList<Surface> surfaces = new ArrayList<>(streams.size());
        for (Map.Entry entry : (Set<Map.Entry>) streams.entrySet()) {
            surfaces.add((Surface) entry.getValue());
        }
        // On failure the provisional session gets a() and KIND_10.INSTANCE is returned with no
        // state map built.
        if (!bridge.captureBurst(surfaces, provisionalSession)) {
            io.sentry.config.a.U("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + bridge + " for " + provisionalSession + "!");
            provisionalSession.a();
            return KIND_10.INSTANCE;
        }
        // Success pairs an empty map with state built from the streams and config.
        MapBuilder stateMap = LoginScreenKt.buildStateMap(streams, config);
        return new ResolvedSessionImpl(EmptyMapHolder.INSTANCE, stateMap);
    }
}
