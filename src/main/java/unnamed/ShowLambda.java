package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the device-mode picker (ContentLambda5 kind 2), in its centred column: the
 * device-mode choice over the composition's scope, the device's settings and the mode chosen so
 * far.
 */
public final class ShowLambda implements Function3 {
    public final CoroutineScope scope;
    public final DevicePreferences preferences;
    public final MutableState selected;

    public ShowLambda(CoroutineScope scope, DevicePreferences preferences, MutableState selected) {
        this.scope = scope;
        this.preferences = preferences;
        this.selected = selected;
    }

    /** o1 is the column scope, o2 the composer and o3 the changed bitmask. */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            DeviceModeChoiceKt.DeviceModeChoice(scope, preferences, selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
