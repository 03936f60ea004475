/*
 * Callback that builds a ResolvedSession from a bridge, a map and a session.
 */
package unnamed;

import java.util.Map;

public interface ProviderResolver {
    ResolvedSession resolve(CaptureSessionBridge captureSessionBridge, Map map, androidx.camera.camera2.pipe.compat.b session);
}
