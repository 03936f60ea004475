/*
 * Runs a write of an animation value and velocity on one fixed coroutine dispatcher, taken from
 * ScrollableUtils.defaultDrag at construction. The WriteAction receives this instance, so it can
 * read settings.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class DispatchedWriter implements FloatValueProvider {
    public SettingsHolder2 settings;
    public final DispatcherRef dispatcher;

    public DispatchedWriter(SettingsHolder2 animationState) {
        DispatcherRef defaultDrag = ScrollableUtils.defaultDrag;
        this.settings = animationState;
        this.dispatcher = defaultDrag;
    }

    @Override
    public final Object writeWithContext(AnimationValue animation, float velocity, Continuation completion) {
        WriteAction action = new WriteAction(velocity, this, animation, null);
        // withContext suspends the caller until the action completes on dispatcher, then returns
        // its result or the suspension marker.
        return BuildersKt.withContext(dispatcher, action, completion);
    }
}
