/*
 * Scroll, progress and raw-delta calls go straight to the delegate, while both can-scroll answers
 * come from derived states built over the parent ScrollStateSource. The delegate's own can-scroll
 * values are never consulted.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A scroll target that delegates to another one, while computing its own
 * canScrollForward and canScrollBackward.
 */
public final class MutatorScrollableState implements ScrollTarget {
    public final ScrollTarget delegate;
    public final State canScrollForwardState;
    public final State canScrollBackwardState;

    public MutatorScrollableState(ScrollTarget delegate, ScrollStateSource parent) {
        this.delegate = delegate;
        // ScrollCheckThunk kind 0 feeds the forward state and kind 1 feeds the backward state;
        // canScrollForward and canScrollBackward rely on this pairing.
        canScrollForwardState = PooledBuffers.derivedState(new ScrollCheckThunk(parent, (byte) 0));
        canScrollBackwardState = PooledBuffers.derivedState(new ScrollCheckThunk(parent, (byte) 1));
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 block,
                               Continuation continuation) {
        return delegate.scroll(mutatePriority, block, continuation);
    }

    @Override
    public final boolean isScrollInProgress() {
        return delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        // Unboxes the derived state's value, so that value must be a non-null Boolean.
        return ((Boolean) canScrollBackwardState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) canScrollForwardState.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return delegate.dispatchRawDelta(delta);
    }
}
