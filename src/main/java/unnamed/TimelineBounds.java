/*
 * Adapts a scroll state to a timeline range. The minimum is the current offset, the start is the
 * start value, and the total is the extent plus the start. seekTo rounds the target and animates
 * the scroll by its distance from the current offset, suspending while the animation does.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineBounds implements TimelineRange {

    public final ScrollState source;

    public TimelineBounds(ScrollState sizeSource) {
        source = sizeSource;
    }

    @Override
    public double getMinimum() {
        return source.offset.getValue();
    }

    @Override
    public double getTotal() {
        return source.extent.getValue() + getStart();
    }

    @Override
    public double getStart() {
        return source.start.getValue();
    }

    @Override
    public Object seekTo(double timeMs, Continuation completion) {
        int targetMs = MathHelpers.roundDouble(timeMs);
        ScrollState anim = source;
        // The move is relative: with an offset of 300, a target of 450 gives a scroll of 150.
        Object result = ContentLayout.animateTo(anim, targetMs - anim.offset.getValue(), (ContinuationImpl) completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
