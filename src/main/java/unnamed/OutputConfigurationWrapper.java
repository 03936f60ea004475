/*
 * Wraps a camera2 OutputConfiguration, hands it out only when asked for by its exact Kotlin class,
 * and reuses its string form.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;
import kotlin.reflect.KClass;

public final class OutputConfigurationWrapper implements ResultListener2 {
    public final OutputConfiguration outputConfiguration;
    public final Surface surface;

    public OutputConfigurationWrapper(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
        // The surface is read once here, so later changes on the configuration are not seen
        // through this field.
        this.surface = outputConfiguration.getSurface();
    }

    @Override
    public final Object onResult(KClass extensionClass) {
        if (extensionClass.equals(ua9.a.b(OutputConfiguration.class))) {
            return this.outputConfiguration;
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.outputConfiguration.toString();
    }
}
