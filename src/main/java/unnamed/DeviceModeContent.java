package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.sydelio.core.preference.DeviceMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the device-mode gate (ContentLambda5 kind 3) shows for a stored mode, inside the mode's
 * own view-model store: the session host of that mode (ArrayUtils.render) around the signed-in
 * content.
 */
public final class DeviceModeContent implements Function2 {
    public final DeviceMode mode;
    public final EnrollmentHost graph;
    public final ComposableLambdaImpl content;

    public DeviceModeContent(DeviceMode mode, EnrollmentHost graph, ComposableLambdaImpl content) {
        this.mode = mode;
        this.graph = graph;
        this.content = content;
    }

    /** o1 is the composer and o2 the changed bitmask. */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ArrayUtils.render(0, graph, content, composer, mode);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
